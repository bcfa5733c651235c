/*
 * Runs the activity's four timer checks and reposts itself on the Handler every ten seconds for as
 * long as the activity stays ready.
 */
package com.misatix.dragons;

import android.os.Handler;
import android.util.Log;

final class PeriodicRefresher implements Runnable {
	private MainActivity activity;
	private final Handler handler;

	PeriodicRefresher(MainActivity activity, Handler handler) {
		this.activity = activity;

		this.handler = handler;
	}

	public final void run() {
		if (activity.isReady) {
			Log.d("running", "on create running");
			
			activity.checkLifeTimer();
			activity.checkPvpPowerTimer();
			activity.checkQuestPowerTimer();
			activity.checkEnergyTimer();
			
			// The repost happens only inside the ready branch, so a single run that finds the
			// activity not ready ends the loop.
			handler.postDelayed(this, 10000);
		}
	}
}
