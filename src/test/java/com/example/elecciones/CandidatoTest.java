/*
 * Drives the candidate form under Robolectric, checking that saving needs both name and list, that
 * a saved candidate lands only under the election type picked in the spinner, and that Volver
 * opens Menu.
 */
package com.example.elecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.beans.DetalleEleccion;
import com.example.beans.GestorEleccion;
import com.example.beans.TipoEleccion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CandidatoTest {

	@Test
	public void guardaElCandidatoBajoElTipoElegidoYExigeNombreYLista() {
		ActivityCandidato pantalla = Robolectric.buildActivity(ActivityCandidato.class).setup().get();
		Spinner lista = (Spinner) pantalla.findViewById(R.id.lista_tipo_eleccion);
		EditText nombre = (EditText) pantalla.findViewById(R.id.txtnombrecandidato);
		EditText listaCandidato = (EditText) pantalla.findViewById(R.id.txtlista);
		// Position 2 is picked so the later check against position 0 can show the record did not
		// land under the first type.
		ConfiguracionTest.elegir(lista, 2);

		// Each required field is blanked in turn while the other is filled, so each one alone must
		// trigger the warning toast.
		nombre.setText("");
		listaCandidato.setText("Lista A");
		ConfiguracionTest.pulsar(pantalla, "Aceptar");
		assertEquals("Complete los campos", ShadowToast.getTextOfLatestToast());
		nombre.setText("Ana");
		listaCandidato.setText("");
		ConfiguracionTest.pulsar(pantalla, "Aceptar");
		assertEquals("Complete los campos", ShadowToast.getTextOfLatestToast());

		listaCandidato.setText("Lista A");
		((CheckBox) pantalla.findViewById(R.id.chkpositivo)).setChecked(true);
		ConfiguracionTest.pulsar(pantalla, "Aceptar");
		assertEquals("Datos Guardados", ShadowToast.getTextOfLatestToast());
		assertEquals("", nombre.getText().toString());
		assertEquals("", listaCandidato.getText().toString());

		// Reads back through GestorEleccion with the spinner's selected TipoEleccion; exactly one
		// row proves the two rejected attempts stored nothing.
		ArrayList<DetalleEleccion> guardados = new GestorEleccion().obtenerCandidatosEleccion((TipoEleccion) lista.getSelectedItem(), pantalla);
		assertEquals(1, guardados.size());
		assertEquals("Ana", guardados.get(0).getCandidato().getNombre());
		assertEquals("Lista A", guardados.get(0).getCandidato().getLista());
		assertTrue(guardados.get(0).getCandidato().isPositivo());
		// Zero rows under the first type show the save is keyed to the chosen type.
		assertEquals(0, new GestorEleccion().obtenerCandidatosEleccion((TipoEleccion) lista.getItemAtPosition(0), pantalla).size());

		ConfiguracionTest.pulsar(pantalla, "Volver");
		// getNextStartedActivity returns the intent the click fired, so its component names the
		// screen that was opened.
		assertEquals(Menu.class.getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
	}
}
