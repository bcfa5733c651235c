/*
 * Drives the quest and PvP panels of a real MainActivity frame by frame under Robolectric, then
 * checks the preferences the panels write. Each test seeds preferences through prefs() from
 * GameTestBase before building the activity. It then sizes the panel with sized, draws it
 * repeatedly to advance its animation, and reads private fields with ReflectionHelpers to find
 * where to tap and when to stop. Taps go straight to the panel's OnTouchListener.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class PanelsTest extends GameTestBase {

	/**
	 * Measures and lays out the view at exactly 720 by 1280, then returns a canvas over a bitmap
	 * of the same size, so the rects read later are computed against fixed bounds.
	 */
	private static Canvas sized(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 720, 1280);
		return new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
	}

	/**
	 * Sends only an ACTION_DOWN at the centre of r, straight to the listener rather than through
	 * dispatchTouchEvent; no ACTION_UP follows, so each test relies on the panel acting on the
	 * press alone.
	 */
	private static void tap(View.OnTouchListener panel, View v, Rect r) {
		panel.onTouch(v, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
	}

	@Test
	public void scoresAHitInAQuest() throws Exception {
		// tier 3 and 9 quest power: the point does not raise the tier, so it costs one power
		prefs().edit().putLong("xp", 5).putInt("questPower", 9).putBoolean("questTutorial", false).commit();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainQuestPanel quest = (MainQuestPanel) a.findViewById(R.id.quests_area);
		Canvas canvas = sized(quest);
		quest.setQuestState(new PlayerProgress(new GameData(a)));

		quest.draw(canvas); // lays out sky and ground
		quest.draw(canvas); // picks a sprite, shown 200 to 2199 ms later
		// Sleeping lets real time pass for the delayed sprite; the loop has no frame limit, so a
		// sprite that never appears keeps the test waiting.
		while (!(Boolean) ReflectionHelpers.getField(quest, "leftVisible")
				&& !(Boolean) ReflectionHelpers.getField(quest, "rightVisible")
				&& !(Boolean) ReflectionHelpers.getField(quest, "thirdVisible")) {
			Thread.sleep(20);
			quest.draw(canvas);
		}
		for (int i = 0; i < 10; i++) {
			quest.draw(canvas); // the sprite rises
		}
		// leftActive and rightActive are checked in that order and "third" is taken when neither
		// is set; the rect field name is then built from it, for example "left" gives "leftRect".
		String side = ReflectionHelpers.getField(quest, "leftActive") ? "left"
				: (Boolean) ReflectionHelpers.getField(quest, "rightActive") ? "right" : "third";
		tap(quest, quest, ReflectionHelpers.<Rect>getField(quest, side + "Rect"));
		// These extra frames let the hit play out before its results are read.
		for (int i = 0; i < 18; i++) {
			quest.draw(canvas);
		}

		// Worked numbers: xp goes 5 to 6 for the one point, questNumGoal counts the one hit, and
		// questPower goes 9 to 8.
		assertEquals(6, prefs().getLong("xp", 0));
		assertEquals(1, prefs().getInt("questNumGoal", 0));
		assertEquals(8, prefs().getInt("questPower", 0));
	}

	@Test
	public void winsAPvpDuel() {
		// at tier 3 every roll is a hit, so the battle line drifts towards the enemy
		prefs().edit().putLong("xp", 5).commit();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainPVPPanel pvp = (MainPVPPanel) a.findViewById(R.id.pvp_area);
		Canvas canvas = sized(pvp);
		pvp.setState(1);
		pvp.draw(canvas);

		tap(pvp, pvp, ReflectionHelpers.<Rect>getField(pvp, "leftWizardDst"));
		pvp.draw(canvas);
		// A press at the origin, not inside any rect read here, is sent between the wizard tap and
		// the banner tap, with a frame drawn after each.
		pvp.onTouch(pvp, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		pvp.draw(canvas);
		tap(pvp, pvp, ReflectionHelpers.<Rect>getField(pvp, "bannerDst"));
		// The limit of 2000 frames makes a duel that never ends fail on the assertions instead of
		// looping forever.
		for (int i = 0; i < 2000 && !(Boolean) ReflectionHelpers.getField(pvp, "roundOver"); i++) {
			pvp.draw(canvas);
		}
		pvp.draw(canvas); // the won round pays out

		assertTrue((Boolean) ReflectionHelpers.getField(pvp, "playerWon"));
		assertEquals(1, prefs().getInt("pvpNumGoal", 0));
		assertTrue(prefs().getInt("pvppoints", 0) > 0);
		// xp goes 5 to 7, so the won duel adds 2.
		assertEquals(7, prefs().getLong("xp", 0));
	}
}
