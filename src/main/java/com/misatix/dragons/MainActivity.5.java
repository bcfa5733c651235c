package com.misatix.dragons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.c.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The main screen. It switches between the panels in viewIds, receives room and real-time message
 * callbacks, and routes activity results to purchase or room handling.
 */
public class MainActivity extends com.google.b.a.a.a_2 implements
 	View.OnClickListener, com.google.android.gms.c.d.a.c, com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {

    // UI panels; only one of them is shown at a time
    private static int[] viewIds = {2131100220, 2131099881, 2131100215, 2131099927, 2131100190, 2131099971, 2131100197,
            2131100203, 2131100222, 2131100230, 2131100238, 2131100246, 2131100254, 2131100262, 2131100270, 2131100216,
            2131100218, 2131099893, 2131099887, 2131099900, 2131099907, 2131099914, 2131099884};

    private Spinner spinner;
    private com.google.android.gms.ads.f interstitialAd;
    private com.google.android.gms.ads.e adView;

    GameData gameData;
    private DrawBattleView battleView;
    private MainQuestPanel questPanel;
    private MainPVPPanel pvpPanel;
    PlayerProgress lifeManager;

	// Drawing views
    DrawLifeBar lifeBar;

	private ServiceBinder billingConnection;
	private Intent launchIntent;

	// ID of the currently active room
	private String payload = null;

	// participants in this room
	private ArrayList participants = null;

	// my participant ID in the currently active game
	private String localParticipantId = null;

	private String masterId = null;

    // Message buffer for sending messages
    private byte[] mMsgBuf = new byte[2];

    //These mark the products that can be purchased
    private String gold1000Product = "gold_1000";
    private String purpleGem5Product = "purple_gem_5";
    private String purpleGem20CouponProductId = "purple_gem_20_coupon";
    private String gold80000CouponProductId = "gold_80000_coupon";
    private String diamonds8000CouponProductId = "diamonds_8000_coupon";

	boolean isReady = true;
	private int currentStep = 0;

	// Highest count received from each participant, keyed by participant id.
	private Map fMessageCounts = new HashMap<>();
	// Participants that sent an 'F' message.
	private Set fMessageSenders = new HashSet<>();

	/**
	 * Stays -1 until showPanel runs for the first time.
	 */
	private int currentViewId = -1;

    // Shows the minutes and seconds left until endTime and stores the minutes left.
    static void showTimeLeft(MainActivity activity, long endTime, long currentTime) {
        TextView view = (TextView) activity.findViewById(2131099947);
        // Remaining time is truncated to whole seconds. For example, 125000 ms gives totalSeconds
        // 125, seconds 5, totalMinutes 2 and the text "2:05".
        long totalSeconds = (endTime - currentTime) / 1000L;
        long seconds = totalSeconds % 60L;
        long totalMinutes = totalSeconds / 60L;
        long minutes = totalMinutes % 60L;
        // Under a full minute, or when endTime has passed, the text is cleared and the stored
        // minutes become 0. For example, 45 s left shows nothing.
        if (totalMinutes <= 0L) {
            view.setText("");
            activity.gameData.setTimerMinutes(0);
        } else {
            // Seconds are padded to two digits: 0 gives "00", 7 gives "07" and 42 gives "42".
            String secondsText = seconds == 0L ? "00" : seconds < 10L ? "0" + seconds : String.valueOf(seconds);
            String minutesText;
            // Minutes are taken modulo 60, so hours never appear. For example, 3605 s gives
            // totalMinutes 60 and minutes 0, shown as "05" with 0 minutes stored.
            if (minutes <= 0L) {
                minutesText = "";
                activity.gameData.setTimerMinutes(0);
            } else {
                minutesText = minutes + ":";
                activity.gameData.setTimerMinutes((int) minutes);
            }
            view.setText(minutesText + secondsText);
        }
    }

	// Shows the panel with the counters at the top of the screen.
	private void showCounters(int tier) {
		int currentCount = gameData.getCoins();
		((TextView) findViewById(2131099890)).setText(2130968728);
		((TextView) findViewById(2131099888)).setText(" " + currentCount);
		((TextView) findViewById(2131099889)).setText(" " + tier);
		showPanel(R.id.panel_icons_multi_player);
	}

	private void applyWizard(String character) {
		String currentCharacter = gameData.getCurrentChar();
		// This check must run before setCurrentChar below overwrites the value. It only passes
		// when no character, or an empty one, was stored.
		if (currentCharacter == null || currentCharacter.equals("")) {
			if (e()) {
				e_2.d.a(d(),
						getString(R.string.test_new_wizard));
			}
		}
        // An unknown character name leaves the image unchanged, but it is still stored below.
        if (character.equals("wizard1")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.purplewizard);
        } else if (character.equals("wizard2")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.greenwizard);
        } else if (character.equals("wizard3")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.bluewizard);
        } else if (character.equals("wizard4")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.redwizard);
        } else if (character.equals("wizard5")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.blackwizard);
        } else if (character.equals("wizard6")) {
            findViewById(R.id.CurrentWizardImage).setBackgroundResource(R.drawable.whitewizard);
        }

		gameData.setCurrentChar(character);
		// PlayerProgress is rebuilt after setCurrentChar, so it is built from the updated
		// gameData.
		lifeManager = null;
		lifeManager = new PlayerProgress(gameData);
		((Button) findViewById(R.id.GameButton)).setVisibility(View.VISIBLE);
	}
	
	private void showRoundProgress(int currentCount) {
		((TextView) findViewById(R.id.coins)).setText(" " + currentCount + "/1");
	}
	
	private void showBattleMode(String pvpPower) {
		TextView view = (TextView) findViewById(R.id.CurrentBattle);
		// Only the exact string "1" selects the tier-1 caption. Every other value uses the caption
		// for higher tiers.
		String level = pvpPower.equals("1") ? this.getResources().getString(R.string.tier_1_points) : this.getResources().getString(R.string.tiers_above_1);
		view.setText(new StringBuilder(this.getResources().getString(R.string.current_battle)).append(" ").append(pvpPower).append(" ").append(level).toString());
	}

	private void showRankText(int tier) {
		String subText = this.getResources().getString(R.string.rank_caption);
		String statusText = this.getResources().getString(R.string.rank_text);
		((TextView) findViewById(R.id.quest_rank_text)).setText(statusText + " " + subText);
		((TextView) findViewById(R.id.quest_rank_value)).setText(" " + tier + "/" + 10);
	}

	// Shows a full or an empty icon for each of the three lives.
	private void updateLifeIcons(int lifeNumber) {
        // lifeNumber sets how many of the three icons are full: 0 or less leaves all empty, 2
        // fills the first two, and 3 or more fills all three.
        if (lifeNumber <= 0) {
            ((ImageView) findViewById(R.id.playerLife1)).setImageResource(R.drawable.empty_life);
        } else {
            ((ImageView) findViewById(R.id.playerLife1)).setImageResource(R.drawable.life);
        }
        if (lifeNumber < 2) {
            ((ImageView) findViewById(R.id.playerLife2)).setImageResource(R.drawable.empty_life);
        } else {
            ((ImageView) findViewById(R.id.playerLife2)).setImageResource(R.drawable.life);
        }
        if (lifeNumber < 3) {
            ((ImageView) findViewById(R.id.playerLife3)).setImageResource(R.drawable.empty_life);
        } else {
            ((ImageView) findViewById(R.id.playerLife3)).setImageResource(R.drawable.life);
        }
	}

	// called to show panel and hide all others
	private void showPanel(int id) {
		// Every id in viewIds is looked up and must exist in the layout. The panel equal to id is
		// shown and all others are set to GONE. An id that is not in the list hides every panel.
		for (int i = 0; i < viewIds.length; i++) {
			int panelId = viewIds[i];
			findViewById(panelId).setVisibility((id == panelId) ? View.VISIBLE : View.GONE);
		}
		// currentViewId is recorded even when id matched no listed panel.
		this.currentViewId = id;
	}

	private void storeParticipants(com.google.android.gms.c.d.a.e room) {
		// A null room keeps the previous participant list.
		if (room != null) {
			participants = room.k();
		}
		ArrayList participantsCopy = participants;
	}

    @Override
    public final void f_() {
        Log.d("MainActivity", "Sign-in succeeded.");
        Log.d("MainActivity", "onsignin succeeded ************************************************");
		String panelTypeToShow = this.getIntent().getStringExtra("com.misatix.dragons.MESSAGE");
		Log.d("MainActivity", "message = " + panelTypeToShow);
        // A missing or different message extra leads to the main screen. Only "purchaseScreen"
        // opens the purchase screen.
        if (panelTypeToShow != null && panelTypeToShow.equals("purchaseScreen")) {
			showPurchaseScreen();
		} else {
			this.switchToMainScreen();
		}
	}

	@Override
	public final void b() {
		Log.d("MainActivity", "Sign-in failed. robin");
		// The options panel is shown only when auto sign-in is enabled. Otherwise the current
		// panel stays.
		if (this.gameData.isAutoSignIn()) {
			this.showPanel(R.id.choose_option_panel);
		}
	}

    public final void showLifeTimer(long milliSecondsLeft) {
        // Zero or negative values are not submitted.
        if (milliSecondsLeft > 0) {
            if (this.e()) {
                e_2.e.a(this.d(), getResources().getString(R.string.show_leader_boards), milliSecondsLeft);
            }
        }
    }

    public final void setWizard(String _wand) {
		gameData.setWizardName(_wand);
	}

    public final void showGoldOffer(){
//       Decide which offer to show based on coupon date
        showPanel(R.id.gold_coupon);
        // Coupon values 9 to 15 show the 80000 offer and values from 20 up show the 8000 offer.
        // Other values, such as 16 to 19 or below 9, leave the texts and image the panel already
        // had.
        int couponDate = gameData.getCouponDate();
        if(couponDate >= 9 && couponDate <= 15){
           ((TextView) findViewById(2131099917)).setText("80000");
           ((ImageView) findViewById(2131099918)).setImageResource(2130837874);
        } else if(couponDate >= 20) {
            ((TextView) findViewById(2131099917)).setText("8000");
            ((ImageView) findViewById(2131099918)).setImageResource(2130837617);
        }
    }

    // Called when we receive a real-time message from the network.
    // The first byte is 'F' or 'U', the second one is the count.
    @Override
    public final void a(com.google.android.gms.c.d.a.a_2 rtm) {
        byte[] buf = rtm.b();
        String sender = rtm.a();

        // A message needs the marker byte and the count byte. Null or shorter buffers are dropped
        // without a log entry.
        if (buf == null || buf.length < 2) {
            return;
        }

        Log.d("MainActivity", "Message received: " + (char) buf[0] + "/" + (int) buf[1]);

        // Any first byte other than 'F' or 'U' is ignored.
        if (buf[0] == 'F' ||
                buf[0] == 'U') {
            // A sender not seen yet counts as 0, so a count of 0 is never stored.
            int existingScore = fMessageCounts.containsKey(sender) ? ((Integer) fMessageCounts.get(sender)).intValue() : 0;
            // Java bytes are signed, so counts above 127 arrive as negative values and never
            // replace a stored count.
            int thisScore = (int) buf[1];
            if (thisScore > existingScore) {
                // only the highest value received is kept
                fMessageCounts.put(sender, thisScore);
            }
            // Only 'F' marks the sender, whether or not its count was higher. The Set keeps each
            // sender once.
            if ((char) buf[0] == 'F') {
                fMessageSenders.add(rtm.a());
            }
        }
    }

    @Override
    public final void c(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void e(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void d(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void a() {
        // The room id is cleared before the remaining room state is reset.
        payload = null;
        resetRoomState();
    }

    @Override
    public final void a(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onRoomCreated(" + statusCode + ", " + room + ")");
        // Only a non-zero status resets the room state. Success takes no further action here.
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomCreated, status " + statusCode);
            resetRoomState();
            return;
        }
    }

    @Override
    public final void b(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onJoinedRoom(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomConnected, status " + statusCode);
            resetRoomState();
            return;
        }
    }

    @Override
    public final void a(int statusCode) {
        Log.d("MainActivity", "onLeftRoom, code " + statusCode);
		switchToMainScreen();
    }

    @Override
    public final void c(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onRoomConnected(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomConnected, status " + statusCode);
            resetRoomState();
            return;
        }
		storeParticipants(room);
    }

    @Override
    public final void a(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void f(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void b(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void g(com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onConnectedToRoom.");

        // get room ID, participants and my ID:
        this.payload = room.b();
        participants = room.k();
        // The local participant id is resolved against this room, so it is only valid while this
        // room is active.
        this.localParticipantId = room.a(e_2.g.a(d()));

        Log.d("MainActivity", "Room ID: " + payload);
        Log.d("MainActivity", "My ID " + localParticipantId);

        Log.d("MainActivity", "<< CONNECTED TO ROOM>>");
    }

    @Override
    public final void i(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    @Override
    public final void h(com.google.android.gms.c.d.a.e room) {
		storeParticipants(room);
    }

    public final void updateWizardButton(){
        if (gameData != null) {
            // Pet "0" changes the button only when at least one "1_1" pet exists. Otherwise the
            // background is left as it was.
            if (gameData.getSelectedPet().equals("0")) {
                if (gameData.getPetCount("1_1") > 0) {
                    ((Button) findViewById(R.id.update_wizard)).setBackgroundResource(2130837989);
                }
            }
            else{
                ((Button) findViewById(R.id.update_wizard)).setBackgroundResource(R.drawable.magictoolbox_button_5);
            }
        }
    }

    public final void refreshMainScreen(){
        String character = gameData.getCurrentChar();
        lifeManager = new PlayerProgress(gameData);

        // An empty character shows the assignment panel instead of the main menu. The stats below
        // are then not refreshed.
        if (character.equals("")){
            showPanel(R.id.assign_wizard_layout);
            String wizard = gameData.getCurrentChar();
            if(!wizard.equals("")){
                applyWizard(wizard);
                if (wizard.equals("wizard1")){
                    ((ImageButton) findViewById(R.id.purple_wizard)).setImageResource(R.drawable.check);
                }
                else if (wizard.equals("wizard2")) {
                    ((ImageButton) findViewById(R.id.green_wizard)).setImageResource(R.drawable.check);
                }
                else if (wizard.equals("wizard3")) {
                    ((ImageButton) findViewById(R.id.blue_wizard)).setImageResource(R.drawable.check);
                }
                else if (wizard.equals("wizard4")) {
                    ((ImageButton) findViewById(R.id.red_wizard)).setImageResource(R.drawable.check);
                }
                else if (wizard.equals("wizard5")) {
                    ((ImageButton) findViewById(R.id.black_wizard)).setImageResource(R.drawable.check);
                }
                else if(wizard.equals("wizard6")){
                    ((ImageButton) findViewById(R.id.white_wizard)).setImageResource(R.drawable.check);
                }
            }
            else{
                ((Button) findViewById(R.id.GameButton)).setVisibility(View.INVISIBLE);
            }
        } else {
            boolean isReview = gameData.isReviewedGame();
            // The out-of-lives panel appears only when the game is not marked reviewed and both
            // lives and coins are 0.
            if (!isReview && lifeManager.getLives() == 0 && lifeManager.getCoins() == 0) {
                showPanel(R.id.out_of_lives);
            } else {

                updateLifeBar();
                long playerPower = lifeManager.getExperience();
                int tier = lifeManager.tierFor(playerPower);
                int maxLife = lifeManager.costFor(tier);
                int currentLife = lifeManager.getTierValue();
                Log.d("MainActivity", "maxLife = " + maxLife + ", currentLife = " + currentLife);

                int lifeNumber = lifeManager.getLives();

                // Both values are set before invalidate so the redraw uses the new range.
                lifeBar.setMaxValue(maxLife);
                lifeBar.setCurrentValue(currentLife);
                lifeBar.invalidate();

                //Display wizards power
                String currentBattle = gameData.getWizardName();
                // With an empty wizard name, the spinner visibility is left unchanged and only the
                // text background is cleared.
                if (!currentBattle.equals("")) {
                    ((Spinner) findViewById(R.id.wizard_power)).setVisibility(View.INVISIBLE);
                    TextView currentWizard = ((TextView) findViewById(R.id.wizard_power_2));
                    currentWizard.setText(currentBattle);
                    currentWizard.setBackgroundResource(R.drawable.beige_background);
                } else {
                    ((TextView) findViewById(R.id.wizard_power_2)).setBackgroundResource(0);
                }
                //Display level
                TextView levelView = (TextView) findViewById(R.id.level_text_view);
                getResources().getString(2130968624);
                levelView.setText(" " + tier);

                //Display magic dust amounts
                ((TextView) findViewById(R.id.red_sparkle_value)).setText(Integer.toString(gameData.getRedSparkles()));
                ((TextView) findViewById(R.id.yellow_sparkle_value)).setText(Integer.toString(gameData.getYellowSparkles()));
                //Display gold amounts
                int coinNumber =  gameData.getCoins();
                ((TextView) findViewById(R.id.current_gold)).setText(Integer.toString(coinNumber));
                //Display diamond amounts
                int diamondNumber = gameData.getDiamonds();
                ((TextView) findViewById(R.id.current_diamonds)).setText(Integer.toString(diamondNumber));
                //Display purple gem amounts
                int purpleGemNumber = gameData.getPurpleGems();
                ((TextView) findViewById(R.id.current_purple_gems)).setText(Integer.toString(purpleGemNumber));
                //Display wizards power
                TextView powerPoints = ((TextView) findViewById(R.id.current_power));
                // -1 means there is no next threshold, so only the current power is shown.
                long nextTierPowerPoints = lifeManager.roundUpToThreshold(playerPower);
                if (nextTierPowerPoints != -1L) {
                    powerPoints.setText(" " + playerPower + "/" + nextTierPowerPoints);
                } else {
                    powerPoints.setText(" " + playerPower);
                }

                //Display pvp power
                ((TextView) findViewById(R.id.pvp_points_value)).setText(" " + gameData.getPvppoints());

                //Display spell Bonus
                ((TextView) findViewById(R.id.bonus)).setText(" " + lifeManager.scaledPower(tier));
                //Display Defense
                ((TextView) findViewById(R.id.defense)).setText(" " + lifeManager.powerAt(tier));

                //Check for level up
                long XP = gameData.getXp();
                // The button background depends only on whether XP is exactly 0.
                if(XP == 0){
                    ((Button) findViewById(R.id.level_up)).setBackgroundResource(R.drawable.magictoolbox_button_6);
                }
                else{
                    ((Button) findViewById(R.id.level_up)).setBackgroundResource(R.drawable.discover_button_back);
                }
                showRankText(lifeManager.getCoins());
                updateLifeIcons(lifeNumber);
                applyWizard(character);
                showBattleMode(gameData.getPvpPower());

                // Set up logic to determine if new item alert is shown.
                int numberMaxSpellGoal = gameData.getPvpNumGoal();
                int numberMaxTeamNumGoal = gameData.getQuestNumGoal();
                int numberMaxStoryNumGoal = gameData.getBattleNumGoal();
                boolean pvpLevel1 = gameData.isPvp1Done();
                boolean pvpLevel3 = gameData.isPvp3Done();
                boolean questMaxStoryLevel5 = gameData.isBattle5Done();
                boolean questMaxStoryLevel10 = gameData.isBattle10Done();
                boolean questMaxTeamLevel10 = gameData.isQuest10Done();
                boolean questMaxTeamLevel20 = gameData.isQuest20Done();
                // Each goal counts once its threshold is reached and its flag is still unset. For
                // example, a PvP goal of 2 with pvp1 done adds nothing, while a goal of 3 with
                // pvp3 not done turns the alert on.
                boolean showNewKingSpellOrder = (numberMaxSpellGoal > 0) && !pvpLevel1 ||
                        (numberMaxSpellGoal >= 3) && !pvpLevel3 ||
                        (numberMaxStoryNumGoal >= 5) && !questMaxStoryLevel5 ||
                        (numberMaxStoryNumGoal >= 10) && !questMaxStoryLevel10 ||
                        (numberMaxTeamNumGoal >= 10) && !questMaxTeamLevel10 ||
                        (numberMaxTeamNumGoal >= 20) && !questMaxTeamLevel20;
                if (showNewKingSpellOrder) {
                    ((Button) findViewById(R.id.new_king_spell_order_alert)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                if (gameData.getPurpleGems() > 0){
                    ((Button) findViewById(R.id.new_spell_alert)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                // The first equipment slot below its maximum highlights the button. Only when
                // every slot matches does it get the normal background.
                if (gameData.getMaxCrystalBall() != gameData.getEquipedCrystalBall()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getMaxHat() != gameData.getEquipedHat()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getMaxNecklace() != gameData.getEquipedNecklace()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getHighestPetIndex() != com.google.android.gms.ads.a.a_2.f(gameData.getSelectedPet())) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getMaxRing() != gameData.getEquipedRing()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getMaxShield() != gameData.getEquipedShield()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (gameData.getMaxWand() != gameData.getWand()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_5);
                }
                // Show alert for new reward?
                long experience = gameData.getXp();
                // A tier that differs from the claimed level reward raises the alert by itself.
                // Only then are the PvP thresholds checked.
                boolean rewardAlert = lifeManager.tierFor(experience) != gameData.getLevelReward();
                if (!rewardAlert) {
                    long player = gameData.getPvppoints();
                    long bonus = gameData.getPvpReward();
                    // The alert is raised when points pass a threshold the reward has not reached
                    // yet. For example, 1200 points with reward 100 qualify through the 1000 step.
                    rewardAlert = (bonus < 10 && player >= 10) ||
                            (bonus < 100 && player >= 100) ||
                            (bonus < 1000 && player >= 1000) ||
                            (bonus < 5000 && player >= 5000) ||
                            (bonus < 10000 && player >= 10000);
                }
                if (rewardAlert) {
                    ((Button) findViewById(R.id.mage_spell_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                if (e()){
                    long myscore = gameData.getXp();
                    // Only a positive score is submitted.
                    if (myscore > 0) {
                        if (e()) {
                            e_2.e.a(d(), getResources().getString(2130968703),myscore);
                        }
                    }

                    ((Button) findViewById(R.id.achiements)).setVisibility(Button.VISIBLE);
                    ((Button) findViewById(R.id.signin_button)).setVisibility(Button.VISIBLE);
                }
                else{
                    ((Button) findViewById(R.id.achiements)).setVisibility(Button.GONE);
                    ((Button) findViewById(R.id.signin_button)).setVisibility(Button.GONE);
                }
                // The main menu is shown last, after all of its fields are filled.
                showPanel(R.id.main_menu);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // These three request codes are purchase results and return early so they never reach the
        // switch. Nothing happens unless the billing connection has a service and the result is
        // RESULT_OK.
        if(requestCode == 90100 || requestCode == 90101 || requestCode == 90102) {
            if (billingConnection != null) {
                if( billingConnection.getService() != null) {
                    // A missing RESPONSE_CODE extra reads as 0.
                    int response = intent.getIntExtra("RESPONSE_CODE", 0);
                    String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                    if (responseCode == Activity.RESULT_OK) {
                        handlePurchaseResult(response, purchaseData, dataSignature);
                    }
                }
            }
            return;
        }

        // 10000, 10001 and 10002 are the only other request codes acted on. Every other code is
        // ignored.
        switch (requestCode) {
            case 10000: {
                // Result of the "Select players UI": create a room with those players.
                if (responseCode != Activity.RESULT_OK) {
                    Log.w("MainActivity", "*** select players UI cancelled, " + responseCode);
                    switchToMainScreen();
                    break;
                }

                Log.d("MainActivity", "Select players UI succeeded.");

                // get the invitee list
                ArrayList<String> invitees = intent.getStringArrayListExtra("players");
                Log.d("MainActivity", "Invitee count: " + invitees.size());

                // get the automatch criteria
                Bundle autoMatchCriteria = null;
                int minAutoMatchPlayers = intent.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = intent.getIntExtra("max_automatch_players", 0);
                // When both limits are 0, no automatch criteria are built and the room uses only
                // the invitees.
                if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
                    autoMatchCriteria = com.google.android.gms.c.d.a.g.a(minAutoMatchPlayers, maxAutoMatchPlayers, 0L);
                    Log.d("MainActivity", "Automatch criteria: " + autoMatchCriteria);
                }

                // create the room
                Log.d("MainActivity", "Creating room...");
                com.google.android.gms.c.d.a.h builder = com.google.android.gms.c.d.a.g.a(this);
                builder.a(invitees);
                builder.a((com.google.android.gms.c.d.a.c)this);
                builder.a((com.google.android.gms.c.d.a.m)this);
                if (autoMatchCriteria != null) {
                    builder.a(autoMatchCriteria);
                }
                // The room panel, keep-screen-on and the room start state are all set before the
                // create request is issued.
                showPanel(R.id.room_panel);
                keepScreenOn();
                startRoomCreation();
                e_2.f.a(d(), builder.a());
                Log.d("MainActivity", "Room created, waiting for it to be ready...");
                break;
            }
            // Shows the same panel and uses the same screen handling as room creation, but the
            // builder is given the invitation id instead of invitees.
            case 10001: {
                // Result of the invitation inbox UI: accept the selected invitation.
                if (responseCode != Activity.RESULT_OK) {
                    Log.w("MainActivity", "*** invitation inbox UI cancelled, " + responseCode);
                    switchToMainScreen();
                    break;
                }

                Log.d("MainActivity", "Invitation inbox UI succeeded.");
                com.google.android.gms.c.d.a_2 inv = (com.google.android.gms.c.d.a_2) intent.getExtras().getParcelable(
                    "invitation");

                // accept invitation
                String invitationId = inv.e();
                Log.d("MainActivity", "Accepting invitation: " + invitationId);
                com.google.android.gms.c.d.a.h builder = com.google.android.gms.c.d.a.g.a(this);
                builder.a(invitationId).a((com.google.android.gms.c.d.a.c)this).a((com.google.android.gms.c.d.a.m)this);
                showPanel(R.id.room_panel);
                keepScreenOn();
                startRoomCreation();
                e_2.f.b(d(), builder.a());
                break;
            }
            case 10002:
                // Handle the result from the waiting room.
                if (responseCode == Activity.RESULT_OK) {
                    Log.d("MainActivity", "Starting game (waiting room returned OK).");
                    setMultiplayerReady(true);
                    break;
                }
                // Leaving the room (10005) and RESULT_CANCELED go through the same cancel
                // handling. Any other result code leaves the state unchanged.
                if (responseCode == 10005) {
                    // the player left the room
                    handleWaitingRoomCancel();
                    break;
                }
                if (responseCode == Activity.RESULT_CANCELED) {
                    handleWaitingRoomCancel();
                }
                break;
            default:
                break;
        }
    }

	public final void showTip1(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.test_with_cleanup));
		}
	}

	public final void showTip2(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.use_your_gold));
		}
	}

	public final void showTip3(){
		if (e()) {
			e_2.d.a(d(),
					getString(2130968676));
		}
	}

	public final void showTip4(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.use_your_magic));
		}
	}

	public final void showTip5(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.leveling_up));
		}
	}

	public final void showTip6(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.choose_spells));
		}
	}

	public final void showTip7(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.put_pets_on));
		}
	}

	public final void showTip8(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.manage_the_toolbox));
		}
	}

	public final void showTip9(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.it_is_free_to_use));
		}
	}

	public final void showTip10(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.please_feel_free));
		}
	}

	public final void showTip11(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.remember_to_visit));
		}
	}

	public final void showTip12(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.in_order_to_manage));
		}
	}

	public final void showTip13(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_accept_chest));
		}
	}

	public final void showTip14(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_wizard_disabled));
		}
	}

	public final void showTip15(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_current_episode));
		}
	}

	public final void showTip16(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_dragon_team));
		}
	}

	public final void showTip17(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_dragon_story));
		}
	}

	public final void showTip18(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_king_of_spells));
		}
	}


}
