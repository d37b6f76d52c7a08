/*
 * Tests the strobe threads, the two settings screens, and the call and SMS broadcasts against
 * Robolectric's shadow camera, which BrokenCamera can make fail. StrobeRunner2 and StrobeRunner3
 * are single shared instances, so stopStrobes resets the camera, asks both to stop and waits until
 * neither runs. Strobes run on real threads, while posted main-thread work runs only when the test
 * idles the looper. For that reason waitFor polls its condition and idles the looper between
 * checks. flashesThenStops is the common check: wait for the torch, stop the strobe by some means,
 * then expect the flash off.
 */
package com.ralnebex.CallFlash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** The settings screens, the flash on a call or an SMS, and the strobe. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrobeTest.BrokenCamera.class)
public class StrobeTest {
	/** Robolectric's shadow camera, which fails to open while broken is set. */
	@Implements(Camera.class)
	public static class BrokenCamera extends ShadowCamera {
		/**
		 * Static so every open in the run sees it; stopStrobes clears it so one test cannot leave
		 * the camera broken for the next.
		 */
		static boolean broken;

		@Implementation
		protected static Camera open() {
			if (broken) {
				// A RuntimeException, which is what Call's probe and StrobeRunner3.run catch.
				throw new RuntimeException("Fail to connect to camera service");
			}
			// torch() relies on each fresh open reporting the flash mode the strobe last set.
			return ShadowCamera.open();
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@After
	public void stopStrobes() {
		BrokenCamera.broken = false;
		StrobeRunner2.getInstance().requestStop = true;
		StrobeRunner3.getInstance().requestStop = true;
		// Waiting lets a strobe that is mid-sleep finish its cycle and release the camera before
		// the next test.
		waitFor(() -> !StrobeRunner2.getInstance().isRunning && !StrobeRunner3.getInstance().isRunning);
	}

	/** Waits up to five seconds, running the main looper's messages meanwhile and once more after. */
	private static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			// Fails with "timed out" once the five seconds pass, for example when a strobe never
			// starts.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Idling runs posted messages such as StrobeRunner2's end callback, and yield lets the
			// strobe thread get on.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
		// StrobeRunner3.run calls ended before clearing isRunning, so a message posted at the very
		// end runs here before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean torch() {
		return Camera.Parameters.FLASH_MODE_TORCH.equals(Camera.open().getParameters().getFlashMode());
	}

	private static void flashesThenStops(StrobeRunner3 runner, Runnable stop) {
		// Waiting for the torch as well as isRunning makes the stop land mid-strobe, not before
		// the thread has opened the camera.
		waitFor(() -> runner.isRunning && torch());
		stop.run();
		waitFor(() -> !runner.isRunning);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());
	}

