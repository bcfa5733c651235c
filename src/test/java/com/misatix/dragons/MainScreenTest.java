/*
 * Drives the main screen of MainActivity as a player would: each test seeds the saved game in
 * prefs() before start(), so the activity reads those values on its start. Taps go through
 * checkedPerformClick, which fails on a hidden view, and the main looper is idled after each so
 * posted work has run before asserts. Tests then check which panel is visible, the texts shown and
 * the values saved, tracing costs in diamonds, coins and sparkles. Private view state is set by
 * reflection only where a screen cannot be reached by taps.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class MainScreenTest extends GameTestBase {

	/** A chosen wizard, so that the start ends on the main menu. */
	private static SharedPreferences.Editor player() {
		return prefs().edit().putString("CurrentChar", "wizard1");
	}

	/** Taps a view the player can see (fails on a hidden one). */
	private static void tap(MainActivity a, int id) {
		View v = a.findViewById(id);
		assertTrue(shadowOf(v).checkedPerformClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps until the panel shows: one tap in ten may show the interstitial instead. */
	private static void tapUntilShown(MainActivity a, int id, int panel) {
		// Capped at 20 taps so a panel that never shows ends in a failed later assert rather than
		// a loop without end.
		for (int i = 0; i < 20 && !shown(a, panel); i++) {
			tap(a, id);
		}
	}

	private static boolean shown(MainActivity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static int background(MainActivity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void firstStartChoosesAWizardAndStarts() {
		MainActivity a = start();
		// With no saved wizard the start stops on the wizard choice, not the main menu.
		assertTrue(shown(a, R.id.assign_wizard_layout));

		tap(a, R.id.blue_wizard);
		// The blue wizard button saves the name wizard3.
		assertEquals("wizard3", prefs().getString("CurrentChar", ""));
		tap(a, R.id.GameButton);
		assertTrue(shown(a, R.id.main_menu));
	}

	@Test
	public void startsOnTheMainMenuWithTheSavedValues() {
		player().putInt("coins", 7).commit();
		MainActivity a = start();

		assertTrue(shown(a, R.id.main_menu));
		assertEquals("7", text(a, R.id.current_gold));
		// The level text is shown with a leading space.
		assertEquals(" 1", text(a, R.id.level_text_view));
	}

	@Test
	public void namesTheWizardWithTheSpinner() {
		player().commit();
		MainActivity a = start();

		((Spinner) a.findViewById(R.id.languageSpinner)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Picking entry 2 of the spinner saves Apprentice as the wizard name.
		assertEquals("Apprentice", prefs().getString("wizardName", ""));
		tap(a, R.id.craft_button);
		// Closing the craft panel refills the main screen, which is why the new name is only
		// checked after it.
		tap(a, R.id.craft_close); // the main screen is filled again
		assertEquals("Apprentice", text(a, R.id.wizard_power_2));
	}

	@Test
	public void battleWithoutEnergyRefillsItForDiamonds() {
		player().putInt("energy", 0).putInt("diamonds", 30).commit();
		MainActivity a = start();

		tap(a, R.id.level_up);
		assertTrue(shown(a, R.id.battleMode));
		// With no energy the battle button shows the refill panel, priced at 25 diamonds.
		assertEquals(" 25", text(a, R.id.textDuration));
		tap(a, R.id.battle_mode_pay);
		// Paying takes 25 of the 30 diamonds, leaving 5, and sets energy to 3.
		assertEquals(5, prefs().getInt("diamonds", 0));
		assertEquals(3, prefs().getInt("energy", 0));
		assertTrue(shown(a, R.id.main_menu));
	}

	@Test
	public void battleWithEnergyOpensALandMapAndStartsALevel() {
		// Unlocks sublevels up to 3, so level 3 shows on the map and level 4 stays hidden.
		player().putInt("latest_sublevel", 3).commit();
		MainActivity a = start();

		tap(a, R.id.level_up);
		assertTrue(shown(a, R.id.levelsPanel));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.textL2).getVisibility());
		tap(a, R.id.buttonBuyXp);
		assertTrue(shown(a, R.id.land1_map));
		assertTrue(shown(a, R.id.land1_level3));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.land1_level4).getVisibility());
		tap(a, R.id.land1_level1);
		assertEquals("1_1", prefs().getString("dungeon", ""));
		assertTrue(shown(a, R.id.battleField));
	}

	@Test
	public void refillsQuestPowerForDiamondsAndGoesBackFromTheQuest() {
		player().putInt("questPower", 0).putInt("diamonds", 30).commit();
		MainActivity a = start();

		tapUntilShown(a, R.id.quest_button, R.id.quest_power_panel);
		assertEquals(" 25", text(a, R.id.quest_power_cost));
		tap(a, R.id.quest_power_refill);
		// The refill sets quest power to 10 and takes 25 of the 30 diamonds.
		assertEquals(10, prefs().getInt("questPower", 0));
		assertEquals(5, prefs().getInt("diamonds", 0));

		tapUntilShown(a, R.id.quest_button, R.id.authenticationScreen);
		// The back key from the quest screen returns to the main menu.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shown(a, R.id.main_menu));
	}

	@Test
	public void refillsPvpPowerForDiamondsAndEntersADuel() {
		player().putInt("pvpPower", 0).putInt("diamonds", 3).commit();
		MainActivity a = start();

		tap(a, R.id.pvp_button);
		assertTrue(shown(a, R.id.pvp_power_panel));
		tap(a, R.id.pvp_power_refill);
		// The refill takes 2 of the 3 diamonds and gives one point of duel power.
		assertEquals(1, prefs().getInt("pvpPower", 0));
		assertEquals(1, prefs().getInt("diamonds", 0));
		tap(a, R.id.pvp_button);
		// Entering the duel spends that one point.
		assertEquals(0, prefs().getInt("pvpPower", 1));
		assertTrue(shown(a, R.id.pvp_panel));
	}

	@Test
	public void aLostDuelOffersTheGoldCoupon() {
		player().commit();
		MainActivity a = start();
		tap(a, R.id.pvp_button);
		// Saved after entering the duel, so the coupon logic reads it on the later tap.
		prefs().edit().putInt("couponDate", 10).commit();

		View pvp = a.findViewById(R.id.pvp_area);
		// Puts the duel view into a finished, lost round, which taps alone would need a whole duel
		// to reach.
		ReflectionHelpers.setField(pvp, "screenState", 3);
		ReflectionHelpers.setField(pvp, "roundOver", true);
		ReflectionHelpers.setField(pvp, "playerWon", false);
		pvp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(shown(a, R.id.gold_coupon));
		// The coupon offered after the lost duel shows 80000.
		assertEquals("80000", text(a, R.id.coupon_amount_text));
	}

	@Test
	public void theOtherScreensPurchaseJumpOpensTheShop() {
		player().commit();
		Intent jump = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("com.misatix.dragons.MESSAGE", "purchaseScreen");
		// The message extra makes the start jump straight to the shop.
		MainActivity a = start(jump);

		assertTrue(shown(a, R.id.gold_coupon));
	}

	@Test
	public void theGoldMineOpensThePetsToCloneAndSellForCoins() {
		player().putInt("coins", 5).commit();
		MainActivity a = start();

		tap(a, R.id.update_wizard);
		assertTrue(shown(a, R.id.pet_screen));
		// The first pet costs 5 coins, all the coins seeded.
		assertEquals("5", text(a, R.id.price_text_1_1));
		tap(a, R.id.pet_buy_1);
		assertEquals(0, prefs().getInt("coins", -1));
		assertEquals(1, prefs().getInt("petNum1_1", 0));
		// A second tap on an owned pet sells it: the count drops to 0 and 2 coins come back.
		tap(a, R.id.pet_buy_1);
		assertEquals(2, prefs().getInt("coins", -1));
		assertEquals(0, prefs().getInt("petNum1_1", -1));
		tap(a, R.id.pet_screen_close);
		assertEquals("2", text(a, R.id.current_gold));
	}

	@Test
	public void tooFewCoinsToCloneAPetLeadsToTheShop() {
		player().putInt("coins", 3).commit();
		MainActivity a = start();
		tap(a, R.id.update_wizard);

		tap(a, R.id.pet_buy_1);
		assertTrue(shown(a, R.id.panel_icons_multi_player));
		// With 3 coins the shortage panel shows 5 and no pet is added.
		assertEquals(" 5", text(a, R.id.coins_short_needed));
		assertEquals(0, prefs().getInt("petNum1_1", 0));
		tap(a, R.id.coins_short_action);
		assertTrue(shown(a, R.id.gold_coupon));
	}

	@Test
	public void picksAnOwnedPetForBattle() {
		player().putInt("petNum2_1", 1).commit();
		MainActivity a = start();
		tap(a, R.id.update_wizard);

		tap(a, R.id.imageLevel7);
		// Only an owned pet can be picked; the tap on level 1, not owned, keeps 2_1.
		assertEquals("2_1", prefs().getString("selectedPet", ""));
		tap(a, R.id.imageLevel1); // not owned
		assertEquals("2_1", prefs().getString("selectedPet", ""));
	}

	@Test
	public void usesALifeAndAnEnergyPotion() {
		player().putInt("life_potions", 1).putInt("currentLife", 2)
				.putInt("energy_potions", 1).putInt("energy", 0).commit();
		MainActivity a = start();

		tap(a, R.id.potions_button);
		assertTrue(shown(a, R.id.potions_panel));
		tap(a, R.id.use_life_potion);
		assertEquals(0, prefs().getInt("life_potions", -1));
		// One life potion raises life from 2 to 9.
		assertEquals(9, prefs().getInt("currentLife", 0));
		tap(a, R.id.use_energy_potion);
		assertEquals(0, prefs().getInt("energy_potions", -1));
		// One energy potion raises energy from 0 to 3.
		assertEquals(3, prefs().getInt("energy", 0));
	}

	@Test
	public void craftsALifePotionFromRedSparkles() {
		player().putInt("red_sparkles", 12).commit();
		MainActivity a = start();

		tap(a, R.id.craft_button);
		assertTrue(shown(a, R.id.craft_panel));
		tap(a, R.id.craft_life_potion);
		// A life potion costs 5 red sparkles: 12 become 7, and the count on screen follows.
		assertEquals(7, prefs().getInt("red_sparkles", 0));
		assertEquals(1, prefs().getInt("life_potions", 0));
		assertEquals("7", text(a, R.id.red_sparkle_count));
	}

	@Test
	public void ratesTheGameForAHundredDiamonds() {
		player().putInt("energy", 0).putInt("questPower", 0).commit();
		MainActivity a = start();
		// With no energy and no quest power the start shows the out-of-lives panel.
		assertTrue(shown(a, R.id.out_of_lives));

		tap(a, R.id.rate_app_button);
		// No diamonds were seeded, yet 110 are saved after the rating tap.
		assertEquals(110, prefs().getInt("diamonds", 0));
		assertTrue(prefs().getBoolean("reviewedGame", false));
		assertEquals("market://details?id=com.misatix.dragons",
				shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void highlightsTheButtonsWithSomethingNew() {
		player().putInt("purpleGems", 1).putInt("pvpNumGoal", 1).commit();
		MainActivity a = start();

		// A purple gem and a duel goal each turn their alert button to the highlighted background.
		assertEquals(R.drawable.magictoolbox_button_3, background(a, R.id.new_spell_alert));
		assertEquals(R.drawable.magictoolbox_button_3, background(a, R.id.new_king_spell_order_alert));
	}
}
