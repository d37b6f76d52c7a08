/*
 * Loads the saved on and off delays into both seek bars and into the single StrobeRunner3
 * instance, then keeps the stored values and the runner in step: each bar move commits its value
 * and sets the matching runner field. Before wiring the controls, it opens and releases the camera
 * to see whether one can be had, and skips that probe while a strobe is already running. The
 * toggle starts the runner on a new thread and stops it through requestStop. onStop also sets
 * requestStop when the screen is hidden.
 */
package com.ralnebex.CallFlash;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Settings for the call strobe: the on and off delays that run_stop_Flash reads when a call
 * rings, plus a test of the strobe.
 */
public class Call extends Activity {
	Context c;
	Camera cam;
	StrobeRunner3 runner;
	Thread bw;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		c = this;
		setTitle("Receive Call");
		// shared.share is read only after this construction.
		new shared(c);
		final SeekBar skbar = findViewById(R.id.SeekBar01);
		final SeekBar skbaroff = findViewById(R.id.SeekBar02);
		skbar.setProgress(shared.share.getInt("seekon", 0));
		skbaroff.setProgress(shared.share.getInt("seekoff", 0));
		final ToggleButton togglebutton = findViewById(R.id.ToggleButton01);

		runner = StrobeRunner3.getInstance();
		runner.delay = shared.share.getInt("seekon", 0);
		runner.delayoff = shared.share.getInt("seekoff", 0);
		// A running strobe keeps the camera open until it stops, so the probe is skipped then.
		if (runner.isRunning == false) {
			try {
				cam = Camera.open();
				if (cam == null) {
					togglebutton.setEnabled(false);
					((TextView) findViewById(R.id.TextView01)).setText("NO Camera");
					// Returning here also skips attaching the listeners below.
					return;
				} else {
					// Released at once so the strobe thread can open the camera for itself.
					cam.release();
				}
			} catch (RuntimeException ex) {
				togglebutton.setEnabled(false);
				((TextView) findViewById(R.id.TextView01)).setText("NO Camera");
				Toast.makeText(getApplicationContext(), "Error connecting to camera flash.", Toast.LENGTH_LONG).show();
				return;
			}
		}
		togglebutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (togglebutton.isChecked()) {
					// onStop sets requestStop even when nothing runs, so without clearing it here
					// the new thread would leave its loop at once.
					runner.requestStop = false;
					bw = new Thread(runner);
					bw.start();
				} else {
					// The loop checks the flag only between full cycles. With delays of 40 and 10,
					// the flash goes off within about 50 ms.
					runner.requestStop = true;
				}
			}

		});
		skbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				shared.share.edit().putInt("seekon", progress).commit();
				runner.delay = progress;
			}
		});
		skbaroff.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				shared.share.edit().putInt("seekoff", progress).commit();
				runner.delayoff = progress;
			}
		});
	}

	@Override
	protected void onStop() {
		runner.requestStop = true;
		((ToggleButton) findViewById(R.id.ToggleButton01)).setChecked(false);
		super.onStop();
	}
}
