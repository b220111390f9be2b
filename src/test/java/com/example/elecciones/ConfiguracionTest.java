/*
 * Tests the configuration screen and hosts two helpers the other screen tests share: pulsar clicks
 * a view found by its text, and elegir changes a spinner and lets its selection listener run. The
 * tests check that asambleistas and acreditados are saved per election type and read back by a
 * fresh screen, that an empty field blocks the save, and that no managed cursor is left closed.
 */
package com.example.elecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

	static void pulsar(android.app.Activity pantalla, String palabra) {
		ArrayList<View> botones = new ArrayList<View>();
		// Android collects views whose text contains palabra, ignoring case, and the first match
		// in tree order is clicked; with no match get(0) throws IndexOutOfBoundsException.
		pantalla.getWindow().getDecorView().findViewsWithText(botones, palabra, View.FIND_VIEWS_WITH_TEXT);
		botones.get(0).performClick();
	}

	static void elegir(Spinner lista, int posicion) {
		lista.setSelection(posicion);
		// Spinner selection callbacks are posted to the main looper, so it must be idled before
		// the screen's fields reflect the new type.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void guardaLosConteosDelTipoElegidoSolo() {
		ActivityConfiguracion pantalla = Robolectric.buildActivity(ActivityConfiguracion.class).setup().get();
		Spinner lista = (Spinner) pantalla.findViewById(R.id.lista_tipo_eleccion);
		String[] tipos = {"Rector 1ra Vuelta", "Rector 2da Vuelta", "Vicerrector 1ra Vuelta", "Vicerrector 2da Vuelta"};
		assertEquals(tipos.length, lista.getCount());
		for (int i = 0; i < tipos.length; i++) {
			assertEquals(tipos[i], lista.getItemAtPosition(i).toString());
		}
		EditText asambleistas = (EditText) pantalla.findViewById(R.id.txtasambleistas);
		EditText acreditados = (EditText) pantalla.findViewById(R.id.txtacreditados);
		elegir(lista, 1);
		asambleistas.setText("12");
		acreditados.setText("200");
		pulsar(pantalla, "Aceptar");
		assertEquals("Datos Guardados", ShadowToast.getTextOfLatestToast());

		// A second activity instance proves the counts were persisted, not just kept in the first
		// screen's fields.
		ActivityConfiguracion otra = Robolectric.buildActivity(ActivityConfiguracion.class).setup().get();
		lista = (Spinner) otra.findViewById(R.id.lista_tipo_eleccion);
		asambleistas = (EditText) otra.findViewById(R.id.txtasambleistas);
		acreditados = (EditText) otra.findViewById(R.id.txtacreditados);
		// Position 0 was never saved and shows 0 in both fields, while position 1 brings back 12
		// and 200.
		elegir(lista, 0);
		assertEquals("0", asambleistas.getText().toString());
		assertEquals("0", acreditados.getText().toString());
		elegir(lista, 1);
		assertEquals("12", asambleistas.getText().toString());
		assertEquals("200", acreditados.getText().toString());

		pulsar(otra, "Volver");
		assertEquals(Menu.class.getName(), shadowOf(otra).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unConteoVacioNoSeGuardaNiCambiaElTipo() {
		ActivityConfiguracion pantalla = Robolectric.buildActivity(ActivityConfiguracion.class).setup().get();
		Spinner lista = (Spinner) pantalla.findViewById(R.id.lista_tipo_eleccion);
		EditText acreditados = (EditText) pantalla.findViewById(R.id.txtacreditados);
		elegir(lista, 0);
		acreditados.setText("50");
		((EditText) pantalla.findViewById(R.id.txtasambleistas)).setText("");
		pulsar(pantalla, "Aceptar");
		assertEquals("Complete los campos", ShadowToast.getTextOfLatestToast());
		// Switching away and back reloads the fields from storage; acreditados reading 0 shows the
		// typed 50 was discarded along with the rejected save.
		elegir(lista, 1);
		elegir(lista, 0);
		assertEquals("0", acreditados.getText().toString());
	}

	@Test
	public void noDejaCerradoUnCursorQueLaPantallaVuelveAConsultar() {
		ActivityConfiguracion pantalla = Robolectric.buildActivity(ActivityConfiguracion.class).setup().get();
		for (Cursor c : shadowOf(pantalla).getManagedCursors()) {
			assertFalse(c.isClosed());
		}
	}
}
