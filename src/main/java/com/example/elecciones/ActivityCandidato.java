/*
 * Lets the user register a candidate for an election type. onCreate loads every election type into
 * a spinner through a DatabaseHelper kept in a field. onAcceptClick checks the two text fields,
 * builds a Candidato from the form and hands it to GestorEleccion, which also creates the
 * candidate's zero-vote row. The helper stays open while the activity lives and is closed in
 * onDestroy.
 */
package com.example.elecciones;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.basededatos.DatabaseHelper;
import com.example.beans.Candidato;
import com.example.beans.GestorEleccion;
import com.example.beans.TipoEleccion;

import java.util.ArrayList;

public class ActivityCandidato extends Activity {

	Spinner lista;
	EditText txtNombre,txtLista;
	CheckBox chk;
	DatabaseHelper databaseHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.candidato);

        ArrayList<TipoEleccion> elecciones= new ArrayList<TipoEleccion>();
        databaseHelper = new DatabaseHelper(this);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        Cursor c = db.rawQuery(" SELECT id, nombre, cantasambleista, cantacreditado FROM tipoeleccion order by id",null);
        // The activity takes over this cursor's lifecycle, which is why onCreate does not close
        // it.
        startManagingCursor(c);
        while (c.moveToNext()) {
        	TipoEleccion t = new TipoEleccion();
        	t.setOid(c.getInt(0));
        	t.setTipoEleccion(c.getString(1));
        	t.setCantidadAsambleistas(c.getInt(2));
        	t.setCantidadAcreditados(c.getInt(3));
        	elecciones.add(t);
        }
		
	    ArrayAdapter<TipoEleccion> adaptador = new ArrayAdapter<TipoEleccion>(this, android.R.layout.simple_spinner_item,elecciones);
	    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	    
	    lista = (Spinner) findViewById(R.id.lista_tipo_eleccion);
	    txtNombre = (EditText) findViewById(R.id.txtnombrecandidato);
	    txtLista = (EditText) findViewById(R.id.txtlista);
	    lista.setAdapter(adaptador);
	    chk = (CheckBox)findViewById(R.id.chkpositivo);
	}
	
	public void onAcceptClick(View button)
	{
		// Both the name and the list must be non-empty; text made only of spaces passes the check.
		if((!txtNombre.getText().toString().equals("")) && (!txtLista.getText().toString().equals("")) )
		{
			Candidato c = new Candidato();
			TipoEleccion t = (TipoEleccion)lista.getSelectedItem();

			c.setEleccion(t);
			c.setNombre(txtNombre.getText().toString());
			c.setLista(txtLista.getText().toString());
			c.setPositivo(chk.isChecked());
			GestorEleccion g = new GestorEleccion();
			
			// With no election types in the spinner, t is null; agregarCandidato catches the
			// resulting failure, and the error toast is shown.
			if(g.agregarCandidato(c, t, getApplicationContext()))
			{
				Toast.makeText(getApplicationContext(), "Datos Guardados", Toast.LENGTH_SHORT).show();
				// Only the text fields are cleared; the chosen election type and the checkbox stay
				// set for the next entry.
				txtNombre.setText("");
				txtLista.setText("");
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Ha Ocurrido un error", Toast.LENGTH_SHORT).show();
			}
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Complete los campos", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Closes the database once the managed cursor is closed, which the activity does in onDestroy.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		databaseHelper.close();
	}

	public void onVolverClick(View button)
	{
		Intent intent = new Intent();
		intent.setClass(this, Menu.class);
		// CLEAR_TOP reuses the Menu already in the task and finishes the activities above it
		// instead of stacking a new menu.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
