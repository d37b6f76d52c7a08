/*
 * Inflates the about layout and sets the window title to "About"; it keeps no state.
 */
package com.ralnebex.CallFlash;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setTitle("About");
	}
}
