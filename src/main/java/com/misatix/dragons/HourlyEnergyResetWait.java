/*
 * Runs on the UI thread while the hourly reset is pending, showing only the time left from the
 * deadline and the server time.
 */
package com.misatix.dragons;

final class HourlyEnergyResetWait implements Runnable {
	
	private HourlyEnergyResetTask owner;
	private final long nextTime;
	private final long now;
	
	HourlyEnergyResetWait(HourlyEnergyResetTask owner,
			final long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		MainActivity.showTimeLeft(owner.activity, nextTime, now);
	}
}
