/*
 * Runs on the UI thread after a quest power refill: it sets the quest bar to 10 and feeds the
 * deadline and time to the second countdown.
 */
package com.misatix.dragons;

final class ThirtyMinuteRefillUi implements Runnable {
	
	private ThirtyMinuteRefillTask owner;
	private final long nextTime;
	private final long now;
	
	ThirtyMinuteRefillUi(ThirtyMinuteRefillTask owner,
			final long nextTime, long now) {
		this.owner = owner;
		this.nextTime = nextTime;
		this.now = now;
	}
	
	@Override
	public final void run() {
		owner.activity.setQuestProgressBar(10);
		MainActivity.onSecondCountdownTick(owner.activity, nextTime, now);
	}
}
