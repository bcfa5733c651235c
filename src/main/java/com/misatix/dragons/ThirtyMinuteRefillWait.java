/*
 * Runs on the UI thread while the quest refill is pending, passing the deadline and server time to
 * the second countdown only.
 */
package com.misatix.dragons;

final class ThirtyMinuteRefillWait implements Runnable {
	
	private ThirtyMinuteRefillTask owner;
	private final long nextTime;
	private final long now;
	
	ThirtyMinuteRefillWait(ThirtyMinuteRefillTask owner,
			long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		MainActivity.onSecondCountdownTick(owner.activity, nextTime, now);
	}
}
