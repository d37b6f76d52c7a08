/*
 * Settings screen for the SMS flash, which also lets the user test the strobe. Three seek bars
 * save on-delay, off-delay and duration under "seekonsms", "seekoffsms" and "time", and the delays
 * are also pushed into the StrobeRunner2 instance. The toggle starts the runner on a new thread or
 * sets its requestStop flag. The runner gets this screen as controller, and showMessage shows any
 * error left in runner.errorMessage and unchecks the toggle. onStop asks the runner to stop, so
 * the strobe does not keep going after the screen is hidden.
 */
package com.ralnebex.CallFlash;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SMS extends Activity {
	Context c;
	Camera cam;
	StrobeRunner2 runner;
	Thread bw;
	/**
	 * Handler created on the UI thread; posting mShowToastRunnable to it runs showMessage there.
	 */
	public final Handler mHandler = new Handler();

	public final Runnable mShowToastRunnable = new Runnable() {
		@Override
		public void run() {

			showMessage();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms);
		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		c = this;
		setTitle("Receive SMS");
		new shared(c);
		final SeekBar skbar = findViewById(R.id.SeekBar01);
		final SeekBar skbaroff = findViewById(R.id.SeekBar02);
		final SeekBar skbartime = findViewById(R.id.SeekBartime);
		final TextView time = findViewById(R.id.TextViewtime);
		// Stored values default to 0 when never saved, so a fresh install shows every bar at its
		// minimum.
		skbar.setProgress(shared.share.getInt("seekonsms", 0));
		skbaroff.setProgress(shared.share.getInt("seekoffsms", 0));
		skbartime.setProgress(shared.share.getInt("time", 0));
		time.setText("Time is " + shared.share.getInt("time", 0) + " SECOND");
		final ToggleButton togglebutton = findViewById(R.id.ToggleButton01);

		// Every field set below is shared with whatever else holds this instance, so the last
		// screen to open sets controller and the delays.
		runner = StrobeRunner2.getInstance();
		// Gives the shared runner a reference to this screen, and the saved delays.
		runner.controller = this;
		runner.delay = shared.share.getInt("seekonsms", 0);
		runner.delayoff = shared.share.getInt("seekoffsms", 0);
		// The camera is probed only when no strobe is running, because the running strobe may
		// already hold it.
		if (runner.isRunning == false) {

			// Probe the camera once; without one the strobe cannot be used
			try {
				cam = Camera.open();
				if (cam == null) {
					togglebutton.setEnabled(false);
					((TextView) findViewById(R.id.TextView01)).setText("NO Camera");
					// Returning here leaves the toggle and all three seek bars without listeners.
					return;
				} else {
					// Released at once because the probe only checks that a camera can be opened.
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
				// Each check starts a new Thread on the same runner; requestStop is cleared first
				// so a stop left from an earlier run does not end the new one at once.
				if (togglebutton.isChecked()) {
					runner.requestStop = false;
					bw = new Thread(runner);
					bw.start();

				} else {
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
				shared.share.edit().putInt("seekonsms", progress).commit();
				// Takes effect on a running strobe, because the runner reads the same field.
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
				shared.share.edit().putInt("seekoffsms", progress).commit();
				runner.delayoff = progress;

			}
		});
		skbartime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				// Only saved here; broadcast_action reads "time" to decide when to stop the SMS
				// flash.
				time.setText("Time is " + progress + " SECOND");
				shared.share.edit().putInt("time", progress).commit();

			}
		});

	}

	@Override
	protected void onStop() {

		// Stops the strobe and resets the toggle, so it shows off when the screen comes back.
		runner.requestStop = true;
		((ToggleButton) findViewById(R.id.ToggleButton01)).setChecked(false);
		super.onStop();
	}

	public void showMessage() {
		// Read and reset to empty, so each error is shown at most once; an empty string means no
		// error.
		String err = runner.errorMessage;
		runner.errorMessage = "";
		if (!err.equals("")) {
			Toast.makeText(getApplicationContext(), err, Toast.LENGTH_SHORT).show();
		}
		((ToggleButton) findViewById(R.id.ToggleButton01)).setChecked(false);
	}

}
