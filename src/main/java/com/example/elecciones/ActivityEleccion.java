package com.example.elecciones;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.example.basededatos.DatabaseHelper;
import com.example.beans.DetalleEleccion;
import com.example.beans.GestorEleccion;
import com.example.beans.TipoEleccion;

import java.util.ArrayList;

/**
 * Vote counting screen. For the selected election type it shows a row per candidate with plus and
 * minus buttons, vote count and percentage, followed by a totals line.
 */
public class ActivityEleccion extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{

	private Spinner lista;
	private TextView txtTotales;
	private TableLayout tablaCandidatos;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eleccion);
		context = getApplicationContext();

		ArrayList<TipoEleccion> elecciones= new ArrayList<TipoEleccion>();
		DatabaseHelper databaseHelper = new DatabaseHelper(this);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();

		Cursor c = db.rawQuery(" SELECT id, nombre, cantasambleista, cantacreditado FROM tipoeleccion order by id",null);
		startManagingCursor(c);
		while (c.moveToNext()) 
		{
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


		lista = (Spinner) findViewById(R.id.cmbtipoeleccion);
		lista.setAdapter(adaptador);
		lista.setOnItemSelectedListener(this);

		this.tablaCandidatos = (TableLayout) findViewById(R.id.tabla);
		this.txtTotales = (TextView)findViewById(R.id.txtTotal);
	}

	/**
	 * Rebuilds the whole table from the database on every call, so it always matches the stored
	 * counts.
	 */
	private void dibujarTabla(TipoEleccion t) 
	{
		tablaCandidatos.removeAllViews();

		ArrayList<DetalleEleccion> detalles = new GestorEleccion().obtenerCandidatosEleccion(t, context);

		int cantidadVotosRegistrados = 0;
		for(DetalleEleccion detalle:detalles)
		{
			cantidadVotosRegistrados += detalle.getCantidadVotos();
		}
		
		// Only candidates marked positive add to this total, and it is the denominator of each
		// candidate's percentage.
		int cantidadVotosPositivos = 0;
		for(DetalleEleccion detalle:detalles)
		{
			if(detalle.getCandidato().isPositivo())
			{
				cantidadVotosPositivos += detalle.getCantidadVotos();
			}
		}

		// i starts at 1 and is incremented before use, so the first row (i = 2) and every second
		// row after it get the light blue background.
		int i = 1;
		for(DetalleEleccion detalle:detalles)
		{
			i++;

			TableRow tr = new TableRow(this);
			if(i%2==0)
			{
				tr.setBackgroundColor(Color.rgb(173, 216, 230));
			}

			TextView txtCandidato = new TextView(this);
			txtCandidato.setWidth(200);
			txtCandidato.setText(detalle.getCandidato().getNombre());
			txtCandidato.setGravity(Gravity.CENTER);
			txtCandidato.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));

			tr.addView(txtCandidato);

			Button sumarBoton = new Button(this);
			sumarBoton.setText("+");
			sumarBoton.setWidth(60);
			// The plus button's id is the detalleeleccion id itself, which onClick passes straight
			// to sumar.
			sumarBoton.setId(detalle.getOid());
			sumarBoton.setOnClickListener(this);

			tr.addView(sumarBoton);

			// The minus button id is the detalleeleccion id offset by 100; onClick tells it apart
			// by its text, not by its id, and takes the offset off again.
			Button restarBoton = new Button(this);
			restarBoton.setText("-");
			restarBoton.setWidth(60);
			restarBoton.setId(detalle.getOid()+100);
			restarBoton.setOnClickListener(this);

			tr.addView(restarBoton);

			TextView cantVotos = new TextView(this);
			cantVotos.setText(""+detalle.getCantidadVotos());
			cantVotos.setTextSize(15);
			cantVotos.setWidth(80);
			cantVotos.setGravity(Gravity.CENTER);
			cantVotos.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));

			tr.addView(cantVotos);

			TextView porcentajeVotos = new TextView(this);

			// A percentage appears only for positive candidates, and only once at least one
			// positive vote is registered. Without one the cell is empty.
			if(cantidadVotosPositivos>0)
			{
				if(detalle.getCandidato().isPositivo())
				{
					// Example: 1 of 3 positive votes gives 33.333333333333336, which becomes
					// 33,333... and is cut to two decimals, "33,33 %". With fewer than two
					// decimals, as in 50.0, substring throws and the catch keeps only "50".
					String porcentajeString = String.valueOf(((detalle.getCantidadVotos() * 100.0) / cantidadVotosPositivos)).replace(".", ",");
					try 
					{
						porcentajeString = porcentajeString.substring(0, porcentajeString.indexOf(",")+3);
					} 
					catch (Exception e) 
					{
						porcentajeString = porcentajeString.substring(0, porcentajeString.indexOf(","));
					}
					porcentajeVotos.setText(porcentajeString + " %");
				}
			}
			else
			{
				porcentajeVotos.setText("");
			}

			porcentajeVotos.setTextSize(15);
			porcentajeVotos.setWidth(80);
			porcentajeVotos.setGravity(Gravity.CENTER);
			porcentajeVotos.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT));

			tr.addView(porcentajeVotos);

			tablaCandidatos.addView(tr);
		}

		// Escrutado compares all registered votes, positive or not, against the accredited count.
		txtTotales.setText("Votos: " + cantidadVotosRegistrados + " | Positivos: " + cantidadVotosPositivos + " | Escrutado: " + calcularPorcentajeEscrutado(cantidadVotosRegistrados,t) + " | ");
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
		TipoEleccion t = (TipoEleccion) parent.getItemAtPosition(pos);
		dibujarTabla(t);
	}

	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Applies the vote change for the clicked button, then redraws the current election so counts
	 * and percentages reflect it.
	 */
	public void onClick(View v) {
		
		GestorEleccion gestor = new GestorEleccion();
		
		int idBoton = v.getId();
		
		// The button's text tells minus from plus, so any detalleeleccion id works: id 7 gives
		// buttons 7 and 107, and a plus button with id 101 stays a plus for id 101.
		if(((Button) v).getText().toString().equals("-"))
		{
			idBoton -= 100;
			gestor.restar(idBoton, getApplicationContext());
		}
		else
		{
			gestor.sumar(idBoton, getApplicationContext());
		}
		
		dibujarTabla((TipoEleccion)lista.getSelectedItem());
	}
	
	/**
	 * Share of accredited voters counted, cut to one decimal with a comma. Example: 45 of 200
	 * gives 22.5, shown as "22,5 %". With no accredited count set it is empty.
	 */
	private String calcularPorcentajeEscrutado(int cantidadVotosRegistrados, TipoEleccion t) 
	{
		if(t.getCantidadAcreditados() == 0)
		{
			return "";
		}
		String porcentajeString = String.valueOf(((cantidadVotosRegistrados * 100.0) / t.getCantidadAcreditados())).replace(".", ",");
		try 
		{
			porcentajeString = porcentajeString.substring(0, porcentajeString.indexOf(",")+2);
		} 
		catch (Exception e) 
		{
			porcentajeString = porcentajeString.substring(0, porcentajeString.indexOf(","));
		}
		
		return porcentajeString + " %";
	}

}
