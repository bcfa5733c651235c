/*
 * Carries a threshold and a current time from a TimeCheckTask into a UI-thread call that refreshes
 * the activity's life timer text.
 */
package com.misatix.dragons;

final class TimeUpdateTask implements Runnable {
	private TimeCheckTask owner;
	private final long threshold;
	private final long currentTime;
	
	TimeUpdateTask(TimeCheckTask owner, long threshold, long currentTime) {
		this.owner = owner;
		this.threshold = threshold;
		this.currentTime = currentTime;
	}

	public final void run() {
		MainActivity.updateLifeTimerText(owner.activity, threshold, currentTime);
	}
}
