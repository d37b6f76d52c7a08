/*
 * Main settings screen: it loads a banner ad, shows two toggles whose states are saved as the
 * "callbutton" and "smsbutton" flags, and opens the Call or SMS screen from tagged buttons.
 * broadcast_action reads those same flags to decide whether a ringing call or an incoming SMS
 * starts the flash. Preferences go through the static shared.share, so shared must be constructed
 * before any read. Any options-menu item opens About.
 */
package com.ralnebex.CallFlash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
	Context c;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		c = this;
		setTitle("Flash Alerts");
		// Sets the static shared.share, which the reads and click listeners below depend on.
		new shared(c);
		final ToggleButton tb_call = findViewById(R.id.toggleButtoncall);
		final ToggleButton tb_sms = findViewById(R.id.toggleButtonsms);
		// The background and checked state follow the stored flag, which defaults to off when it
		// has never been saved.
		if (shared.share.getBoolean("callbutton", false) == true) {
			tb_call.setBackgroundResource(R.drawable.buttonon);
			tb_call.setChecked(true);
		} else {
			tb_call.setBackgroundResource(R.drawable.buttonoff);
		}
		tb_call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// When onClick runs, isChecked already holds the new state, so background and
				// stored flag follow the user's tap; commit writes synchronously.
				if (tb_call.isChecked()) {
					tb_call.setBackgroundResource(R.drawable.buttonon);
					shared.share.edit().putBoolean("callbutton", true)
							.commit();

				} else {
					tb_call.setBackgroundResource(R.drawable.buttonoff);
					shared.share.edit().putBoolean("callbutton", false)
							.commit();
				}
			}
		});
		if (shared.share.getBoolean("smsbutton", false) == true) {
			tb_sms.setBackgroundResource(R.drawable.buttonon);
			tb_sms.setChecked(true);
		} else {
			tb_sms.setBackgroundResource(R.drawable.buttonoff);
		}
		tb_sms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (tb_sms.isChecked()) {
					tb_sms.setBackgroundResource(R.drawable.buttonon);
					shared.share.edit().putBoolean("smsbutton", true)
							.commit();

				} else {
					tb_sms.setBackgroundResource(R.drawable.buttonoff);
					shared.share.edit().putBoolean("smsbutton", false)
							.commit();
				}
			}
		});

	}

	public void actionButton(View v) {
		// Selected by the clicked view's tag: "call" opens Call, and any other tag opens SMS.
		if (v.getTag().equals("call")) {
			Intent in = new Intent(c, Call.class);
			startActivity(in);
		} else {
			Intent in = new Intent(c, SMS.class);
			startActivity(in);
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item opens the About screen.
		Intent in = new Intent(this, About.class);
		startActivity(in);
		
		return super.onOptionsItemSelected(item);
	}

}
