/*
 * Checks that the launcher intent opens Menu, that Menu's first content child holds four buttons
 * in order whose clicks start the Configuración, Candidato, Elección and Estadística screens, and
 * that the statistics screen shows its title.
 */
package com.example.elecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void elLanzadorAbreMenuYCadaBotonSuPantalla() {
		Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.elecciones");
		// getLaunchIntentForPackage resolves the activity declared with the launcher category in
		// the manifest.
		assertEquals(Menu.class.getName(), lanzador.getComponent().getClassName());

		Menu menu = Robolectric.buildActivity(Menu.class, lanzador).setup().get();
		ViewGroup botones = (ViewGroup) menu.findViewById(android.R.id.content);
		// Child 0 of android.R.id.content is the inflated layout root, whose children are taken as
		// the buttons by index.
		botones = (ViewGroup) botones.getChildAt(0);
		Class<?>[] pantallas = {ActivityConfiguracion.class, ActivityCandidato.class,
				ActivityEleccion.class, ActivityEstadistica.class};
		String[] palabras = {"Configuración", "Candidato", "Elección", "Estadística"};
		for (int i = 0; i < pantallas.length; i++) {
			TextView boton = (TextView) botones.getChildAt(i);
			assertEquals(palabras[i], boton.getText().toString());
			// performClick returns true only when a click listener is attached, so a button
			// without one fails here.
			assertTrue(boton.performClick());
			Intent abierta = shadowOf(menu).getNextStartedActivity();
			assertEquals(pantallas[i].getName(), abierta.getComponent().getClassName());
		}
	}

	@Test
	public void estadisticaMuestraSuPantalla() {
		ActivityEstadistica estadistica = Robolectric.buildActivity(ActivityEstadistica.class).setup().get();
		ViewGroup contenido = (ViewGroup) estadistica.findViewById(android.R.id.content);
		assertEquals("Estadística", ((TextView) contenido.getChildAt(0)).getText().toString());
	}
}
