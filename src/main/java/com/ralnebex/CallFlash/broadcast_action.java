/*
 * Reacts to phone-state and SMS-received broadcasts by starting or stopping the flash through
 * run_stop_Flash. A ringing call starts it with the "seekon"/"seekoff" delays, and off-hook or
 * idle stop it. An incoming SMS starts it with the SMS delays, and a background thread then waits
 * "time" seconds before messaging hand, which stops it. Each branch first checks its saved flag.
 */
package com.ralnebex.CallFlash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

public class broadcast_action extends BroadcastReceiver {
	Context cc;
	/**
	 * Runs stop_flash when the SMS timer thread sends its message.
	 */
	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			new run_stop_Flash(cc);
			run_stop_Flash.stop_flash();
		}
	};

	@Override
	public void onReceive(Context c, Intent i) {
		System.out.println("ddddddddddddddddd");
		cc = c;
		new shared(c);
		if (i.getAction().equals("android.intent.action.PHONE_STATE")) {
			if (shared.share.getBoolean("callbutton", false) == true) {
				String state = i.getExtras().getString("state");
				// The state extra is one of TelephonyManager's ringing, off-hook or idle values;
				// any other value only prints "4".
				if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
					new run_stop_Flash(c);
					run_stop_Flash.run_flash(c, "seekon", "seekoff");
					System.out.println("1");
				} else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
					new run_stop_Flash(c);
					run_stop_Flash.stop_flash();
					System.out.println("2");
				} else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
					new run_stop_Flash(c);
					run_stop_Flash.stop_flash();
					System.out.println("3");
				} else {
					System.out.println("4");
				}
			}
		} else if (i.getAction().equals(
				"android.provider.Telephony.SMS_RECEIVED")) {
			if (shared.share.getBoolean("smsbutton", false) == true) {
			
				new run_stop_Flash(c);
				run_stop_Flash.run_flash(c, "seekonsms", "seekoffsms");
				// Stop the flash after the configured number of seconds
				Thread th = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							// With "time" saved as 5 this sleeps 5 * 1000L = 5000 ms; if never
							// saved it defaults to 1 second.
							Thread.sleep(shared.share.getInt("time", 1) * 1000L);
							hand.sendEmptyMessage(0);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

					}
				});
				th.start();

			}

		}
	}
}
