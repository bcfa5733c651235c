package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GameDataTest extends GameTestBase {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).get();
	}

	// A win counts a battle and a claim marks it done; on a new server day the daily reset
	// (the task startDailyReset runs) clears both, and RewardActivity reads the cleared values.
	@Test
	public void dailyResetClearsTheGoalsOnANewDay() {
		GameData data = new GameData(activity);
		data.setBattleNumGoal(data.getBattleNumGoal() + 1);
		data.setBattle5Done(true);

		new DailyResetTask(data).run();

		GameData read = new GameData(activity);
		assertEquals(0, read.getBattleNumGoal());
		assertFalse(read.isBattle5Done());
	}

	// The same server day keeps the day's progress: the second reset of a day changes nothing.
	@Test
	public void dailyResetKeepsTheGoalsOnTheSameDay() {
		GameData data = new GameData(activity);
		new DailyResetTask(data).run();
		data.setBattleNumGoal(data.getBattleNumGoal() + 1);
		data.setBattle5Done(true);

		new DailyResetTask(data).run();

		assertEquals(1, data.getBattleNumGoal());
		assertTrue(data.isBattle5Done());
	}
}
