package com.misatix.dragons;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.gms.c.e_2;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity behind the main screen. Every button and panel control shares this one click handler,
 * which dispatches on the clicked view's resource id.
 */
public class MainActivity extends com.google.b.a.a.a_2
implements View.OnClickListener, com.google.android.gms.c.d.a.c, com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {

	GameData gameData;

	private DrawBattleView battleView;
	private MainQuestPanel questPanel;
	private MainPVPPanel pvpPanel;
	
	PlayerProgress lifeManager;
	DrawLifeBar lifeBar;

	private Intent launchIntent;
	private String sessionId = null;
	private ArrayList sessionMembers = null;
	private String localId = null;
	private byte[] messageBuffer = new byte[2];
	private String productSku = "diamond_100";
	/**
	 * Starts at -1, which lies outside any array index.
	 */
	private int selectedIndex = -1;
	
	@Override
	public void onClick(View view) {

		// Each case label is a generated resource id and must match a view id in the inflated
		// layouts. An id with no case falls to default and the click does nothing.
		switch (view.getId()) {
		// These ids share one close path: refresh the main screen and wizard button, then close
		// whatever panel is open.
		case 2131099671:
		case 2131099926:
		case 2131099973:
		case 2131100198:
		case 2131100207:
		case 2131100229:
			refreshMainScreen();
			updateWizardButton();
			closeCurrentPanel();
			break;
		case 2131099882:
			// Auto sign-in is cleared before signing out, so a later start does not sign straight
			// back in.
			gameData.setAutoSignIn(false);

			gameData.isNewAutoSignInDay();

			signOutPlayer();
			this.setMultiplayerReady(false);
			refreshMainScreen();
			updateWizardButton();

			break;
		case 2131099883:
		{
			// user wants to sign in
			gameData.setAutoSignIn(true);

			// refuse to sign in while the sample placeholders are still in place
			boolean ready = true;
			// The placeholder scan runs only for a non-sample package. A package under
			// com.google.example. fails outright without scanning.
			if (!getPackageName().startsWith("com.google.example.")) {
				int[] ids = {
						2130968612
				};
				for (int id : ids) {
					// The first string resource equal to "ReplaceMe", ignoring case, fails the
					// check. The loop stops there, so only one error is logged.
					if (getString(id).equalsIgnoreCase("ReplaceMe")) {
						Log.e("MainActivity", "*** Sample setup problem: You must replace all placeholder IDs " +
								"in the ids.xml file by your project's IDs.");
						ready = false;
						break;
					}
				}
			}
			else {
				Log.e("MainActivity", "*** Sample setup problem: package name cannot be com.google.example.*. " +
						"Use your own package name.");
				ready = false;
			}
			if (!ready) {
				b("Error: sample not set up correctly. Please see README.");
				// This break leaves the whole switch, so beginSignIn is skipped.
				break;
			}

			beginSignIn();

			break;
		}
		case 2131099885:
			// The reviewed flag and the 100 diamonds are granted before the store is opened, so
			// the reward does not depend on the store launch succeeding.
			gameData.setReviewedGame(true);
			gameData.setDiamonds(gameData.getDiamonds() + 100);

			// The market: scheme is tried first. If no activity handles it, the catch opens the
			// same listing as a web URL.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.misatix.dragons"));
				// NEW_TASK and NEW_DOCUMENT open the store outside this app's task. NO_HISTORY
				// drops it from history once the user leaves.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=com.misatix.dragons"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				startActivity(intent);
			}
			break;
		case 2131099886:
			gameData.setReviewedGame(true);
			refreshMainScreen();
			break;
		case 2131099891:
			showQuestSpeaker();
			break;
		// Same refresh as the close path above, but the open panel is not closed.
		case 2131099892:
		case 2131099899:
		case 2131099906:
		case 2131099913:
			refreshMainScreen();
			updateWizardButton();
			break;
		case 2131099898:
			// A refill is offered only when quest power is zero or below; otherwise the click does
			// nothing. It costs 25 diamonds, e.g. 30 diamonds leaves 5.
			if (gameData.getQuestPower() <= 0) {
				int availableDiamonds = gameData.getDiamonds();
				if (availableDiamonds >= 25) {
					availableDiamonds -= 25;
					gameData.setDiamonds(availableDiamonds);

					lifeManager.setSlotCount(10);
					refreshMainScreen();
					updateWizardButton();
				} else {
					// Too few diamonds opens the same panel that the PvP refill uses when short.
					showPanel(2131099914);
				}

			}
			break;
		case 2131099905:
			// PvP refill costs 2 diamonds and restores exactly one PvP power, e.g. 3 diamonds
			// leaves 1.
			if (gameData.getPvpPower() <= 0) {
				int availableDiamonds = gameData.getDiamonds();
				if (availableDiamonds >= 2) {
					availableDiamonds -= 2;
					gameData.setDiamonds(availableDiamonds);

					gameData.setPvpPower(1);
					refreshMainScreen();
					updateWizardButton();
				} else {
					showPanel(2131099914);
				}

			}
			break;	
		case 2131099912:
			showPvpSpeaker();
			break;
		case 2131099916:
			purchasePurpleGem5();
			break;
		case 2131099919:
			purchaseDiamond100();
			break;
		case 2131099920:
			purchaseDiamonds600();
			break;
		case 2131099921:
			purchaseDiamonds8000();
			break;
		case 2131099922:
			purchaseCouponItem();
			break;
		case 2131099923:
			purchaseGold1000();
			break;
		case 2131099924:
			purchaseGold6000();
			break;
		case 2131099925:
			purchaseGold80000();
			break;
		case 2131099951:
			// one click in ten triggers the random event
			if (new Random().nextInt(10) == 0) {
				triggerRandomEvent();
			}
			updateLevelDisplay();
			break;
		case 2131099955:
			// Unlike the PvP button, a triggered random event here replaces the whole action, so
			// neither the power check nor the quest panel runs on that click.
			if (new Random().nextInt(10) == 0) {
				triggerRandomEvent();
			} else {

				// Out of quest power: the refill panel is filled with the wait time, current
				// diamonds and cost before it is shown.
				if (gameData.getQuestPower() <= 0) {
					int availableDiamonds = gameData.getDiamonds();
					TextView powerLowText = (TextView) findViewById(2131099896);
					String powerErrorTextID = getResources().getString(
							2130968726);
					powerLowText.setText(powerErrorTextID);

					TextView powerErrorView = (TextView) findViewById(2131099897);
					String timeLeft = gameData.getQuestPowerWait();

					String extraTime;
					// The singular unit string is used only when the wait is exactly "1". Any
					// other value, including "0", gets the plural one.
					if (timeLeft.equals("1")) {
						extraTime = getResources().getString(
								2130968742);
					} else {
						extraTime = getResources().getString(
								2130968741);
					}
					String numPowerLeft = getResources().getString(
							2130968740);
					powerErrorView.setText(numPowerLeft + " " + timeLeft + " "
							+ extraTime);
					Log.d("MainActivity",
							"power low = "
									+ getResources().getString(
											2130968726));

					TextView diamondsCount = (TextView) findViewById(2131099894);
					diamondsCount.setText(" " + availableDiamonds);

					TextView diamondsCost = (TextView) findViewById(2131099895);
					// This displayed cost must stay equal to the 25 diamonds deducted by the quest
					// refill case.
					diamondsCost.setText(" 25");

					showPanel(2131099893);

					break;
				} else {
					// With power left, the quest panel is shown and flagged for redraw before it
					// is handed the current progress.
					showPanel(2131100216);

					questPanel.setNeedsRedraw(true);

					questPanel.setProgress(lifeManager);
				}
			}
			break;
			
		case 2131099959:
			// A random event here does not stop the click. The power check and PvP screen still
			// run afterwards.
			if (new Random().nextInt(10) == 0) {
				triggerRandomEvent();
			}

			if (gameData.getPvpPower() <= 0) {
				int availableDiamonds = gameData.getDiamonds();
				
				TextView powerLowText = (TextView) findViewById(2131099903);
				String powerErrorTextID = getResources().getString(
						2130968705);
				powerLowText.setText(powerErrorTextID);

				TextView powerErrorView = (TextView) findViewById(2131099904);
				String timeLeft = gameData.getPvpPowerWait();

				String extraTime;
				if (timeLeft.equals("1")) {
					extraTime = getResources().getString(
							2130968742);
				} else {
					extraTime = getResources().getString(
							2130968741);
				}
				String numPowerLeft = getResources().getString(
						2130968740);
				powerErrorView.setText(numPowerLeft + " " + timeLeft + " "
						+ extraTime);
				Log.d("MainActivity",
						"power low = "
								+ getResources().getString(
										2130968726));

				TextView diamondsCount = (TextView) findViewById(2131099901);
				diamondsCount.setText(" " + availableDiamonds);

				TextView diamondsCost = (TextView) findViewById(2131099902);
				// This displayed cost must stay equal to the 2 diamonds deducted by the PvP refill
				// case.
				diamondsCost.setText(" 2");

				showPanel(2131099900);

				break;
			} else {
				
				// One PvP power is spent on entering the selection screen, before any match is
				// chosen. The panel is then put in state 1 and redrawn.
				gameData.setPvpPower(gameData.getPvpPower() - 1);
				pvpPanel.startAnimation();
				
				showPanel(2131100218);

				Log.d("switch to screen", "pvp selection screen");
				pvpPanel.setState(1);
				pvpPanel.setNeedsRedraw(true);

			}
			
			break;
		case 2131099960:
			// The two launches use different request codes, 20001 and 20000, so their results can
			// be told apart when they return.
			if (e()) {
				startActivityForResult(e_2.e.a(
						d(), getResources().getString(2130968704)),
						20001);
			}
			break;
		case 2131099961:
			if (e()) {

				startActivityForResult(e_2.e.a(
						d(), getResources().getString(2130968703)),
						20000);
			}
			break;
		case 2131099962:
			startMultiplayer();
			break;
		case 2131099963:
			openGoldMine();
			break;
		case 2131099964:
		{
			String powerDisplayText1 = getResources().getString(
					2130968633);
			int tempInt = gameData.getLifePotions();
			String strPotions = Integer.toString(tempInt);
			((TextView) findViewById(2131100199))
					.setText(powerDisplayText1 + ": " + strPotions);

			Button lifePotButton = (Button) findViewById(2131100200);

			// A use button is hidden while its potion count is zero. Invisible views receive no
			// touches, so the button cannot be pressed with nothing to use.
			if (tempInt == 0) {
				lifePotButton.setVisibility(View.INVISIBLE);
			} else {
				lifePotButton.setVisibility(View.VISIBLE);
			}

			String energyPotionText = getResources().getString(
					2130968634);
			int tempInt2 = gameData.getEnergyPotions();
			String strEnergyPotions = Integer.toString(tempInt2);
			((TextView) findViewById(2131100201)).setText(energyPotionText
					+ ": " + strEnergyPotions);

			Button energyPotButton = (Button) findViewById(2131100202);

			if (tempInt2 == 0) {
				energyPotButton.setVisibility(View.INVISIBLE);
			} else {
				energyPotButton.setVisibility(View.VISIBLE);
			}
			showPanel(2131100197);
			break;
		}
		case 2131099965:
			// Screen changes start the new activity and finish this one, so back does not return
			// to a stale main screen.
			startActivity(new Intent(this,
					RewardLevelActivity.class));
			finish();
			break;
		case 2131099966:
		{
			String storeTextID = getResources().getString(
					2130968633);
			int numPotions = gameData.getLifePotions();
			((TextView) findViewById(2131100208)).setText(storeTextID + ": " + numPotions);

			String energyStoreTextID = getResources().getString(
					2130968634);
			int numEnergyPotions = gameData.getEnergyPotions();
			((TextView) findViewById(2131100211)).setText(energyStoreTextID + ": " + numEnergyPotions);

			int numSticks = gameData.getCraftingStick();
			TextView stickStore = (TextView) findViewById(2131100204);
			String craftingTextID = getResources().getString(
					2130968652);
			String currentSticks = Integer.toString(numSticks);
			// The stick count shown is capped at 1, so the label never passes "1/1", e.g. 3 sticks
			// shows "1/1" and 0 shows "0/1".
			if (numSticks > 1) {
				currentSticks = "1";
			}

			stickStore.setText(craftingTextID + " " + currentSticks + "/1");

			TextView tabDisplayText2 = (TextView) findViewById(2131100209);
			tabDisplayText2
					.setText(getResources().getString(2130968653));

			TextView tabDisplayText3 = (TextView) findViewById(2131100212);
			tabDisplayText3
					.setText(getResources().getString(2130968653));

			TextView rSparkleText = (TextView) findViewById(2131100205);
			String rSparkles = Integer.toString(gameData
					.getRedSparkles());
			rSparkleText.setText(rSparkles);

			TextView ySparkleText = (TextView) findViewById(2131100206);
			String ySparkles = Integer.toString(gameData
					.getYellowSparkles());
			ySparkleText.setText(ySparkles);

			// handle the craft button so we only enable it when enough sparkles
			Button craftLifePotButton2 = (Button) findViewById(2131100210);
			// The threshold of 5 must match the 5 sparkles consumed by the craft cases below. The
			// count is parsed back from the string just built from it.
			if ((Integer.parseInt(rSparkles)) < 5) {
				craftLifePotButton2
						.setVisibility(View.INVISIBLE);
			} else {
				craftLifePotButton2
						.setVisibility(View.VISIBLE);
			}

			// handle the craft button so we only enable it when enough sparkles
			Button craftTypePotButton2 = (Button) findViewById(2131100214);
			if ((Integer.parseInt(ySparkles)) < 5) {
				craftTypePotButton2
						.setVisibility(View.INVISIBLE);
			} else {
				craftTypePotButton2
						.setVisibility(View.VISIBLE);
			}

			showPanel(2131100203);
			break;
		}
		case 2131099967:
			startActivity(new Intent(this,
					WandActivity.class));
			finish();
			break;
		case 2131099968:
			startActivity(new Intent(this,
					RewardActivity.class));
			finish();
			break;
		case 2131099969:
			startActivity(new Intent(this,
					EquipmentActivity.class));
			finish();
			break;
		case 2131099970:
			startActivity(new Intent(this,
					EquipmentRewardActivity.class));
			finish();
			break;
		case 2131099974:
			showSpeakerPanel(1);
			break;
		case 2131099977:
			purchaseItem(1);
			break;
		case 2131099980:
			showSpeakerPanel(2);
			break;
		case 2131099983:
			purchaseItem(2);
			break;
		case 2131099986:
			showSpeakerPanel(3);
			break;
		case 2131099989:
			purchaseItem(3);
			break;
		case 2131099992:
			showSpeakerPanel(4);
			break;
		case 2131099995:
			purchaseItem(4);
			break;
		case 2131099998:
			showSpeakerPanel(5);
			break;
		case 2131100001:
			purchaseItem(5);
			break;
		case 2131100004:
			showSpeakerPanel(6);
			break;
		case 2131100007:
			purchaseItem(6);
			break;
		case 2131100010:
			showSpeakerPanel(7);
			break;
		case 2131100013:
			purchaseItem(7);
			break;
		case 2131100016:
			showSpeakerPanel(8);
			break;
		case 2131100019:
			purchaseItem(8);
			break;
		case 2131100022:
			showSpeakerPanel(9);
			break;
		case 2131100025:
			purchaseItem(9);
			break;
		case 2131100028:
			showSpeakerPanel(10);
			break;
		case 2131100031:
			purchaseItem(10);
			break;
		case 2131100034:
			showSpeakerPanel(11);
			break;
		case 2131100037:
			purchaseItem(11);
			break;
		case 2131100040:
			showSpeakerPanel(12);
			break;
		case 2131100043:
			purchaseItem(12);
			break;
		case 2131100046:
			showSpeakerPanel(13);
			break;
		case 2131100049:
			purchaseItem(13);
			break;
		case 2131100052:
			showSpeakerPanel(14);
			break;
		case 2131100055:
			purchaseItem(14);
			break;
		case 2131100058:
			showSpeakerPanel(15);
			break;
		case 2131100061:
			purchaseItem(15);
			break;
		case 2131100064:
			showSpeakerPanel(16);
			break;
		case 2131100067:
			purchaseItem(16);
			break;
		case 2131100070:
			showSpeakerPanel(17);
			break;
		case 2131100073:
			purchaseItem(17);
			break;
		case 2131100076:
			showSpeakerPanel(18);
			break;
		case 2131100079:
			purchaseItem(18);
			break;
		case 2131100082:
			showSpeakerPanel(19);
			break;
		case 2131100085:
			purchaseItem(19);
			break;
		case 2131100088:
			showSpeakerPanel(20);
			break;
		case 2131100091:
			purchaseItem(20);
			break;
		case 2131100094:
			showSpeakerPanel(21);
			break;
		case 2131100097:
			purchaseItem(21);
			break;
		case 2131100100:
			showSpeakerPanel(22);
			break;
		case 2131100103:
			purchaseItem(22);
			break;
		case 2131100106:
			showSpeakerPanel(23);
			break;
		case 2131100109:
			purchaseItem(23);
			break;
		case 2131100112:
			showSpeakerPanel(24);
			break;
		case 2131100115:
			purchaseItem(24);
			break;
		case 2131100118:
			showSpeakerPanel(25);
			break;
		case 2131100121:
			purchaseItem(25);
			break;
		case 2131100124:
			showSpeakerPanel(26);
			break;
		case 2131100127:
			purchaseItem(26);
			break;
		case 2131100130:
			showSpeakerPanel(27);
			break;
		case 2131100133:
			purchaseItem(27);
			break;
		case 2131100136:
			showSpeakerPanel(28);
			break;
		case 2131100139:
			purchaseItem(28);
			break;
		case 2131100142:
			showSpeakerPanel(29);
			break;
		case 2131100145:
			purchaseItem(29);
			break;
		case 2131100148:
			showSpeakerPanel(30);
			break;
		case 2131100151:
			purchaseItem(30);
			break;
		case 2131100154:
			showSpeakerPanel(31);
			break;
		case 2131100157:
			purchaseItem(31);
			break;
		case 2131100160:
			showSpeakerPanel(32);
			break;
		case 2131100163:
			purchaseItem(32);
			break;
		case 2131100166:
			showSpeakerPanel(33);
			break;
		case 2131100169:
			purchaseItem(33);
			break;
		case 2131100172:
			showSpeakerPanel(34);
			break;
		case 2131100175:
			purchaseItem(34);
			break;
		case 2131100178:
			showSpeakerPanel(35);
			break;
		case 2131100181:
			purchaseItem(35);
			break;
		case 2131100184:
			showSpeakerPanel(36);
			break;
		case 2131100187:
			purchaseItem(36);
			break;
			
		// Choosing a wizard marks only the clicked button with the highlight image and clears the
		// other five, so exactly one stays marked. The name passed on follows the button order,
		// wizard1 to wizard6.
		case 2131100191:
		{	ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(2130837555);
			
			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(android.R.color.transparent);
			
			applyWizard("wizard1");
			
			break;
		}
		case 2131100192:
		{	
			ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(2130837555);
			
			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(android.R.color.transparent);
			
			applyWizard("wizard2");
			
			break;
		}
		case 2131100193:
		{	ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(2130837555);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(android.R.color.transparent);
			
			applyWizard("wizard3");
			
			break;
		}
		case 2131100194:
		{	ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(2130837555);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(android.R.color.transparent);
			
			applyWizard("wizard4");
			
			break;
		}
		case 2131100195:
		{	ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(2130837555);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(android.R.color.transparent);
			
			applyWizard("wizard5");
			
			break;
		}
		case 2131100196:
		{	ImageButton wizButton = (ImageButton) findViewById(2131100191);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100192);
			wizButton.setImageResource(android.R.color.transparent);

			wizButton = (ImageButton) findViewById(2131100193);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100194);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100195);
			wizButton.setImageResource(android.R.color.transparent);
				
			wizButton = (ImageButton) findViewById(2131100196);
			wizButton.setImageResource(2130837555);
			
			applyWizard("wizard6");
			
			break;
		}
		case 2131100200:
		{
			// A life potion sets life to the value costFor returns for the tier that tierFor
			// derives from current experience. The stored count, the life bar and the panel label
			// are all updated.
			int numPotions = gameData.getLifePotions();
			Log.d("MainActivity", "num potions = " + numPotions);
			if (numPotions > 0) {
				numPotions = numPotions - 1;
				long xp = lifeManager.getExperience();
				int tier = lifeManager.tierFor(xp);
				// now get the life associated with the tier
				int newLife = lifeManager.costFor(tier);
				lifeManager.getTierValue();
				Log.d("MainActivity", "setting life = " + newLife);

				lifeManager.setTierValue(newLife);
				gameData.setLifePotions(numPotions);
				lifeBar.setCurrentValue(newLife);
				lifeBar.invalidate();

				String potStore2 = getResources().getString(
						2130968633);
				TextView potStore = (TextView) findViewById(2131100199);
				potStore.setText(potStore2 + ": " + numPotions);

			}

			break;
		}
		case 2131100202:
		{
			int numEnergyPotions = gameData
					.getEnergyPotions();
			if (numEnergyPotions > 0) {
				numEnergyPotions = numEnergyPotions - 1;
				gameData.setEnergyPotions(numEnergyPotions);
				// Energy is set to 3, not increased. The icon update below must use the same 3 to
				// stay in step.
				gameData.setEnergy(3);

				updateLifeIcons(3);

				String potStore2 = getResources().getString(
						2130968634);
				TextView potStore = (TextView) findViewById(2131100201);
				potStore.setText(potStore2 + ": " + numEnergyPotions);

			}

			break;
		}
		case 2131100210:
		{
			Log.d("MainActivity", "craft life clicked");

			int numRedSparkles = gameData.getRedSparkles();
			// Five red sparkles craft one life potion, e.g. 12 sparkles become 7 plus one potion.
			// The check is repeated here because the craft button stays visible after a craft
			// drops the count below 5.
			if (numRedSparkles >= 5) {
				int numPotions2 = gameData.getLifePotions();
				numRedSparkles = numRedSparkles - 5;
				numPotions2 = numPotions2 + 1;
				gameData.setRedSparkles(numRedSparkles);
				gameData.setLifePotions(numPotions2);
				TextView rSparkleText = (TextView) findViewById(2131100205);
				rSparkleText.setText(Integer.toString(numRedSparkles));

				String potStore2 = getResources().getString(
						2130968633);
				TextView potStore = (TextView) findViewById(2131100208);
				potStore.setText(potStore2 + ": " + numPotions2);

			}
			break;
		}
		case 2131100214:
		{
			int numEnergySparkles = gameData
					.getYellowSparkles();
			// Five yellow sparkles craft one energy potion, e.g. 5 sparkles become 0 plus one
			// potion. The same repeated check applies as for life potions.
			if (numEnergySparkles >= 5) {
				int numEnergyPotions2 = gameData
						.getEnergyPotions();
				numEnergySparkles = numEnergySparkles - 5;
				numEnergyPotions2 = numEnergyPotions2 + 1;
				gameData.setYellowSparkles(numEnergySparkles);
				gameData.setEnergyPotions(numEnergyPotions2);

				String potStore2 = getResources().getString(
						2130968634);
				TextView potStore = (TextView) findViewById(2131100211);
				potStore.setText(potStore2 + ": " + numEnergyPotions2);

				TextView ySparkleText = (TextView) findViewById(2131100206);
				ySparkleText.setText(Integer.toString(numEnergySparkles));
			}
			break;
		}

		case 2131100223:
		{
			// every sublevel is open once a later land has been reached
			int maxLevelReached = gameData.getLatestSublevel();
			if (gameData.getLatestLevel() > 1) {
				maxLevelReached = 6;
			}

			// Sublevel 1 is always shown, and sublevel k only when the reached sublevel is at
			// least k. For example, with latest land 1 and sublevel 3, entries 1 to 3 show and 4
			// to 6 are hidden.
			if (maxLevelReached < 6) {
				((TextView) findViewById(2131100236)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100236))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached < 5) {
				((TextView) findViewById(2131100235)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100235))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached < 4) {
				((TextView) findViewById(2131100234)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100234))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached < 3) {
				((TextView) findViewById(2131100233)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100233))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached < 2) {
				((TextView) findViewById(2131100232)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100232))
						.setVisibility(View.VISIBLE);
			}

			// Only this land's first entry changes background, choosing between two images by
			// whether xp is zero.
			if (gameData.getXp() == 0) {

				((Button) findViewById(2131100231))
						.setBackgroundResource(2130837892);
			} else {

				((Button) findViewById(2131100231))
						.setBackgroundResource(2130838016);
			}

			showPanel(2131100230);
			break;
		}

		case 2131100224:
		{
			// Same rule for the second land: all six entries open once the latest land is above 2,
			// else the reached sublevel limits them.
			int maxLevelReached2 = gameData.getLatestSublevel();
			if (gameData.getLatestLevel() > 2) {
				maxLevelReached2 = 6;
			}

			if (maxLevelReached2 < 6) {
				((TextView) findViewById(2131100244)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100244))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached2 < 5) {
				((TextView) findViewById(2131100243)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100243))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached2 < 4) {
				((TextView) findViewById(2131100242)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100242))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached2 < 3) {
				((TextView) findViewById(2131100241)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100241))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached2 < 2) {
				((TextView) findViewById(2131100240)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100240))
						.setVisibility(View.VISIBLE);
			}

			showPanel(2131100238);
			break;
		}

		case 2131100225:
		{
			// Same rule for the third land, opened fully once the latest land is above 3.
			int maxLevelReached3 = gameData.getLatestSublevel();
			if (gameData.getLatestLevel() > 3) {
				maxLevelReached3 = 6;
			}

			if (maxLevelReached3 < 6) {
				((TextView) findViewById(2131100252)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100252))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached3 < 5) {
				((TextView) findViewById(2131100251)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100251))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached3 < 4) {
				((TextView) findViewById(2131100250)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100250))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached3 < 3) {
				((TextView) findViewById(2131100249)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100249))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached3 < 2) {
				((TextView) findViewById(2131100248)).setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100248))
						.setVisibility(View.VISIBLE);
			}

			showPanel(2131100246);
			break;
		}
		case 2131100226:
		{
			// Same rule for the fourth land, opened fully once the latest land is above 4.
			int maxLevelReached4 = gameData.getLatestSublevel();
			if (gameData.getLatestLevel() > 4) {
				maxLevelReached4 = 6;
			}

			if (maxLevelReached4 < 6) {
				((TextView) findViewById(2131100260))
						.setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100260))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached4 < 5) {
				((TextView) findViewById(2131100259))
						.setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100259))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached4 < 4) {
				((TextView) findViewById(2131100258))
						.setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100258))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached4 < 3) {
				((TextView) findViewById(2131100257))
						.setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100257))
						.setVisibility(View.VISIBLE);
			}
			if (maxLevelReached4 < 2) {
				((TextView) findViewById(2131100256))
						.setVisibility(View.INVISIBLE);
			} else {
				((TextView) findViewById(2131100256))
						.setVisibility(View.VISIBLE);
			}

			showPanel(2131100254);
			break;
		}
		// Lands five and six build their maps in their own methods rather than inline like lands
		// one to four.
		case 2131100227:
			showLandFiveMap();
			break;
		case 2131100228:
			showLandSixMap();
			break;
		case 2131100231:
			// Level keys are "<land>_<sublevel>", both from 1 to 6. The key is stored before
			// startSelectedLevel runs so that it is in place when the level starts.
			gameData.setSelectedLevel("1_1");
			startSelectedLevel();
			break;
		case 2131100232:
			gameData.setSelectedLevel("1_2");
			startSelectedLevel();
			break;
		case 2131100233:
			gameData.setSelectedLevel("1_3");
			startSelectedLevel();
			break;
		case 2131100234:
			gameData.setSelectedLevel("1_4");
			startSelectedLevel();
			break;
		case 2131100235:
			gameData.setSelectedLevel("1_5");
			startSelectedLevel();
			break;
		case 2131100236:
			gameData.setSelectedLevel("1_6");
			startSelectedLevel();
			break;
		// These ids on the map panels all go back to the level display.
		case 2131100237:
		case 2131100245:
		case 2131100253:
		case 2131100261:
		case 2131100269:
		case 2131100277:
			updateLevelDisplay();
			break;
		case 2131100239:
			gameData.setSelectedLevel("2_1");
			startSelectedLevel();
			break;
		case 2131100240:
			gameData.setSelectedLevel("2_2");
			startSelectedLevel();
			break;
		case 2131100241:
			gameData.setSelectedLevel("2_3");
			startSelectedLevel();
			break;
		case 2131100242:
			gameData.setSelectedLevel("2_4");
			startSelectedLevel();
			break;
		case 2131100243:
			gameData.setSelectedLevel("2_5");
			startSelectedLevel();
			break;
		case 2131100244:
			gameData.setSelectedLevel("2_6");
			startSelectedLevel();
			break;
		case 2131100247:
			gameData.setSelectedLevel("3_1");
			startSelectedLevel();
			break;
		case 2131100248:
			gameData.setSelectedLevel("3_2");
			startSelectedLevel();
			break;
		case 2131100249:
			gameData.setSelectedLevel("3_3");
			startSelectedLevel();
			break;
		case 2131100250:
			gameData.setSelectedLevel("3_4");
			startSelectedLevel();
			break;
		case 2131100251:
			gameData.setSelectedLevel("3_5");
			startSelectedLevel();
			break;
		case 2131100252:
			gameData.setSelectedLevel("3_6");
			startSelectedLevel();
			break;
		case 2131100255:
			gameData.setSelectedLevel("4_1");
			startSelectedLevel();
			break;
		case 2131100256:
			gameData.setSelectedLevel("4_2");
			startSelectedLevel();
			break;
		case 2131100257:
			gameData.setSelectedLevel("4_3");
			startSelectedLevel();
			break;
		case 2131100258:
			gameData.setSelectedLevel("4_4");
			startSelectedLevel();
			break;
		case 2131100259:
			gameData.setSelectedLevel("4_5");
			startSelectedLevel();
			break;
		case 2131100260:
			gameData.setSelectedLevel("4_6");
			startSelectedLevel();
			break;
		case 2131100263:
			gameData.setSelectedLevel("5_1");
			startSelectedLevel();
			break;
		case 2131100264:
			gameData.setSelectedLevel("5_2");
			startSelectedLevel();
			break;
		case 2131100265:
			gameData.setSelectedLevel("5_3");
			startSelectedLevel();
			break;
		case 2131100266:
			gameData.setSelectedLevel("5_4");
			startSelectedLevel();
			break;
		case 2131100267:
			gameData.setSelectedLevel("5_5");
			startSelectedLevel();
			break;
		case 2131100268:
			gameData.setSelectedLevel("5_6");
			startSelectedLevel();
			break;
		case 2131100271:
			gameData.setSelectedLevel("6_1");
			startSelectedLevel();
			break;
		case 2131100272:
			gameData.setSelectedLevel("6_2");
			startSelectedLevel();
			break;
		case 2131100273:
			gameData.setSelectedLevel("6_3");
			startSelectedLevel();
			break;
		case 2131100274:
			gameData.setSelectedLevel("6_4");
			startSelectedLevel();
			break;
		case 2131100275:
			gameData.setSelectedLevel("6_5");
			startSelectedLevel();
			break;
		case 2131100276:
			gameData.setSelectedLevel("6_6");
			startSelectedLevel();
			break;
		// Unknown ids are ignored.
		default:
			break;
		}
	}

}
