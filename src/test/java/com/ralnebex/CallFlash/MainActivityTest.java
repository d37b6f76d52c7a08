/*
 * Drives MainActivity through Robolectric, starting it from the package's launch intent. The tests
 * check its title and ad view, the background and stored flag of each toggle, and which activity
 * each tagged view or the menu item starts. Each test writes the preference it needs into the
 * default shared preferences before launching a fresh activity. The results are then read back
 * through shared.share, so both must name the same store. Backgrounds are compared by the drawable
 * resource they were created from, and started screens by the class name in the next recorded
 * intent.
 */
package com.ralnebex.CallFlash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private MainActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails here if the manifest's launcher entry stops naming MainActivity, rather than the
		// test quietly checking another screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private static int background(View v) {
		// getCreatedFromResId gives the drawable resource the background was inflated from, so it
		// can be compared with ids such as R.drawable.buttonon.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private static Intent started(Activity activity) {
		// Takes the next intent from Robolectric's record of started activities. If nothing was
		// started it returns null, and the callers' getComponent then throws.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsTheSavedStateOfEachToggle() {
		// Only callbutton is stored. Because buttonoff is expected below for the SMS toggle, an
		// absent smsbutton flag must show as off.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("callbutton", true).commit();
		MainActivity main = launch();
		assertEquals("Flash Alerts", main.getTitle());
		assertNotNull(main.findViewById(R.id.adView));
		assertEquals(R.drawable.buttonon, background(main.findViewById(R.id.toggleButtoncall)));
		assertEquals(R.drawable.buttonoff, background(main.findViewById(R.id.toggleButtonsms)));
	}

	/** Saved as on, so the first tap turns it off and the second on again. */
	private void toggleSaves(int id, String key) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(key, true).commit();
		MainActivity main = launch();
		ToggleButton toggle = main.findViewById(id);
		toggle.performClick();
		// The default of true means a missing key fails this check instead of passing it.
		assertEquals(false, shared.share.getBoolean(key, true));
		assertEquals(R.drawable.buttonoff, background(toggle));
		toggle.performClick();
		assertTrue(shared.share.getBoolean(key, false));
		assertEquals(R.drawable.buttonon, background(toggle));
	}

	@Test
	public void callToggleSavesCallbutton() {
		toggleSaves(R.id.toggleButtoncall, "callbutton");
	}

	@Test
	public void smsToggleSavesSmsbutton() {
		toggleSaves(R.id.toggleButtonsms, "smsbutton");
	}

	@Test
	public void viewTaggedCallOpensCall() {
		MainActivity main = launch();
		main.getWindow().getDecorView().findViewWithTag("call").performClick();
		assertEquals(Call.class.getName(), started(main).getComponent().getClassName());
	}

	@Test
	public void viewTaggedSmsOpensSms() {
		MainActivity main = launch();
		main.getWindow().getDecorView().findViewWithTag("sms").performClick();
		assertEquals(SMS.class.getName(), started(main).getComponent().getClassName());
	}

	@Test
	public void menuOpensAbout() {
		MainActivity main = launch();
		main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0);
		Intent about = started(main);
		assertEquals(About.class.getName(), about.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(About.class, about).setup().get();
		assertEquals("About", shown.getTitle());
		TextView name = (TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("CallFlash", name.getText().toString());
	}
}
