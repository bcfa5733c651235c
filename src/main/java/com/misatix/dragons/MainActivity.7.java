package com.misatix.dragons;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.c.e_2;

/**
 * Back on the authentication screen closes that screen. In every other case the key goes to the
 * default handling.
 */
public class MainActivity extends com.google.b.a.a.a_2 implements View.OnClickListener,
		com.google.android.gms.c.d.a.c, com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {
	private Spinner spinner;
	private com.google.android.gms.ads.f interstitial;
	private com.google.android.gms.ads.e adView;
	GameData progress;
	private DrawBattleView myView;
	private MainQuestPanel questPanel;
	private MainPVPPanel pvpPanel;
	PlayerProgress lifeManager;
	DrawLifeBar lifeBar;
	private com.misatix.dragons.ServiceBinder billingConnection;

	private Intent serviceIntent;
	private String localParticipantId = null;

	// IAP section
	private String diamond100Product = "diamond_100";
	private String diamonds600Product = "diamonds_600";
	private String diamonds8000Product = "diamonds_8000";
	private String gold1000Product = "gold_1000";
	private String gold6000Product = "gold_6000";
	private String gold80000Product = "gold_80000";
	private String purpleGem5Product = "purple_gem_5";

	boolean isReady = true;

	/**
	 * -1 matches no view id, so onKeyDown passes back on to the default handling until a screen id
	 * is stored here.
	 */
	private int currentViewId = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		b(true);
		super.onCreate(savedInstanceState);
	    Log.d("MainActivity", "create");

		setContentView(R.layout.activity_main);
		progress = new GameData(this);

		// Create the interstitial.
		interstitial = new com.google.android.gms.ads.f(getApplicationContext());
		interstitial
				.a("ca-app-pub-0000000000000000/0000000000");
		// The banner is only created and added while no banner exists yet.
		if (adView == null) {
			// Create an ad.
			adView = new com.google.android.gms.ads.e(getApplicationContext());
			// Set the ad size and ad unit ID.
			adView.a(com.google.android.gms.ads.d.a);
			adView.a(getResources().getString(
					R.string.key_AdBannerID));
			// Add the adView.
			LinearLayout layout = (LinearLayout) findViewById(R.id.AdRelativeLayout);
			layout.addView(adView);
		}

		// Build the ad request.
		b_2 adRequest = new c_2().a();
		// Load the banner ad.
		if (!progress.am()) {
			if (adView != null) {
				adView.a(adRequest);
			}
		}
		// Begin loading the interstitial.
		interstitial.a(adRequest);


		billingConnection = new ServiceBinder();
		serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		bindService(serviceIntent, billingConnection,
				Context.BIND_AUTO_CREATE);
		// Each id must resolve to a view in activity_main. findViewById returns null for a missing
		// one, and this loop then throws.
		for (int id : clickableViewIds) {
			findViewById(id).setOnClickListener(this);
		}

		progress.aj();
		lifeBar = (DrawLifeBar) findViewById(R.id.lifebar);
		myView = (DrawBattleView) findViewById(R.id.battle_area);
		questPanel = (MainQuestPanel) findViewById(R.id.quests_area);
		pvpPanel = (MainPVPPanel) findViewById(R.id.pvp_area);
		setUpViews();
		setUpPanels();
		setUpState();

		// The first refresh runs 10000 ms (10 seconds) after creation.
		final long delay = 10000;
		final Handler handler = new Handler();
		handler.postDelayed(new PeriodicRefresher(this, handler), delay);
		
		
		finishSetup();

		spinner = (Spinner) findViewById(R.id.languageSpinner);
		// Set an onItemSelectedListener to the Spinner.
		spinner.setOnItemSelectedListener(new spinnerItemSelectedListener(this));

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.b();
			LinearLayout layout = (LinearLayout) findViewById(R.id.AdRelativeLayout);
			layout.removeView(adView);
			adView.a((com.google.android.gms.ads.a_2) null);
			adView.a();
			adView = null;
		}
		super.onDestroy();
		// Stop the service.
		if (serviceIntent != null) {
			stopService(serviceIntent);
		}
		// The service is only unbound when the binder reports a connected service.
		if (billingConnection != null) {
			if (billingConnection.getService() != null) {
				unbindService(billingConnection);
			}
		}

		// Set false here and in onStop, and back to true only at the end of onStart.
		isReady = false;
		if (progress != null) {
			progress.a();
			progress = null;
		}
		if (interstitial != null) {
			interstitial.a((com.google.android.gms.ads.a_2) null);
			interstitial = null;
		}

		// The spinner is assigned at the end of onCreate, so it must have completed for this line
		// to work.
		spinner.setOnItemSelectedListener(null);
		for (int id : clickableViewIds) {
			findViewById(id).setOnClickListener(null);
		}

		Log.d("MainActivity", "onDestroy");
		// Cleanup.
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {// handle back key for the
		// authentication screen
			if (currentViewId == R.id.authenticationScreen) {

				closeCurrentScreen();
				returnFlag = true;
			}
		}
		if (!returnFlag)
			returnFlag = super.onKeyDown(keyCode, event);
		return returnFlag;
	}

	@Override
	public void onStart() {
		Log.d("MainActivity", "on start");

		Intent i = getIntent();
		String message = i
				.getStringExtra("com.misatix.dragons.MESSAGE");

		// Auto sign in when requested or when coming from the purchase screen.
		if ((progress.ah())
				|| ((message != null) && (message.equals("purchaseScreen")))) {
			progress.l(true);
			Log.d("MainActivity", "auto sign in");
			// turn on auto mode
			e.c(true);
			showPanel(2131100215);

			super.onStart();
			pvpPanel.a(true);
		} else {
			pvpPanel.a(false);
			Log.d("MainActivity", "do not auto sign in");

			e.c(false);
			Log.d("MainActivity", "do not auto sign in 1");

			super.onStart();
			Log.d("MainActivity", "do not auto sign in 2");
			refreshMainScreen();
			Log.d("MainActivity", "do not auto sign in 3");


		}
		Log.d("TAG", "call super on start");
		Log.d("TAG", "done calling on start");
		isReady = true;
	}

	@Override
	public void onStop() {
		Log.d("MainActivity", "**** got onStop");

		// The activity finishes on every stop, so returning to it goes through onCreate again. The
		// screen and panel are reset first.
		closeCurrentScreen();
		allowScreenSleep();
		showPanel(2131100215);

		super.onStop();
		isReady = false;

		Log.d("MainActivity", "finish called");
		finish();
	}

	public final void showStatusMessage1() {
		// Each of these messages is shown only when e() returns true. Otherwise the call does
		// nothing.
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_song_text));
		}
	}

	public final void showStatusMessage2() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_weapon_text));
		}
	}

	public final void showStatusMessage3() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_shield_text));
		}
	}

	public final void showStatusMessage4() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_support_text));
		}
	}

	public final void showStatusMessage5() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_4_enemies_killed));
		}
	}

	public final void showStatusMessage6() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_rested_text));
		}
	}

	public final void showStatusMessage7() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_meditated_text));
		}
	}

	public final void showStatusMessage8() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_tournament_full_msg));
		}
	}

	public final void showStatusMessage9() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_invalid_min_player_msg));
		}
	}

	public final void showStatusMessage10() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_not_enough_gold_msg));
		}
	}

	public final void showStatusMessage11() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_not_enough_diamond_msg));
		}
	}

}
