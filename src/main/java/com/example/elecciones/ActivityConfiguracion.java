/*
 * Edits the assembly and accredited counts of each election type. onCreate copies all types into a
 * spinner and releases the database. Selecting a type fills both fields from that object.
 * onAcceptClick parses the fields, writes them into the selected object and saves it through
 * GestorEleccion. The spinner items are the only in-memory copy, so later selections display
 * whatever was written into them.
 */
package com.example.elecciones;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.basededatos.DatabaseHelper;
import com.example.beans.GestorEleccion;
import com.example.beans.TipoEleccion;

import java.util.ArrayList;

public class ActivityConfiguracion extends Activity implements AdapterView.OnItemSelectedListener{

	Spinner lista;
	EditText cantidadAsambleistas,cantidadAcreditados;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configuracion);

        ArrayList<TipoEleccion> elecciones= new ArrayList<TipoEleccion>();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        Cursor c = db.rawQuery(" SELECT id, nombre, cantasambleista, cantacreditado FROM tipoeleccion order by id",null);
        startManagingCursor(c);
        while (c.moveToNext()) {
        	TipoEleccion t = new TipoEleccion();
        	t.setOid(c.getInt(0));
        	t.setTipoEleccion(c.getString(1));
        	t.setCantidadAsambleistas(c.getInt(2));
        	t.setCantidadAcreditados(c.getInt(3));
        	elecciones.add(t);
        }
        // The types are copied out, so the cursor and the database are released here and not
        // left to the activity, which would query the closed cursor again on restart.
        stopManagingCursor(c);
        c.close();
        databaseHelper.close();
		
	    ArrayAdapter<TipoEleccion> adaptador = new ArrayAdapter<TipoEleccion>(this, android.R.layout.simple_spinner_item,elecciones);
	    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	    
	    lista = (Spinner) findViewById(R.id.lista_tipo_eleccion);
	    lista.setAdapter(adaptador);
	    // A spinner reports its initial selection once it is laid out, so the fields show the
	    // first type's counts without a tap.
	    lista.setOnItemSelectedListener(this);
	    
	    cantidadAsambleistas = (EditText)findViewById(R.id.txtasambleistas);
	    cantidadAcreditados = (EditText)findViewById(R.id.txtacreditados);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		TipoEleccion t = (TipoEleccion) parent.getItemAtPosition(pos);
		actualizarPantalla(t);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	public void actualizarPantalla(TipoEleccion t)
	{
		// A null type leaves both fields unchanged instead of clearing them.
		if(t != null)
		{
			cantidadAcreditados.setText(String.valueOf(t.getCantidadAcreditados()));
			cantidadAsambleistas.setText(String.valueOf(t.getCantidadAsambleistas()));
		}
	}
	
	/**
	 * Copies the typed counts into the selected election type and saves them. If either field is
	 * empty or not a whole number, nothing is changed and the user is asked to fill them in.
	 */
	public void onAcceptClick(View button)
	{
		TipoEleccion t = (TipoEleccion)lista.getSelectedItem();
		int acreditados, asambleistas;
		try
		{
			// Integer.valueOf throws NumberFormatException on empty text, decimals and values
			// beyond int range, so "" or "12.5" both lead to the fill-in message; negative numbers
			// are accepted.
			acreditados = Integer.valueOf(cantidadAcreditados.getText().toString());
			asambleistas = Integer.valueOf(cantidadAsambleistas.getText().toString());
		}
		catch (NumberFormatException e)
		{
			Toast.makeText(getApplicationContext(), "Complete los campos", Toast.LENGTH_SHORT).show();
			return;
		}
		// The selected object is changed before the save, so if the update fails it still holds
		// the typed values and shows them when it is selected again.
		t.setCantidadAcreditados(acreditados);
		t.setCantidadAsambleistas(asambleistas);
		GestorEleccion g = new GestorEleccion();
		if(g.actualizarEleccion(t, getApplicationContext()))
		{
			// Shows the values again as parsed ints, so input such as "007" is displayed as 7.
			actualizarPantalla(t);
			Toast.makeText(getApplicationContext(), "Datos Guardados", Toast.LENGTH_SHORT).show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Ha Ocurrido un error", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void onVolverClick(View button)
	{
		Intent intent = new Intent();
		intent.setClass(this, Menu.class);
		// Returns to the existing Menu and finishes this screen, because CLEAR_TOP removes the
		// activities above the menu.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
