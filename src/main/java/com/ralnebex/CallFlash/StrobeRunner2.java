package com.ralnebex.CallFlash;

/**
 * The SMS screen's test strobe: StrobeRunner3's loop with its own instance, which tells its
 * controller when a run ends, with the error in errorMessage.
 */
public class StrobeRunner2 extends StrobeRunner3 {
	private static StrobeRunner2 instance;
	public volatile String errorMessage = "";
	public SMS controller;

	public static StrobeRunner2 getInstance() {
		if (instance == null) {
			instance = new StrobeRunner2();
		}
		return instance;
	}

	@Override
	void ended(String error) {
		if (error != null) {
			errorMessage = error;
		}
		controller.mHandler.post(controller.mShowToastRunnable);
	}
}
