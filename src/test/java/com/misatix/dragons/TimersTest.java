package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The timers of jobs C1-C5 (jobs.md) with the loopback time server answering. */
public class TimersTest extends GameTestBase {

	private static MainActivity startWithAWizard() {
		prefs().edit().putString("CurrentChar", "wizard1").commit();
		return start();
	}

	// C2: an hour after the first hit, the life check fills the life back to the tier's maximum.
	@Test
	public void lifeComesBackWhenItsHourIsOver() {
		prefs().edit().putInt("currentLife", 1).putString("life_milli", "0").commit();
		MainActivity activity = startWithAWizard();

		new TimeCheckTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(activity.lifeManager.maxLifeFor(1), prefs().getInt("currentLife", -1));
		assertEquals("", text(activity, 2131099950));
	}

	// C3: energy comes back to 3 an hour after it was stamped.
	@Test
	public void energyComesBackWhenItsHourIsOver() {
		prefs().edit().putInt("energy", 1).putString("energy_milli", "0").commit();
		MainActivity activity = startWithAWizard();

		new HourlyEnergyResetTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(3, prefs().getInt("energy", -1));
		assertEquals("", text(activity, 2131099947));
	}

	// C3: ten minutes into the hour, energy stays and its label counts down the fifty minutes left.
	@Test
	public void energyWaitShowsItsTimeLeft() {
		String stamp = String.valueOf(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10));
		prefs().edit().putInt("energy", 1).putString("energy_milli", stamp).commit();
		MainActivity activity = startWithAWizard();

		new HourlyEnergyResetTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, prefs().getInt("energy", -1));
		assertTrue(text(activity, 2131099947), text(activity, 2131099947).matches("(49|50):\\d\\d"));
	}

	// C4: a quest begun at full power stamps the start of the thirty minutes the refill then waits out.
	@Test
	public void questBegunAtFullPowerStartsTheRefillWait() throws Exception {
		MainActivity activity = startWithAWizard();
		for (int i = 0; i < 20 && activity.findViewById(2131100216).getVisibility() != View.VISIBLE; i++) {
			activity.findViewById(2131099955).performClick(); // one tap in ten shows an ad instead
		}
		// the quest start also runs the daily reset on its own thread; let both finish
		for (int i = 0; i < 200 && (prefs().getString("power_milli", "").isEmpty() || prefs().getString("goalDate", "").isEmpty()); i++) {
			Thread.sleep(10);
		}
		Thread.sleep(100);
		prefs().edit().putInt("questPower", 9).commit();

		new ThirtyMinuteRefillTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(9, prefs().getInt("questPower", -1));
		assertTrue(text(activity, 2131099954), text(activity, 2131099954).matches("(29|30):\\d\\d"));
	}

	// C4: quest power comes back to 10 thirty minutes after it was stamped.
	@Test
	public void questPowerComesBackAfterThirtyMinutes() {
		prefs().edit().putInt("questPower", 2).putString("power_milli", "0").commit();
		MainActivity activity = startWithAWizard();

		new ThirtyMinuteRefillTask(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(10, prefs().getInt("questPower", -1));
		assertEquals(" 10/10", text(activity, R.id.quest_rank_value));
		assertEquals("", text(activity, 2131099954));
	}

	// C5: PvP power comes back to 1 fifteen minutes after it was stamped.
	@Test
	public void pvpPowerComesBackAfterFifteenMinutes() {
		prefs().edit().putInt("pvpPower", 0).putString("pvp_milli", "0").commit();
		MainActivity activity = startWithAWizard();

		new EnergyRechargeCheck(activity).run();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, prefs().getInt("pvpPower", -1));
		assertTrue(text(activity, R.id.CurrentBattle), text(activity, R.id.CurrentBattle).contains(" 1 "));
		assertEquals("", text(activity, 2131099958));
	}

	// C1: ten seconds after start the periodic refresh runs the timer checks, which refill what is due.
	@Test
	public void periodicRefreshRunsTheTimerChecks() throws Exception {
		prefs().edit().putInt("energy", 1).putString("energy_milli", "0").commit();
		MainActivity activity = startWithAWizard();
		int asked = timeServer.answered();

		shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
		long end = System.currentTimeMillis() + 5000;
		while (prefs().getInt("energy", -1) != 3 && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}

		assertEquals(3, prefs().getInt("energy", -1));
		assertTrue(timeServer.answered() > asked);
	}
}
