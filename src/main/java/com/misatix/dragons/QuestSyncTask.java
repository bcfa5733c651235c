/*
 * Fetches the current server time and stores it as the quest power timestamp; on failure the old
 * value stays.
 */
package com.misatix.dragons;

final class QuestSyncTask implements Runnable {
	
	private MainQuestPanel panel;
	
	QuestSyncTask(MainQuestPanel panel) {
		this.panel = panel;
	}
	@Override
	public final void run() {
		try {
			String milli = TimeFetcher.fetchServerTime();
			panel.questState.setPowerMilli(milli);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
