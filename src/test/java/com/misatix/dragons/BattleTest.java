/*
 * Plays real battles through MainActivity under Robolectric: startLevel saves a chosen wizard,
 * taps a level button on the land map and sizes the battle view by hand so each draw onto an
 * off-screen bitmap advances the fight. Tests read the view's private state by reflection through
 * field() and tap at the centre of its button rectangles. castFire needs the dice to settle before
 * its tap, because the fire button is checked right after it. Results are checked in the saved
 * game through prefs().
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.a.a_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

// the threads that stamp energy_milli and life_milli ask the loopback time server
public class BattleTest extends GameTestBase {

	private DrawBattleView battle;
	private Canvas canvas;

	// starts a level through its button on the land map, on a 720 x 1280 battle view
	private void startLevel(int levelButton) {
		// Without a chosen wizard the start shows the wizard choice instead of the menus.
		prefs().edit().putString("CurrentChar", "wizard1").commit();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		a.findViewById(levelButton).performClick();
		battle = (DrawBattleView) a.findViewById(R.id.battle_area);
		// No window lays this view out here, so measure and layout give it the 720 x 1280 size
		// before any frame is drawn.
		battle.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		battle.layout(0, 0, 720, 1280);
		canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
	}

	/**
	 * Each draw is one frame of the battle; tests count frames so spells and the monster's turn
	 * can play out.
	 */
	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			battle.draw(canvas);
		}
	}

	/**
	 * The cast to T is unchecked, so a field of another type only fails where the result is
	 * assigned.
	 */
	private <T> T field(String name) {
		return ReflectionHelpers.getField(battle, name);
	}

	/**
	 * Only an ACTION_DOWN at the rectangle's centre is sent, with no matching up event.
	 */
	private void tap(Rect r) {
		battle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
	}

	private boolean diceSettled() {
		SlidingLayerAnimator dice = field("diceView");
		return dice != null && dice.isSettled();
	}

	// draws until the dice have settled, then taps the fire button
	private void castFire() {
		// At most 200 frames, so dice that never settle end in the fireActive assert failing
		// instead of a loop without end.
		for (int i = 0; i < 200 && !diceSettled(); i++) {
			battle.draw(canvas);
		}
		tap(field("fireButtonDst"));
		assertTrue((Boolean) field("fireActive"));
	}

	@Test
	public void aCastHurtsTheMonsterAndTheMonsterHitsBack() throws InterruptedException {
		// Tutorial off, so the first tap reaches the fire button instead of closing a tutorial
		// step.
		prefs().edit().putBoolean("tutorial", false).commit();
		startLevel(R.id.land1_level1);
		int fullLife = prefs().getInt("currentLife", 0);

		castFire();
		frames(40); // the fire spell, then the monster's turn

		Monster monster = field("monster");
		assertTrue(monster.health < monster.maxHealth);
		assertTrue(prefs().getInt("currentLife", 0) < fullLife);
		// the hit at full life starts the life refill timer
		for (int i = 0; i < 100 && prefs().getString("life_milli", "").isEmpty(); i++) {
			Thread.sleep(20);
		}
		assertFalse(prefs().getString("life_milli", "").isEmpty());
	}

	// tier 3 with the strongest wand: one fire cast kills the monster of 1_2
	private void winTheFirstFightOfLevel1_2() {
		prefs().edit().putBoolean("tutorial", false).putLong("xp", 3).putInt("wand", 15).commit();
		startLevel(R.id.land1_level2);
		castFire();
		frames(20);
	}

	@Test
	public void aWonFightSavesItsRewardAndMovesOnToTheNextFight() {
		winTheFirstFightOfLevel1_2();

		// One xp per won fight: the seeded 3 becomes 4.
		assertEquals(4, prefs().getLong("xp", 0));
		assertEquals(1, prefs().getInt("battleNumGoal", 0));
		assertTrue(prefs().getInt("coins", 0) + prefs().getInt("red_sparkles", 0)
				+ prefs().getInt("yellow_sparkles", 0) > 0);
		int life = prefs().getInt("currentLife", 0);

		tap(field("nextButtonDst"));
		frames(1);

		assertEquals("1_21", prefs().getString("dungeon", ""));
		Monster next = field("monster");
		assertTrue(next instanceof Monster1_21);
		assertEquals(next.maxHealth, next.health);
		// Moving on to the next fight leaves the saved life as it was after the win.
		assertEquals(life, prefs().getInt("currentLife", 0));
	}

	@Test
	public void aWinInWorldSevenShowsNoDropOfAnEarlierWin() {
		winTheFirstFightOfLevel1_2();
		assertFalse(((String) field("drop")).isEmpty());

		// world 7 gives no drop
		prefs().edit().putInt("latest_level", 7).commit();
		tap(field("nextButtonDst"));
		Monster next;
		// Casts until the monster's health reaches zero, however many rounds the weaker wand of
		// this fight needs.
		do {
			castFire();
			frames(40);
			next = field("monster");
		} while (next.health > 0);

		assertEquals("", field("drop"));
	}

	@Test
	public void thePetOfTheFirstLevelIsCapturedAfterAWin() {
		prefs().edit().putBoolean("tutorial", false).putInt("wand", 15).putString("selectedPet", "0").commit();
		startLevel(R.id.land1_level1);
		frames(1);
		Monster monster = field("monster");
		// The level's monster is the same class as the pet monster of 1_1, with the same health.
		Monster pet = a_2.petMonster("1_1");
		assertEquals(pet.getClass(), monster.getClass());
		assertEquals(pet.health, monster.health);

		castFire();
		frames(20);
		tap(field("petPrizeDst"));

		assertEquals(1, prefs().getInt("petNum1_1", 0));
		assertTrue(monster.petGained);
	}

	@Test
	public void aTapClosesOneTutorialStep() {
		// No tutorial flag is saved here, so the first frame starts at tutorial step one.
		startLevel(R.id.land1_level1);
		frames(1);

		tap(new Rect(0, 0, 720, 1280));

		assertFalse((Boolean) field("tutorialStep1"));
		assertTrue((Boolean) field("tutorialStep2"));
	}
}
