/*
 * Opens the wand, reward and equipment screens one at a time with Robolectric, clicks or drags as
 * a player would, and checks the preference values and view visibility that follow. Preferences
 * are seeded through prefs() from GameTestBase before each activity is built, and every asserted
 * number is derived from those seeded values.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class ScreensTest extends GameTestBase {

	@Test
	public void buysAndEquipsTheNextWandWithDiamonds() {
		prefs().edit().putInt("diamonds", 120).commit();
		WandActivity a = Robolectric.buildActivity(WandActivity.class).setup().get();

		a.findViewById(R.id.wand_buy_2).performClick();

		assertEquals(70, prefs().getInt("diamonds", 0));
		assertEquals(2, prefs().getInt("maxWand", 0));
		assertEquals(2, prefs().getInt("wand", 0));
		assertEquals("70", ((TextView) a.findViewById(R.id.diamonds)).getText().toString());
		assertEquals(View.VISIBLE, a.findViewById(R.id.wand_buy_3).getVisibility());
	}

	@Test
	public void claimsTheDailyGoalCoins() {
		prefs().edit().putInt("pvpNumGoal", 3).putInt("battleNumGoal", 10).commit();
		RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
		View claim = a.findViewById(R.id.claim_button);
		assertEquals(View.VISIBLE, claim.getVisibility());

		claim.performClick();

		assertEquals(45, prefs().getInt("coins", 0));
		assertTrue(prefs().getBoolean("pvp3Done", false));
		assertTrue(prefs().getBoolean("battle10Done", false));
		assertEquals(View.GONE, claim.getVisibility());
	}

	@Test
	public void claimsTheLevelAndPvpRewards() {
		prefs().edit().putLong("xp", 3).putInt("pvppoints", 150).commit();
		RewardLevelActivity a = Robolectric.buildActivity(RewardLevelActivity.class).setup().get();

		a.findViewById(R.id.claimButton).performClick();

		// levels 1 and 2 pay 5 coins each, level 3 pays 50 diamonds (10 to start with)
		assertEquals(10, prefs().getInt("coins", 0));
		assertEquals(60, prefs().getInt("diamonds", 0));
		assertEquals(3, prefs().getInt("levelReward", 0));
		// the milestones 10 and 100 pay one gem and one equipment each
		assertEquals(2, prefs().getInt("purpleGems", 0));
		assertEquals(2, prefs().getInt("equipmentNumber", 0));
		assertEquals(150, prefs().getInt("pvpReward", 0));
	}

	@Test
	public void equipsAShieldByDraggingItOntoItsTab() {
		// maxShield 2 makes the second shield slot available to drag.
		prefs().edit().putInt("maxShield", 2).putString("CurrentChar", "wizard1").commit();
		EquipmentActivity a = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
		MainEquipmentPanel panel = (MainEquipmentPanel) a.findViewById(R.id.EquipmentView);
		panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		panel.layout(0, 0, 720, 1280);
		// One draw fills slotRect2 and shieldsTabRect, which are read right after.
		panel.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
		Rect slot = ReflectionHelpers.getField(panel, "slotRect2");
		Rect tab = ReflectionHelpers.getField(panel, "shieldsTabRect");

		// A DOWN on slot 2 followed by a MOVE over the shields tab, with no UP, is enough to equip
		// shield 2.
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slot.centerX(), slot.centerY(), 0));
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, tab.centerX(), tab.centerY(), 0));

		assertEquals(2, prefs().getInt("equipedShield", 0));
	}

	@Test
	public void upgradesOneItemWithPurpleGems() {
		prefs().edit().putInt("purpleGems", 1).commit();
		EquipmentRewardActivity a = Robolectric.buildActivity(EquipmentRewardActivity.class).setup().get();

		a.findViewById(R.id.equipmentreward_buyButton).performClick();

		assertEquals(0, prefs().getInt("purpleGems", -1));
		SharedPreferences p = prefs();
		assertEquals(1, p.getInt("maxHat", 0) + p.getInt("maxCrystalBall", 0) + p.getInt("maxNecklace", 0)
				+ p.getInt("maxRing", 0) + p.getInt("maxShield", 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.equipmentreward_imageView).getVisibility());
	}

	@Test
	public void tooFewPurpleGemsOpenThePurchaseScreen() {
		Activity a = Robolectric.buildActivity(EquipmentRewardActivity.class).setup().get();

		a.findViewById(R.id.equipmentreward_buyButton).performClick();

		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("purchaseScreen", next.getStringExtra("com.misatix.dragons.MESSAGE"));
	}
}
