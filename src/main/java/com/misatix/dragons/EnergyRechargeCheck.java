/*
 * Background job that checks whether the PvP power refill is due, judged by server time. It adds
 * 15 minutes to the stored PvP timestamp and compares the result with the current server time.
 * When the time has passed, it sets PvP power to 1. Either way it posts a UI runnable carrying the
 * deadline and the current time.
 */
package com.misatix.dragons;

final class EnergyRechargeCheck implements Runnable {
	
	final MainActivity activity;
	
	EnergyRechargeCheck(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			// 15 min
			final long newenerge = 15 * 60 * 1000;
			// The server time arrives as a string and is parsed into milliseconds; a fetch failure
			// or non-numeric text throws and lands in the catch below, leaving progress untouched.
			long milliNow = Long.valueOf(TimeFetcher.
					fetchServerTime());
			
			long milliNext = Long.valueOf(activity.
					progress.getPvpMilli()) +
					newenerge;
			
			// The comparison is strict, so at exactly the deadline the wait path runs; e.g. stored
			// 1,000,000 gives a deadline of 1,900,000, and a refill needs now of at least
			// 1,900,001.
			if (milliNow > milliNext) {
				// time is up, refill
				activity.progress.setPvpPower(1);
				
	             activity.runOnUiThread(new
	            		 EnergyRechargeUiFull(this,
	            				 milliNext, milliNow));
	             
			} else {
	             // not ready yet, update the timer
	             activity.runOnUiThread(new
	            		 EnergyRechargeUiWait(this,
	            				 milliNext, milliNow));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
