/*
 * Keeps the app's default preferences in a static field; constructing shared with any Context sets
 * it before use.
 */
package com.ralnebex.CallFlash;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class shared {
	public static SharedPreferences share;

	public shared(Context c) {
		share = PreferenceManager.getDefaultSharedPreferences(c);
	}
}
