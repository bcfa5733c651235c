/*
 * Runnable that passes the time string from TimeFetcher.fetchServerTime to the battle view's
 * progress as its life timestamp.
 */
package com.misatix.dragons;

import android.util.Log;

final class LifeUpdateTask implements Runnable {
	private DrawBattleView battleView;

	LifeUpdateTask(DrawBattleView battleView) {
		this.battleView = battleView;
	}

	@Override
	public final void run() {
		try {
			final String datetimeString = TimeFetcher.fetchServerTime();
			battleView.progress.setLifeMilli(datetimeString);
			Log.d("DrawBattleView", "wizard.setLifeMilli = " + datetimeString);
		} catch (Exception e) {
			// If the fetch throws, setLifeMilli is skipped and the error is only printed.
			e.printStackTrace();
		}
	}
}
