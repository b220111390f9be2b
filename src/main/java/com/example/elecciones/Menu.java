/*
 * Serves as the app's hub, where each of the four handlers opens one screen: configuration,
 * candidates, vote counting or statistics. All of them use FLAG_ACTIVITY_CLEAR_TOP. A screen
 * already in the task is therefore brought back with the activities above it finished, rather than
 * a second copy being added to the stack.
 */
package com.example.elecciones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Menu extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
    }
	
	public void onClickConfiguracion(View button){
		Intent intent = new Intent();
		intent.setClass(this, ActivityConfiguracion.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	public void onClickCandidato(View button){
		Intent intent = new Intent();
		intent.setClass(this, ActivityCandidato.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	public void onClickEleccion(View button){
		Intent intent = new Intent();
		intent.setClass(this, ActivityEleccion.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	public void onClickEstadistica(View button){
		Intent intent = new Intent();
		intent.setClass(this, ActivityEstadistica.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
