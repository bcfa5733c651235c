/*
 * Compares the fetched time with an hour past the stored life timestamp and restores a life once
 * that hour has passed. It then posts the timer text update to the UI thread, adding a life bar
 * redraw when a life was restored.
 */
package com.misatix.dragons;

final class TimeCheckTask implements Runnable {
	final MainActivity activity;
	
	TimeCheckTask(MainActivity a) {
		activity = a;
	}

	public final void run() {
		try {
			String currentTimeString = TimeFetcher.fetchServerTime();
			
			// A non-numeric reply makes Long.valueOf throw, and the catch below only prints it, so
			// nothing updates.
			final long currentTime = Long.valueOf(currentTimeString);
			final long threshold = 3600000 + Long.valueOf(activity.progress.getLifeMilli());
			
			if (currentTime > threshold) {
				// More than an hour has passed: update the stored lives
				activity.lifeManager.restoreLife();
				
				activity.lifeBar.setCurrentValue(activity.lifeManager.getLife());
						
				// Redraw on the UI thread
				activity.runOnUiThread(new TimeUpdateWithRedrawTask(this, threshold, currentTime));
			} else {
				activity.runOnUiThread(new TimeUpdateTask(this, threshold, currentTime));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
