package com.ralnebex.CallFlash;

import android.hardware.Camera;

/**
 * The strobe behind an incoming call (run_stop_Flash) and the call screen's test: one instance,
 * run on a new thread each time. Turns the torch on for delay ms and off for delayoff ms until
 * requestStop is set.
 */
public class StrobeRunner3 implements Runnable {
	private static StrobeRunner3 instance;
	public volatile boolean isRunning = false;
	public volatile boolean requestStop = false;
	public volatile int delay = 0;
	public volatile int delayoff = 0;

	public static StrobeRunner3 getInstance() {
		if (instance == null) {
			instance = new StrobeRunner3();
		}
		return instance;
	}

	@Override
	public void run() {
		isRunning = true;
		String error = null;
		try {
			Camera cam = Camera.open();
			Camera.Parameters p = cam.getParameters();
			try {
				while (!requestStop) {
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(p);
					Thread.sleep(delay);
					p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					cam.setParameters(p);
					Thread.sleep(delayoff);
				}
			} catch (InterruptedException ex) {
			}
			p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			cam.setParameters(p);
			cam.release();
		} catch (RuntimeException ex) {
			// Camera.open throws, or gives null, when no camera can be had.
			error = "Error connecting to camera flash.";
		}
		// Cleared at the end, not the start, so that a stop asked for before the thread got going
		// still holds.
		requestStop = false;
		ended(error);
		isRunning = false;
	}

	/** Called when a run ends, with the error that ended it or null. */
	void ended(String error) {
	}
}
