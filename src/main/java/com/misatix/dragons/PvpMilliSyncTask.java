/*
 * Fetches the current server time and stores it unparsed as the PvP timestamp in the panel's game
 * data. Any failure is printed and the stored value is kept.
 */
package com.misatix.dragons;

import android.util.Log;

final class PvpMilliSyncTask implements Runnable {
	
	private MainPVPPanel panel;
	
	PvpMilliSyncTask(MainPVPPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void run() {
		try {
			String milli = TimeFetcher.fetchServerTime();
			panel.gameData.setPvpMilli(milli);
			Log.d("PvP", "database.setPvPMilli = " +
					milli);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