	private void broadcast(String action, String state) {
		app.sendBroadcast(new Intent(action).putExtra(TelephonyManager.EXTRA_STATE, state));
		// Idling runs the receivers before broadcast returns; SMS_RECEIVED is sent with a null
		// state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static final String PHONE_STATE = TelephonyManager.ACTION_PHONE_STATE_CHANGED;
	private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

	@Test
	public void callScreenSavesDelaysAndTestsTheStrobe() {
		// The pre-saved 45 and 20 must reach the runner when Call opens.
		prefs.edit().putInt("seekon", 45).putInt("seekoff", 20).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getWindow().getDecorView().findViewWithTag("call").performClick();
		Call call = Robolectric.buildActivity(Call.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals(45, StrobeRunner3.getInstance().delay);
		assertEquals(20, StrobeRunner3.getInstance().delayoff);
		((SeekBar) call.findViewById(R.id.SeekBar01)).setProgress(40);
		((SeekBar) call.findViewById(R.id.SeekBar02)).setProgress(10);
		// setProgress fires onProgressChanged, which commits at once.
		assertEquals(40, prefs.getInt("seekon", 0));
		assertEquals(10, prefs.getInt("seekoff", 0));
		ToggleButton toggle = call.findViewById(R.id.ToggleButton01);
		toggle.performClick();
		flashesThenStops(StrobeRunner3.getInstance(), toggle::performClick);
		// The value set by the bar stays after a run, since run never resets delay.
		assertEquals(40, StrobeRunner3.getInstance().delay);
	}

	@Test
	public void screensWithoutACameraSayNoCamera() {
		BrokenCamera.broken = true;
		// Both screens use the same view ids and probe the camera when created, so each must show
		// NO Camera with a disabled toggle.
		for (Class<? extends Activity> screen : List.of(Call.class, SMS.class)) {
			Activity shown = Robolectric.buildActivity(screen).setup().get();
			assertEquals("NO Camera", ((TextView) shown.findViewById(R.id.TextView01)).getText().toString());
			assertFalse(shown.findViewById(R.id.ToggleButton01).isEnabled());
		}
	}

	@Test
	public void smsScreenSavesSettingsAndStopsTheStrobeWhenLeft() {
		// The SMS screen keeps its own keys, seekonsms and seekoffsms, apart from the call's, plus
		// time.
		prefs.edit().putInt("seekonsms", 20).putInt("seekoffsms", 3).commit();
		ActivityController<SMS> screen = Robolectric.buildActivity(SMS.class).setup();
		SMS sms = screen.get();
		StrobeRunner2 runner = StrobeRunner2.getInstance();
		assertEquals(20, runner.delay);
		assertEquals(3, runner.delayoff);
		((SeekBar) sms.findViewById(R.id.SeekBar01)).setProgress(30);
		((SeekBar) sms.findViewById(R.id.SeekBar02)).setProgress(5);
		((SeekBar) sms.findViewById(R.id.SeekBartime)).setProgress(7);
		assertEquals(30, prefs.getInt("seekonsms", 0));
		assertEquals(5, prefs.getInt("seekoffsms", 0));
		assertEquals(7, prefs.getInt("time", 0));
		assertEquals("Time is 7 SECOND", ((TextView) sms.findViewById(R.id.TextViewtime)).getText().toString());
		assertEquals(30, runner.delay);
		assertEquals(5, runner.delayoff);
		ToggleButton toggle = sms.findViewById(R.id.ToggleButton01);
		toggle.performClick();
		// Leaving the screen is itself the stop, and the toggle must come back unchecked.
		flashesThenStops(runner, () -> screen.pause().stop());
		assertFalse(toggle.isChecked());
		// Leaving while the strobe is idle must not stop the next test strobe.
		screen.pause().stop().start().resume();
		toggle.performClick();
		flashesThenStops(runner, toggle::performClick);
	}

	@Test
	public void smsStrobeErrorShowsOnceAndUnchecksTheToggle() {
		SMS sms = Robolectric.buildActivity(SMS.class).setup().get();
		ToggleButton toggle = sms.findViewById(R.id.ToggleButton01);
		// Broken only after setup, so the screen's probe succeeds and only the strobe thread's
		// open fails.
		BrokenCamera.broken = true;
		toggle.performClick();
		waitFor(() -> ShadowToast.shownToastCount() == 1);
		assertEquals("Error connecting to camera flash.", ShadowToast.getTextOfLatestToast());
		assertFalse(toggle.isChecked());
		sms.showMessage();
		// Asking again must not show a second toast, so the error is shown only once.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void ringingCallFlashesUntilAnsweredOrEnded() {
		prefs.edit().putBoolean("callbutton", true).putInt("seekon", 25).putInt("seekoff", 5).commit();
		StrobeRunner3 runner = StrobeRunner3.getInstance();
		broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		// OFFHOOK, an answered call, stops the strobe here; IDLE stops it below.
		flashesThenStops(runner, () -> broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
		assertEquals(25, runner.delay);
		assertEquals(5, runner.delayoff);
		// An IDLE with no flash running must not keep the next call dark.
		broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_IDLE);
		broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		flashesThenStops(runner, () -> broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_IDLE));
	}

	@Test
	public void nothingFlashesWhenTheTogglesAreOff() throws InterruptedException {
		prefs.edit().putBoolean("callbutton", false).putBoolean("smsbutton", false).commit();
		broadcast(PHONE_STATE, TelephonyManager.EXTRA_STATE_RINGING);
		broadcast(SMS_RECEIVED, null);
		// There is no event to wait for when nothing should start, so a fixed pause gives any
		// wrongly started thread time to run.
		Thread.sleep(300);
		assertFalse(StrobeRunner3.getInstance().isRunning);
		assertFalse(torch());
	}

	@Test
	public void smsFlashesWithItsSavedDelaysForTheSavedTime() {
		prefs.edit().putBoolean("smsbutton", true).putInt("time", 1).putInt("seekonsms", 35).putInt("seekoffsms", 15)
				.commit();
		StrobeRunner3 runner = StrobeRunner3.getInstance();
		long start = System.currentTimeMillis();
		broadcast(SMS_RECEIVED, null);
		// The SMS strobe stops itself, so the stop action is empty.
		flashesThenStops(runner, () -> { });
		// With time set to 1, at least 1000 ms pass, so time counts seconds.
		assertTrue(System.currentTimeMillis() - start >= 1000);
		// The SMS flash runs StrobeRunner3 loaded with the SMS delays, 35 and 15, not the call's.
		assertEquals(35, runner.delay);
		assertEquals(15, runner.delayoff);
	}

	@Test
	public void strobeHonoursAStopAskedBeforeItRunsThenRunsAgain() {
		StrobeRunner3 runner = StrobeRunner3.getInstance();
		runner.requestStop = true;
		// Run on the test thread with the stop already set, the loop is skipped, the flash is
		// turned off and requestStop is cleared.
		runner.run();
		assertFalse(runner.isRunning || runner.requestStop || torch());
		new Thread(runner).start();
		flashesThenStops(runner, () -> runner.requestStop = true);
	}
}
