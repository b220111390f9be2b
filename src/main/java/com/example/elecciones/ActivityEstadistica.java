/*
 * Shows the statistics layout and nothing more; no data is loaded or bound here.
 */
package com.example.elecciones;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEstadistica extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.estadistica);
	}
}
