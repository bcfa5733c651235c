/*
 * Runs on the UI thread after the hourly reset: it sets the energy bar to 3, then shows the time
 * left from the deadline and the server time.
 */
package com.misatix.dragons;

final class HourlyEnergyResetUi implements Runnable {
	
	private HourlyEnergyResetTask owner;
	private final long nextTime;
	private final long now;
	
	HourlyEnergyResetUi(HourlyEnergyResetTask owner,
			final long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		owner.activity.setEnergyProgressBar(3);
		MainActivity.showTimeLeft(owner.activity, nextTime, now);
	}
}
