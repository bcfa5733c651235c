/*
 * Background job that checks, by server time, whether an hour has passed since the stored energy
 * timestamp. If it has, it sets energy to 3 and posts HourlyEnergyResetUi to the UI thread. If
 * not, it posts HourlyEnergyResetWait. Both carry the deadline and the current time for the
 * time-left display.
 */
package com.misatix.dragons;

import android.util.Log;

final class HourlyEnergyResetTask implements Runnable {
	
	final MainActivity activity;
	
	HourlyEnergyResetTask(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			// 1 hour
			final long MILLI_ENERGY_WAIT = 60 *
					60 * 1000;
			// A failed fetch or an unparsable string throws, is caught below and is only printed,
			// so no reset and no UI update happen on that run.
			long milliNow = Long.valueOf(TimeFetcher.
					fetchServerTime());
			
			long milliNext = Long.valueOf(activity.
					progress.getEnergyMilli()) +
					MILLI_ENERGY_WAIT;
			
			// Strict comparison: e.g. stored 0 gives a 3,600,000 deadline, and the reset needs
			// server time of 3,600,001 or more.
			if (milliNow > milliNext) {
				// time is up, refill
				Log.d("MainActivity", 
						"reset energy to 3");
				activity.progress.setEnergy(3);
				
	             activity.runOnUiThread(new
	            		 HourlyEnergyResetUi(
	            				 this, milliNext, milliNow));
	             
			} else {
	             // not ready yet, update the timer
	             activity.runOnUiThread(new
	            		 HourlyEnergyResetWait(
	            				 this, milliNext, milliNow));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
