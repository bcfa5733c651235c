/*
 * Exercises sign-in, achievements, the leaderboard, multiplayer rooms, billing and the banner,
 * each from a MainActivity. Before every test a chosen wizard is written to preferences. Each test
 * then clicks views and idles the main looper so posted work runs. It checks views, started
 * intents and preferences, and in places reads private fields with ReflectionHelpers.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

public class ServicesTest extends GameTestBase {

	@Before
	public void choseAWizard() {
		// a chosen wizard, so that refreshMainScreen ends on the main menu
		prefs().edit().putString("CurrentChar", "wizard1").commit();
	}

	@Test
	public void signsOutAndInAgainSavingAutoSignIn() {
		MainActivity a = start();
		assertTrue(a.e());
		assertEquals(View.VISIBLE, a.findViewById(R.id.achiements).getVisibility());

		// Signing out writes autoSignIn false with a non-empty autoSignInDate and hides the
		// achievements button.
		a.findViewById(R.id.option_sign_out).performClick();

		assertFalse(a.e());
		assertFalse(prefs().getBoolean("autoSignIn", true));
		assertFalse(prefs().getString("autoSignInDate", "").isEmpty());
		assertEquals(View.GONE, a.findViewById(R.id.achiements).getVisibility());

		a.findViewById(R.id.option_sign_in).performClick();
		// Idling runs the sign-in work posted to the main looper; the assertions that follow
		// depend on it having run.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(a.e());
		assertTrue(prefs().getBoolean("autoSignIn", false));
		assertEquals(View.VISIBLE, a.findViewById(R.id.main_menu).getVisibility());
	}

	@Test
	public void unlocksTheTierTwoAchievementOnAPvpWin() {
		// tier 1 (xp 0) always hits; the win's 2 xp reach tier 2, whose tip unlocks its achievement
		MainActivity a = start();
		MainPVPPanel pvp = (MainPVPPanel) a.findViewById(R.id.pvp_area);
		pvp.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		pvp.layout(0, 0, 720, 1280);
		Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
		pvp.setState(1);
		pvp.draw(canvas);
		tap(pvp, ReflectionHelpers.<Rect>getField(pvp, "leftWizardDst"));
		pvp.draw(canvas);
		pvp.onTouch(pvp, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		pvp.draw(canvas);
		tap(pvp, ReflectionHelpers.<Rect>getField(pvp, "bannerDst"));
		for (int i = 0; i < 2000 && !(Boolean) ReflectionHelpers.getField(pvp, "roundOver"); i++) {
			pvp.draw(canvas);
		}
		pvp.draw(canvas); // the won round pays out

		assertEquals(2, prefs().getLong("xp", 0));
		// The unlocked collection read through d() must hold only the alert_accept_chest string,
		// so one achievement and no other was unlocked.
		assertEquals(Arrays.asList(a.getString(R.string.alert_accept_chest)), new ArrayList<>(a.d().unlocked));
	}

	/**
	 * Same press-only tap as PanelsTest uses, typed to MainPVPPanel.
	 */
	private static void tap(MainPVPPanel pvp, Rect r) {
		pvp.onTouch(pvp, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
	}

	@Test
	public void opensTheLeaderboardScreen() {
		MainActivity a = start();

		a.findViewById(R.id.signin_button).performClick();

		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(20000, started.requestCode);
		assertEquals("com.google.android.gms.c.SHOW_LEADERBOARD", started.intent.getAction());
	}

	@Test
	public void createsARoomFromThePickedPlayersAndGoesToTheBattleField() {
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		MainActivity a = game.get();
		a.findViewById(R.id.multiplayer_button).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(10000, picker.requestCode);
		game.pause().stop(); // the picker covers the game, which waits for its answer
		assertFalse(a.isFinishing());
		game.restart();

		// The result lists the chosen player under "players". room_panel shows at once, before the
		// looper is idled.
		shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("players", new ArrayList<>(Arrays.asList("friend"))));
		assertEquals(View.VISIBLE, a.findViewById(R.id.room_panel).getVisibility());
		shadowOf(Looper.getMainLooper()).idle(); // the room is created and connected

		// The room is created only after idling, so payload is checked after it.
		assertNotNull(ReflectionHelpers.getField(a, "payload")); // the room id
		// the waiting room answers that everyone is ready
		a.onActivityResult(10002, Activity.RESULT_OK, null);

		// After the answer, the battle field is shown and the room panel is hidden.
		assertEquals(View.VISIBLE, a.findViewById(R.id.battleField).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.room_panel).getVisibility());
	}

	@Test
	public void anUnpaidPurchaseLeavesTheCurrenciesUnchanged() {
		MainActivity a = start();
		ServiceBinder billing = ReflectionHelpers.getField(a, "billingConnection");
		assertNotNull(billing.getService());

		a.findViewById(R.id.coins_short_action).performClick();
		a.findViewById(R.id.buy_diamond_100).performClick();
		a.findViewById(R.id.buy_gold_1000).performClick();

		assertNull(shadowOf(a).getLastIntentSenderRequest());
		assertEquals(10, prefs().getInt("diamonds", 10));
		assertEquals(0, prefs().getInt("coins", 0));
		assertEquals(0, prefs().getInt("purpleGems", 0));
		assertFalse(prefs().getBoolean("paid", false));
	}

	@Test
	public void loadsTheBannerUnlessPaid() {
		ViewGroup ads = (ViewGroup) start().findViewById(R.id.AdRelativeLayout);
		assertTrue(((com.google.android.gms.ads.e) ads.getChildAt(0)).loaded);

		prefs().edit().putBoolean("paid", true).commit();
		ads = (ViewGroup) start().findViewById(R.id.AdRelativeLayout);
		assertFalse(((com.google.android.gms.ads.e) ads.getChildAt(0)).loaded);
	}
}
