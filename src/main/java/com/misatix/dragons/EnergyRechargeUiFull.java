/*
 * Runs on the UI thread after a PvP refill: it fills the PvP progress bar to 1 and hands the
 * deadline and server time to the first countdown.
 */
package com.misatix.dragons;

final class EnergyRechargeUiFull implements Runnable {
	
	private EnergyRechargeCheck owner;
	private final long nextTime;
	private final long now;
	
	EnergyRechargeUiFull(EnergyRechargeCheck owner,
			final long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		owner.activity.setPvpProgressBar(1);
		MainActivity.onFirstCountdownTick(owner.activity, nextTime, now);
	}
}
