/*
 * Exercises the vote tally screen: helpers store types and candidates through GestorEleccion, open
 * the screen on a spinner position, then click and read cells of its table. Each row is one
 * candidate of the chosen type, with the name in cell 0, the count in cell 3 and the percentage in
 * cell 4.
 */
package com.example.elecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.example.beans.Candidato;
import com.example.beans.GestorEleccion;
import com.example.beans.TipoEleccion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EleccionTest {

	private final Context contexto = RuntimeEnvironment.getApplication();
	private ActivityEleccion pantalla;

	private TipoEleccion tipo(int oid, int acreditados) {
		TipoEleccion t = new TipoEleccion();
		t.setOid(oid);
		t.setCantidadAcreditados(acreditados);
		return t;
	}

	private void agregar(String nombre, boolean positivo, TipoEleccion t) {
		Candidato c = new Candidato();
		c.setNombre(nombre);
		c.setLista("L");
		c.setPositivo(positivo);
		new GestorEleccion().agregarCandidato(c, t, contexto);
	}

	private void abrir(int posicion) {
		pantalla = Robolectric.buildActivity(ActivityEleccion.class).setup().get();
		ConfiguracionTest.elegir((Spinner) pantalla.findViewById(R.id.cmbtipoeleccion), posicion);
	}

	private TableLayout tabla() {
		return (TableLayout) pantalla.findViewById(R.id.tabla);
	}

	private String celda(int fila, int columna) {
		return ((TextView) ((TableRow) tabla().getChildAt(fila)).getChildAt(columna)).getText().toString();
	}

	/**
	 * Clicking cell 1 of a row adds a vote and cell 2 removes one, as the first test shows.
	 */
	private void pulsar(int fila, int columna, int veces) {
		for (int i = 0; i < veces; i++) {
			((TableRow) tabla().getChildAt(fila)).getChildAt(columna).performClick();
		}
	}

	@Test
	public void cuentaVotosYPorcentajesDelTipoElegido() {
		// Type oid 1 with 200 acreditados, saved so the screen's Escrutado figure has a base.
		TipoEleccion rector = tipo(1, 200);
		new GestorEleccion().actualizarEleccion(rector, contexto);
		agregar("Ana", true, rector);
		agregar("Beto", true, rector);
		agregar("Blanco", false, rector);
		agregar("Otro", true, tipo(2, 0));

		abrir(0);
		assertEquals(3, tabla().getChildCount());
		pulsar(0, 1, 1);
		pulsar(1, 1, 2);
		pulsar(2, 1, 2);
		assertEquals("Ana", celda(0, 0));
		assertEquals("1", celda(0, 3));
		// Ana has 1 of the 3 positive votes (Ana 1 plus Beto 2), so 1/3 prints as 33,33 %;
		// Blanco's 2 votes count toward the total but get no percentage.
		assertEquals("33,33 %", celda(0, 4));
		assertEquals("2", celda(2, 3));
		assertEquals("", celda(2, 4));
		// 5 votes over 200 acreditados gives 2,5 % escrutado, printed with a decimal comma.
		assertEquals("Votos: 5 | Positivos: 3 | Escrutado: 2,5 % | ",
				((TextView) pantalla.findViewById(R.id.txtTotal)).getText().toString());

		pulsar(1, 2, 1);
		assertEquals("1", celda(1, 3));
		// Beto drops to 1, leaving 2 positive votes, so 1/2 prints as 50 %.
		assertEquals("50 %", celda(1, 4));

		ConfiguracionTest.elegir((Spinner) pantalla.findViewById(R.id.cmbtipoeleccion), 1);
		assertEquals(1, tabla().getChildCount());
		assertEquals("Otro", celda(0, 0));
	}

	/**
	 * 101 candidates are stored, the last under oid 2; clicking its only row must raise its own
	 * count and leave Uno, on position 0, at 0.
	 */
	@Test
	public void conMasDeCienCandidatosCadaBotonActuaSobreSuFila() {
		agregar("Uno", true, tipo(1, 0));
		for (int i = 2; i <= 100; i++) {
			agregar("Relleno " + i, true, tipo(3, 0));
		}
		agregar("Ciento uno", true, tipo(2, 0));

		abrir(1);
		pulsar(0, 1, 1);
		assertEquals("Ciento uno", celda(0, 0));
		assertEquals("1", celda(0, 3));
		abrir(0);
		assertEquals("0", celda(0, 3));
	}

	@Test
	public void noDejaCerradoUnCursorQueLaPantallaVuelveAConsultar() {
		ActivityEleccion pantalla = Robolectric.buildActivity(ActivityEleccion.class).setup().get();
		for (Cursor c : shadowOf(pantalla).getManagedCursors()) {
			assertFalse(c.isClosed());
		}
	}
}
