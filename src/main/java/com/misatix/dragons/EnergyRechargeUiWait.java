/*
 * Runs on the UI thread while the PvP refill is still pending, passing the deadline and server
 * time to the first countdown without touching the bar.
 */
package com.misatix.dragons;

final class EnergyRechargeUiWait implements Runnable {
	
	private EnergyRechargeCheck owner;
	private final long nextTime;
	private final long now;
	
	EnergyRechargeUiWait(EnergyRechargeCheck owner,
			long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		MainActivity.onFirstCountdownTick(owner.activity, nextTime, now);
	}
}
