/*
 * Launches whatever activity the package's launch intent names, prints its view tree as indented
 * text, and writes a PNG of the whole window. The class is resolved by name from the intent's
 * component, so it follows the manifest rather than naming a screen. Native graphics mode lets
 * decor.draw put real pixels into the bitmap.
 */
package com.ralnebex.CallFlash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, in Robolectric: prints the launcher activity's screen and
 * saves it to target/screen.png. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Screen: " + screen.getTitle());
		print(screen.findViewById(android.R.id.content), "  ");
		View decor = screen.getWindow().getDecorView();
		// Sized from the decor's layout after setup; a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	/**
	 * Walks the tree depth first, adding two spaces per level. A checked ToggleButton with id go
	 * and text On prints as: ToggleButton #go "On" checked. Both suffixes appear because it is a
	 * TextView and a CompoundButton.
	 */
	private static void print(View v, String indent) {
		String line = indent + v.getClass().getSimpleName();
		if (v.getId() != View.NO_ID) {
			line += " #" + v.getResources().getResourceEntryName(v.getId());
		}
		if (v instanceof TextView) {
			line += " \"" + ((TextView) v).getText() + "\"";
		}
		if (v instanceof CompoundButton) {
			line += ((CompoundButton) v).isChecked() ? " checked" : " unchecked";
		}
		System.out.println(line);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
