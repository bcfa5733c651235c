/*
 * Runnable that passes the time string from TimeFetcher.fetchServerTime to the battle view's
 * progress as its energy timestamp, then logs the value and the resulting energy.
 */
package com.misatix.dragons;

import android.util.Log;

final class EnergyUpdateTask implements Runnable {
	private DrawBattleView battleView;

	EnergyUpdateTask(DrawBattleView battleView) {
		this.battleView = battleView;
	}

	@Override
	public final void run() {
		try {
			final String datetimeString = TimeFetcher.fetchServerTime();
			battleView.progress.setEnergyMilli(datetimeString);
			Log.d("DrawBattleView", "wizard.setEnergyMilli = " + datetimeString);
			Log.d("DrawBattleView", "inside thread energy should = 2, energy = " + battleView.progress.getEnergy());
		} catch (Exception e) {
			// If the fetch throws, setEnergyMilli is skipped and the error is only printed.
			e.printStackTrace();
		}
	}
}
