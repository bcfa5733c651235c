/*
 * Posted to the UI thread by TimeCheckTask after a life is restored; it invalidates the life bar
 * so it redraws, then refreshes the life timer text from the carried times.
 */
package com.misatix.dragons;

final class TimeUpdateWithRedrawTask implements Runnable {
	private TimeCheckTask owner;
	private final long threshold;
	private final long currentTime;
	
	TimeUpdateWithRedrawTask(TimeCheckTask owner, long threshold, long currentTime) {
		this.owner = owner;
		this.threshold = threshold;
		this.currentTime = currentTime;
	}

	public final void run() {
		owner.activity.lifeBar.invalidate();
		MainActivity.updateLifeTimerText(owner.activity, threshold, currentTime);
	}
}
