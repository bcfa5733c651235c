/*
 * Background job that checks, by server time, whether 30 minutes have passed since the stored
 * power timestamp. If so, it sets quest power to 10 and posts ThirtyMinuteRefillUi. Otherwise it
 * posts ThirtyMinuteRefillWait. Both receive the deadline and the current time for the second
 * countdown.
 */
package com.misatix.dragons;

final class ThirtyMinuteRefillTask implements Runnable {
	
	final MainActivity activity;
	
	ThirtyMinuteRefillTask(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			// 30 min
			final long newenerge = 30 * 60 * 1000;
			// Exceptions from fetching or parsing are caught below, so a failed run changes
			// neither the stored power nor the UI.
			long milliNow = Long.valueOf(TimeFetcher.
					fetchServerTime());
			
			long milliNext = Long.valueOf(activity.
					progress.getPowerMilli()) +
					newenerge;
			
			// Strict comparison: e.g. stored 0 gives a deadline of 1,800,000, and the refill needs
			// now of 1,800,001 or more.
			if (milliNow > milliNext) {
				// time is up, refill
				activity.progress.setQuestPower(10);
				
	             activity.runOnUiThread(new
	            		 ThirtyMinuteRefillUi(this,
	            				 milliNext, milliNow));
	             
			} else {
	             // not ready yet, update the timer
	             activity.runOnUiThread(new
	            		 ThirtyMinuteRefillWait
	            		 (this, milliNext, milliNow));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
