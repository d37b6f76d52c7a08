package com.ralnebex.CallFlash;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

public class run_stop_Flash extends Activity {
	Camera cam;
	public final Handler mHandler = new Handler();

	/**
	 * Binds the static runner, so an instance must be constructed before run_flash or stop_flash
	 * is called.
	 */
	public run_stop_Flash(Context c) {

		runner = StrobeRunner3.getInstance();
		if (runner.isRunning == false) {
			try {
				cam = Camera.open();
				if (cam == null) {

				} else {
					cam.release();
				}
			} catch (RuntimeException ex) {

			}
		}
	}

	public static void run_flash(Context cc, String onKey, String offKey) {
		new shared(cc);
		// The caller names the delay keys: "seekon" and "seekoff" for a call, "seekonsms" and
		// "seekoffsms" for an SMS. Both default to 0.
		runner.delay = shared.share.getInt(onKey, 0);
		runner.delayoff = shared.share.getInt(offKey, 0);
		// Every call starts a new thread, and clears a stop asked for while none ran.
		runner.requestStop = false;
		bw = new Thread(runner);
		bw.start();
	}

	public static Thread bw;
	static StrobeRunner3 runner;

	public static void stop_flash() {
		runner.requestStop = true;
	}

}
