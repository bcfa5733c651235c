/*
 * Runs the game's main screen as one Android activity that swaps a fixed set of panels in and out,
 * routes every registered button through one onClick switch, and keeps a shared GameData object in
 * progress plus a PlayerProgress built from it in lifeManager. Clicks change counts in progress,
 * and refreshMainScreen then redraws the counters and alert buttons from the stored values.
 * Purchases start with a buy method that launches the store flow under a request code from 90100
 * to 90108; onActivityResult passes the result to handlePurchase, and restorePurchases replays
 * owned items at startup. Multiplayer uses screens opened for request codes 10000 to 10002, room
 * callbacks that store participants, and a two-byte message format. onCreate must run first,
 * because it creates progress, the ad and billing objects and the click listeners that the other
 * methods rely on.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.c.e_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import org.json.JSONObject;

public class MainActivity extends com.google.b.a.a.a_2 implements View.OnClickListener, com.google.android.gms.c.d.a.c,
        com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {
    /**
     * IDs of the views that get this activity as click listener in onCreate and lose it in
     * onDestroy. A button left out of this list never reaches onClick even if it has a case there.
     * An ID here that activity_main lacks makes findViewById return null, and onCreate then throws
     * when it sets the listener.
     */
    private static int[] clickableViewIds = {2131099883, 2131099882, 2131100191, 2131100192, 2131100193, 2131100194, 2131100195,
            2131100196, 2131099930, 2131099671, 2131100198, 2131100207, 2131100229, 2131099973, 2131099926, 2131099963,
            2131099964, 2131099966, 2131099951, 2131099955, 2131099959, 2131100210, 2131100214, 2131100200, 2131100202,
            2131100223, 2131100224, 2131100225, 2131100226, 2131100227, 2131100228, 2131100237, 2131100245, 2131100253,
            2131100261, 2131100269, 2131100277, 2131099977, 2131099983, 2131099989, 2131099995, 2131100001, 2131100007,
            2131100013, 2131100019, 2131100025, 2131100031, 2131100037, 2131100043, 2131100049, 2131100055, 2131100061,
            2131100067, 2131100073, 2131100079, 2131100085, 2131100091, 2131100097, 2131100103, 2131100109, 2131100115,
            2131100121, 2131100127, 2131100133, 2131100139, 2131100145, 2131100151, 2131100157, 2131100163, 2131100169,
            2131100175, 2131100181, 2131100187, 2131099974, 2131099980, 2131099986, 2131099992, 2131099998, 2131100004,
            2131100010, 2131100016, 2131100022, 2131100028, 2131100034, 2131100040, 2131100046, 2131100052, 2131100058,
            2131100064, 2131100070, 2131100076, 2131100082, 2131100088, 2131100094, 2131100100, 2131100106, 2131100112,
            2131100118, 2131100124, 2131100130, 2131100136, 2131100142, 2131100148, 2131100154, 2131100160, 2131100166,
            2131100172, 2131100178, 2131100184, 2131100231, 2131100232, 2131100233, 2131100234, 2131100235, 2131100236,
            2131100239, 2131100240, 2131100241, 2131100242, 2131100243, 2131100244, 2131100247, 2131100248, 2131100249,
            2131100250, 2131100251, 2131100252, 2131100255, 2131100256, 2131100257, 2131100258, 2131100259, 2131100260,
            2131100263, 2131100264, 2131100265, 2131100266, 2131100267, 2131100268, 2131100271, 2131100272, 2131100273,
            2131100274, 2131100275, 2131100276, 2131099962, 2131099913, 2131099912, 2131099919, 2131099920, 2131099921,
            2131099922, 2131099923, 2131099924, 2131099925, 2131099916, 2131099906, 2131099905, 2131099899, 2131099898,
            2131099891, 2131099892, 2131099967, 2131099968, 2131099965, 2131099969, 2131099970, 2131099961, 2131099960,
            2131099885, 2131099886};
    // UI panels; only one of them is shown at a time
    private static int[] viewIds = {2131100220, 2131099881, 2131100215, 2131099927, 2131100190, 2131099971, 2131100197,
            2131100203, 2131100222, 2131100230, 2131100238, 2131100246, 2131100254, 2131100262, 2131100270, 2131100216,
            2131100218, 2131099893, 2131099887, 2131099900, 2131099907, 2131099914, 2131099884};
    /**
     * Language picker found by R.id.languageSpinner in onCreate and given a
     * SpinnerSelectionListener; onDestroy clears that listener without a null check, so it relies
     * on onCreate having reached that point.
     */
    private Spinner spinner;
    /**
     * Created and loaded in onCreate; showInterstitialAd tests it for null before use, and
     * onDestroy passes null to its a method and then drops the reference.
     */
    private com.google.android.gms.ads.f interstitial;
    /**
     * Banner view, created in onCreate only while still null and added to AdRelativeLayout;
     * onDestroy removes it from the layout, calls its teardown methods and sets it back to null.
     */
    private com.google.android.gms.ads.e adView;
    /**
     * Shared game state that nearly every method reads and writes through getters and setters.
     * Created in onCreate, then released and set to null in onDestroy, so a call that reaches it
     * after onDestroy throws a NullPointerException. Package-private, like lifeManager, so other
     * classes in the package can reach it.
     */
    GameData progress;
    /**
     * Battle drawing view looked up in onCreate. startSelectedLevel resets it and turns its
     * animation on, and goHome turns the animation off again.
     */
    private DrawBattleView battleView;
    /**
     * Quest view looked up in onCreate. The quest button sets it animating and hands it
     * lifeManager, but only when quest power is above 0 and no ad was drawn for that click.
     */
    private MainQuestPanel questPanel;
    /**
     * PvP view looked up in onCreate. onStart pauses it on the auto sign-in path and unpauses it
     * otherwise, and the PvP button restarts it with state 1.
     */
    private MainPVPPanel pvpPanel;
    /**
     * Built from progress in setUpState, applyWizard and at the start of every refreshMainScreen.
     * Click handlers read tier, life, experience and quest power through it and write life and
     * quest power back through it, so code that needs it must run after onCreate.
     */
    PlayerProgress lifeManager;
    // Drawing views
    DrawLifeBar lifeBar;
    /**
     * Connection passed to bindService in onCreate. Each buy method and restorePurchases check
     * both it and its getService() for null before touching billing, and onDestroy unbinds it only
     * when getService() is non-null.
     */
    private ServiceBinder billingConnection;
    /**
     * Kept after onCreate so that onDestroy can pass the same explicit intent to stopService.
     */
    private Intent serviceIntent;
    // ID of the currently active room
    private String payload = null;
    /**
     * Written only by setMultiplayerReady; when set true, the 'U' message goes out to the room's
     * participants.
     */
    private boolean multiplayerReady = false;
    // participants in this room
    private ArrayList participants = null;
    // my participant ID in the currently active game
    private String localParticipantId = null;
    private String masterId = null;
    private String lastReward = null;
    // Message buffer for sending messages
    private byte[] mMsgBuf = new byte[2];
    /**
     * Product IDs that the buy methods pass to getBuyIntent and that handlePurchase matches
     * against the productId in the returned JSON. Changing one changes both sides here, but the
     * value must still match the product set up in the store, or the buy intent fails.
     */
    private String diamond100Product = "diamond_100";
    private String diamonds600Product = "diamonds_600";
    private String diamonds8000Product = "diamonds_8000";
    private String gold1000Product = "gold_1000";
    private String gold6000Product = "gold_6000";
    private String gold80000Product = "gold_80000";
    private String purpleGem5Product = "purple_gem_5";
    /**
     * The three coupon IDs are picked by purchaseCouponItem from getCouponDate(): 9 to 15 picks
     * gold80000CouponProductId, 20 and above picks diamonds8000CouponProductId, and any other
     * value picks purpleGem20CouponProductId.
     */
    private String purpleGem20CouponProductId = "purple_gem_20_coupon";
    private String gold80000CouponProductId = "gold_80000_coupon";
    private String diamonds8000CouponProductId = "diamonds_8000_coupon";
    /**
     * Set true at the end of onStart and false in onStop and onDestroy. Package-private, so code
     * outside this class can read it.
     */
    boolean isReady = true;
    // True while a screen or ad that comes back to this activity covers it; onStop then keeps it.
    private boolean awaitingReturn;
    /**
     * Set back to 0 by resetPurchaseCounters, together with the two message collections, whenever
     * a room is created or joined.
     */
    private int currentStep = 0;
    // Highest count received from each participant, keyed by participant id.
    private Map fMessageCounts = new HashMap<>();
    // Participants that sent an 'F' message.
    private Set fMessageSenders = new HashSet<>();
    /**
     * Last ID passed to showPanel, -1 until the first call. onKeyDown compares it with
     * R.id.authenticationScreen to decide whether Back leaves the room.
     */
    private int currentViewId = -1;

    /**
     * Shows the interstitial only when it exists, interstitial.a() returns true and
     * progress.isPaid() is false, so a player who has bought anything gets no interstitials.
     * awaitingReturn is set before interstitial.b() so that, if the activity is stopped while the
     * ad covers it, onStop keeps the activity instead of finishing it.
     */
    private void showInterstitialAd() {
        if (interstitial != null && interstitial.a() && !progress.isPaid()) {
            awaitingReturn = true;
            interstitial.b();
        }
    }

    /**
     * Asks the billing service, API version 3, for the in-app items this package owns and passes
     * each purchase record and its signature to handlePurchase, which consumes the purchase and
     * grants the item. Runs once from onCreate, right after bindService. If the connection has no
     * service yet, the method returns without asking and grants nothing on this start.
     */
    private void restorePurchases() {
        Log.d("MainActivity", "check for previous Purchases 1");
        if (billingConnection != null && billingConnection.getService() != null) {
            Log.d("MainActivity", "check for previous Purchases 2");
            try {
                // The null fourth argument is the continuation token, which asks for the first
                // page of owned items.
                Bundle bundle = billingConnection.getService().getPurchases(3, getPackageName(), "inapp", (String) null);
                Log.d("MainActivity", "check for previous Purchases 3");
                int responseCode = bundle.getInt("RESPONSE_CODE");
                Log.d("MainActivity", "response = " + responseCode);
                // 0 is the billing OK code. Any other code skips the loop, and the method ends
                // with nothing granted.
                if (responseCode == 0) {
                    Log.d("MainActivity", "check for previous Purchases 4");
                    ArrayList<String> itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    bundle.getString("INAPP_CONTINUATION_TOKEN");
                    // The returned lists are parallel: entry index in purchaseDataList belongs
                    // with the same index in signatureList and itemList. The loop is bounded by
                    // purchaseDataList, so an empty list grants nothing.
                    for (int index = 0; index < purchaseDataList.size(); index++) {
                        Log.d("MainActivity", "check for previous Purchases 5");
                        String purchaseData = purchaseDataList.get(index);
                        String signature = signatureList.get(index);
                        itemList.get(index);
                        // responseCode is 0 on this path, so handlePurchase goes straight to
                        // parsing. The product is identified from the productId inside the JSON
                        // record, not from itemList.
                        handlePurchase(responseCode, purchaseData, signature);
                        Log.d("MainActivity", "check for previous Purchases 6");
                    }
                    return;
                }
            }
            catch (RemoteException e) {
                // A RemoteException from the billing service is printed and logged, and nothing is
                // granted. restorePurchases runs again from the next onCreate.
                e.printStackTrace();
                Log.d("MainActivity", "check for previous Purchases 7");
                Log.d("MainActivity", e.toString());
            }
        }
    }

    /**
     * Starts a TimeCheckTask thread when life is below the maximum for the current tier, and
     * otherwise clears text view 2131099950, the same view updateLifeTimerText writes. Each call
     * starts a new thread, and refreshMainScreen calls this on every redraw on the main menu path.
     */
    final void checkLifeTimer() {
        Log.d("MainActivity", "check life");
        if (lifeManager != null) {
            // Maximum life depends on the tier, which tierFor derives from experience. The same
            // experience to tier to max life chain appears in computeRefillCost, refreshMainScreen
            // and the life potion handler, so a change to the rule must be made in all of them.
            int maxLife = lifeManager.maxLifeFor(lifeManager.tierFor(lifeManager.getExperience()));
            if (lifeManager.getLife() < maxLife) {
                new Thread(new TimeCheckTask(this)).start();
            }
            else {
                ((TextView)findViewById(2131099950)).setText("");
            }
        }
    }

    /**
     * The PvP timer thread starts only while PvP power is 0 or below. With any power left, view
     * 2131099958, which onFirstCountdownTick writes, is cleared.
     */
    final void checkPvpPowerTimer() {
        if (progress.getPvpPower() <= 0) {
            new Thread(new EnergyRechargeCheck(this)).start();
        }
        else {
            ((TextView)findViewById(2131099958)).setText("");
        }
    }

    /**
     * Below 10 quest power an ThirtyMinuteRefillTask thread starts, and at 10 or more view
     * 2131099954, which onSecondCountdownTick writes, is cleared. 10 is also the value
     * onFirstCountdownDone passes on, the amount the quest refill button sets, and the denominator
     * showRankText prints.
     */
    final void checkQuestPowerTimer() {
        if (progress.getQuestPower() < 10) {
            new Thread(new ThirtyMinuteRefillTask(this)).start();
        }
        else {
            ((TextView)findViewById(2131099954)).setText("");
        }
    }

    /**
     * Below 3 energy an HourlyEnergyResetTask thread starts; at 3 or more view 2131099947, which
     * showTimeLeft writes, is cleared. 3 is the value onSecondCountdownDone, the energy potion and
     * spendForBattle set, and the number of icons updateLifeIcons draws.
     */
    final void checkEnergyTimer() {
        Log.d("MainActivity", "check energy");
        if (progress.getEnergy() < 3) {
            new Thread(new HourlyEnergyResetTask(this)).start();
        }
        else {
            ((TextView)findViewById(2131099947)).setText("");
        }
    }

    /**
     * Shows panel 2131099914. spendForBattle and the quest and PvP refill buttons show this same
     * ID when diamonds run short, so every shortfall lands on one panel.
     */
    private void showShopPanel() {
        showPanel(2131099914);
    }

    // Spends diamonds to refill energy and/or life before a battle; opens the shop if there are not enough.
    private void spendForBattle() {
        // Both energy and life empty costs 40 diamonds for a double refill; only one empty costs
        // 25. Example: energy 0, life 0 and 50 diamonds leave 10 diamonds, energy 3 and life at
        // the tier maximum. With 39 diamonds nothing is spent and panel 2131099914 is shown.
        if (progress.getEnergy() <= 0 && lifeManager.getLife() <= 0) {
            int diamonds = progress.getDiamonds();
            if (diamonds < 40) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 40;
                progress.setDiamonds(diamonds);
                // computeRefillCost returns maxLifeFor of the current tier, so life is set to the
                // tier's maximum rather than raised by a fixed step.
                lifeManager.setLife(computeRefillCost());
                progress.setEnergy(3);
                // refreshMainScreen rebuilds lifeManager from progress and redraws;
                // updateWizardButton then repaints the pet button, which refreshMainScreen itself
                // does not touch.
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else if (progress.getEnergy() <= 0) {
            int diamonds = progress.getDiamonds();
            if (diamonds < 25) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 25;
                progress.setDiamonds(diamonds);
                progress.setEnergy(3);
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else if (lifeManager.getLife() <= 0) {
            int diamonds = progress.getDiamonds();
            if (diamonds < 25) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 25;
                progress.setDiamonds(diamonds);
                lifeManager.setLife(computeRefillCost());
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else {
            // With energy and life both above 0 nothing is spent; the screen is only redrawn.
            refreshMainScreen();
            updateWizardButton();
        }
    }

    /**
     * Returns the maximum life for the current tier: experience to tier through tierFor, then tier
     * to life through maxLifeFor. Both life refill branches of spendForBattle use the result as
     * the new life value.
     */
    private int computeRefillCost() {
        long experience = lifeManager.getExperience();
        int level = lifeManager.tierFor(experience);
        return lifeManager.maxLifeFor(level);
    }

    /**
     * Fills panel 2131100262 before showing it. Each of the five buttons 2131100264 to 2131100268
     * gets visibility 4 when the stage is below its position (2 to 6) and 0 otherwise; 2131100263
     * is never changed. Example: latest level 5 and sublevel 3 give 4 to 2131100266, 2131100267
     * and 2131100268, and 0 to 2131100264 and 2131100265.
     */
    private void updateLevelIcons() {
        int stage = progress.getLatestSublevel();
        // A latest level above 5 makes the stage 6, which gives 0 to all five buttons.
        if (progress.getLatestLevel() > 5) {
            stage = 6;
        }
        if (stage < 6) {
            ((TextView)findViewById(2131100268)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100268)).setVisibility(0);
        }
        if (stage < 5) {
            ((TextView)findViewById(2131100267)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100267)).setVisibility(0);
        }
        if (stage < 4) {
            ((TextView)findViewById(2131100266)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100266)).setVisibility(0);
        }
        if (stage < 3) {
            ((TextView)findViewById(2131100265)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100265)).setVisibility(0);
        }
        if (stage < 2) {
            ((TextView)findViewById(2131100264)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100264)).setVisibility(0);
        }
        showPanel(2131100262);
    }

    /**
     * Same rule as updateLevelIcons for panel 2131100270 and buttons 2131100272 to 2131100276,
     * except that the stage becomes 6 only when the latest level is above 6. Button 2131100271 is
     * never changed.
     */
    private void updateTierIcons() {
        int stage = progress.getLatestSublevel();
        if (progress.getLatestLevel() > 6) {
            stage = 6;
        }
        if (stage < 6) {
            ((TextView)findViewById(2131100276)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100276)).setVisibility(0);
        }
        if (stage < 5) {
            ((TextView)findViewById(2131100275)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100275)).setVisibility(0);
        }
        if (stage < 4) {
            ((TextView)findViewById(2131100274)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100274)).setVisibility(0);
        }
        if (stage < 3) {
            ((TextView)findViewById(2131100273)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100273)).setVisibility(0);
        }
        if (stage < 2) {
            ((TextView)findViewById(2131100272)).setVisibility(4);
        }
        else {
            ((TextView)findViewById(2131100272)).setVisibility(0);
        }
        showPanel(2131100270);
    }

    /**
     * Screen sleep is allowed again first, undoing keepScreenOn from room creation. With a room ID
     * stored, e_2.f.a is called with d(), this activity and that ID, payload is cleared and panel
     * 2131100215 is shown; with no ID, switchToMainScreen runs at once. The callback a(int) also
     * calls switchToMainScreen.
     */
    private void leaveRoom() {
        Log.d("MainActivity", "Leaving room.");
        allowScreenSleep();
        // payload is cleared right after the call, so a second leaveRoom, such as the one onStop
        // makes, takes the else branch and only switches screens.
        if (payload != null) {
            e_2.f.a(d(), this, payload);
            payload = null;
            showPanel(2131100215);
        }
        else {
            switchToMainScreen();
        }
    }

    /**
     * Passes string 2130968617 to the inherited b(String) and then returns to the main screen. The
     * room callbacks a(), a(int, room), b(int, room) and c(int, room) use it for a nonzero status
     * or a lost room.
     */
    private void showConnectionError() {
        b(getString(2130968617));
        switchToMainScreen();
    }

    /**
     * Clears the step counter and both message collections. Both room paths in onActivityResult
     * call this just before the room call, so counts from an earlier room do not carry into the
     * new one.
     */
    private void resetPurchaseCounters() {
        currentStep = 0;
        fMessageCounts.clear();
        fMessageSenders.clear();
    }

    /**
     * Grants one purchased product. It parses the JSON purchase data, compares productId with the
     * product fields, consumes the purchase through the billing service and, only when the consume
     * call returns 0, adds the amount to progress and sets the paid flag. Null data, a null
     * signature or a nonzero response code change nothing. A productId that matches no field is
     * neither consumed nor granted.
     */
    private void handlePurchase(int responseCode, String purchaseData, String dataSignature) {
        Log.d("MainActivity", "handle purchase 1");
        Log.d("MainActivity", "handle purchase response code = " + responseCode);
        if (purchaseData == null) {
            Log.d("MainActivity", "purchase data == null");
            Log.d("MainActivity", "handle purchase 1.1");
        }
        else if (dataSignature == null) {
            Log.d("MainActivity", "data signature == null");
            Log.d("MainActivity", "handle purchase 1.2");
        }
        else {
            Log.d("MainActivity", "handle purchase 1.3");
            // Only code 0 continues. restorePurchases passes its own 0, and onActivityResult
            // passes the RESPONSE_CODE extra, which defaults to 0 when absent.
            if (responseCode == 0) {
                Log.d("MainActivity", "handle purchase 1.4");
                try {
                    Log.d("MainActivity", "handle purchase 1.5");
                    // A JSONException from a malformed record and a RemoteException from
                    // consumePurchase both reach the catch at the end, so a failed parse or
                    // consume leaves every balance unchanged.
                    JSONObject json = new JSONObject(purchaseData);
                    Log.d("MainActivity", "handle purchase 1.6");
                    String sku = json.getString("productId");
                    Log.d("MainActivity", "handle purchase 1.7");
                    String token = json.getString("purchaseToken");
                    Log.d("MainActivity", "handle purchase 2");
                    Log.d("MainActivity", "sku = " + sku);
                    // Consuming comes before granting: when consumePurchase returns anything but 0
                    // the branch grants nothing, and the purchase is still owned, so
                    // restorePurchases offers it again on the next start. Example: current
                    // diamonds 30 and a consumed diamond_100 give 130.
                    if (sku.equals(diamond100Product)) {
                        Log.d("MainActivity", "100 Diamonds");
                        Log.d("MainActivity", "handle purchase 3");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 4");
                            // setPaid(true) after a grant matters beyond this purchase:
                            // showInterstitialAd and the banner load in onCreate both test
                            // isPaid().
                            int amount = progress.getDiamonds() + 100;
                            progress.setDiamonds(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(diamonds600Product)) {
                        Log.d("MainActivity", "handle purchase 5");
                        Log.d("MainActivity", "600 Diamonds");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 6");
                            int amount = progress.getDiamonds() + 600;
                            progress.setDiamonds(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(diamonds8000Product)) {
                        Log.d("MainActivity", "handle purchase 7");
                        Log.d("MainActivity", "8000 Diamonds");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 8");
                            int amount = progress.getDiamonds() + 8000;
                            progress.setDiamonds(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(gold1000Product)) {
                        Log.d("MainActivity", "1000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getCoins() + 1000;
                            progress.setCoins(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(gold6000Product)) {
                        Log.d("MainActivity", "6000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getCoins() + 6000;
                            progress.setCoins(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(gold80000Product)) {
                        Log.d("MainActivity", "80000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getCoins() + 80000;
                            progress.setCoins(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(purpleGem5Product)) {
                        Log.d("MainActivity", "5 purple gems");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getPurpleGems() + 5;
                            progress.setPurpleGems(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(purpleGem20CouponProductId)) {
                        Log.d("MainActivity", "20 purple gems");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getPurpleGems() + 20;
                            progress.setPurpleGems(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(gold80000CouponProductId)) {
                        Log.d("MainActivity", "80,000 gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getCoins() + 80000;
                            progress.setCoins(amount);
                            progress.setPaid(true);
                        }
                    }
                    else if (sku.equals(diamonds8000CouponProductId)) {
                        Log.d("MainActivity", "8,000 diamonds");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = progress.getDiamonds() + 8000;
                            progress.setDiamonds(amount);
                            progress.setPaid(true);
                        }
                    }
                }
                catch (Exception e) {
                    Log.d("MainActivity", "Failed to parse purchase data.");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static, so the caller passes the activity. The int is ignored, and PvP power 1 is shown
     * through setPvpProgressBar, which reaches showBattleMode("1") and its singular wording.
     */
    static void dispatchEvent(MainActivity activity, int i) {
        activity.setPvpProgressBar(1);
    }

    // Shows the time left until the next life as m:ss, and stores the remaining minutes.
    static void updateLifeTimerText(MainActivity activity, long endMillis, long nowMillis) {
        // Worked example: endMillis - nowMillis = 125000 gives 125 s, seconds 5, totalMinutes 2
        // and minutes 2, so the text is "2:05" and 2 is stored with setLifeMinuteLeft. With less
        // than a full minute left the text is blanked and 0 stored even though seconds remain.
        // Minutes wrap at 60: 3725 s shows "2:05".
        TextView timerView = (TextView) activity.findViewById(2131099950);
        long remainingSeconds = (endMillis - nowMillis) / 1000L;
        long seconds = remainingSeconds % 60L;
        long totalMinutes = remainingSeconds / 60L;
        long minutes = totalMinutes % 60L;
        if (totalMinutes <= 0L) {
            timerView.setText("");
            activity.progress.setLifeMinuteLeft(0);
        } else {
            // Pads seconds to two digits: 0 gives "00", 7 gives "07", 42 stays "42".
            String secondsText = seconds == 0L ? "00" : seconds < 10L ? "0" + seconds : new StringBuilder(String.valueOf(seconds)).toString();
            String minutesText;
            // Reached only when totalMinutes is a positive multiple of 60. Example: 3605 s gives
            // minutes 0, so only "05" is shown and 0 is stored, even with an hour left.
            if (minutes <= 0L) {
                minutesText = "";
                activity.progress.setLifeMinuteLeft(0);
            } else {
                minutesText = minutes + ":";
                activity.progress.setLifeMinuteLeft((int) minutes);
            }
            timerView.setText(new StringBuilder(String.valueOf(minutesText)).append(secondsText).toString());
        }
    }

    // The refill tasks show a refilled value through these.
    void setPvpProgressBar(int pvpPower) {
        // No bar is drawn: the power is turned into text for showBattleMode, which picks the
        // singular wording only for the exact string "1".
        showBattleMode(pvpPower + "");
    }

    void setQuestProgressBar(int questPower) {
        // Passes the value to showRankText, which prints it as " N/10".
        showRankText(questPower);
    }

    void setEnergyProgressBar(int energy) {
        // Passes the value to updateLifeIcons, which fills that many of the three icons.
        updateLifeIcons(energy);
    }

    // The views and panels are found in onCreate and filled by refreshMainScreen; nothing more to set up.
    private void setUpViews() {
    }

    private void setUpPanels() {
    }

    // Clicks can reach lifeManager before the first refreshMainScreen (auto sign-in path).
    private void setUpState() {
        lifeManager = new PlayerProgress(progress);
    }

    // refreshMainScreen, called just before, already shows one panel and hides the others.
    private void closeCurrentPanel() {
    }

    /**
     * Runs only when e() is true. It starts the intent from e_2.f.a(d(), 1, 1) under request code
     * 10000; onActivityResult uses the players it returns to create a room. awaitingReturn keeps
     * onStop from finishing the activity while that screen covers it.
     */
    private void startMultiplayer() {
        if (e()) {
            awaitingReturn = true;
            startActivityForResult(e_2.f.a(d(), 1, 1), 10000);
        }
    }



    /**
     * Fills the pet screen and then shows it: marks the selected pet slot, writes the coin count,
     * fixed level labels, and for each of the 36 pet keys either the kill count, the unlocked
     * status and the sell price, or the new status and the buy price. The sell and buy prices must
     * stay equal to the amounts purchaseItem credits and charges for the same slot.
     */
    private void refreshPetScreen() {
        Log.d("MainActivity", "switch to pet screen");
        String p = progress.getSelectedPet();

        // "0" is the no-selection value. Any other key goes through stageIdToIndex to a slot from
        // 1 to 36 and is marked there; a key it does not know gives 0, which setLevelButtonImage
        // ignores.
        if (!p.equals("0")) {
            int index = stageIdToIndex(p);
            setLevelButtonImage(index);
        } else {
            // With no selection but at least one 1_1 pet owned, pet_button shows the first pet's
            // image.
            if (progress.getIntCount("1_1") > 0) {
                ImageButton btn = (ImageButton) findViewById(R.id.pet_button);
                btn.setImageResource(R.drawable.s1_ghost);
            }
        }

        // Read once here and reused by the 1_1 block further down.
        int level1_1_c = progress.getIntCount("1_1");
        String kill_str = getResources().getString(R.string.killed);
        String level_str = getResources().getString(R.string.levels);
        String status_new = getResources().getString(R.string.st_new);
        String status_unlocked = getResources().getString(R.string.st_unlocked);
        int coins = progress.getCoins();
        TextView ct = (TextView) findViewById(R.id.coins_text);
        ct.setText(Integer.toString(coins));

        // Each pet_name view gets the levels string and a literal number. The numbers are fixed
        // here and not read from progress, so changing a label means editing these lines.
        TextView en_1 = (TextView) findViewById(R.id.pet_name_1);
        en_1.setText(level_str + " 1");

        TextView en_5 = (TextView) findViewById(R.id.pet_name_5);
        en_5.setText(level_str + " 5");

        TextView en_10 = (TextView) findViewById(R.id.pet_name_10);
        en_10.setText(level_str + " 10");

        TextView en_12 = (TextView) findViewById(R.id.pet_name_12);
        en_12.setText(level_str + " 12");

        TextView en_15 = (TextView) findViewById(R.id.pet_name_15);
        en_15.setText(level_str + " 15");

        TextView en_17 = (TextView) findViewById(R.id.pet_name_17);
        en_17.setText(level_str + " 17");

        TextView en_19 = (TextView) findViewById(R.id.pet_name_19);
        en_19.setText(level_str + " 19");

        TextView en_22 = (TextView) findViewById(R.id.pet_name_22);
        en_22.setText(level_str + " 22");

        TextView en_50 = (TextView) findViewById(R.id.pet_name_50);
        en_50.setText(level_str + " 50");

        TextView en_55 = (TextView) findViewById(R.id.pet_name_55);
        en_55.setText(level_str + " 55");

        TextView en_65 = (TextView) findViewById(R.id.pet_name_65);
        en_65.setText(level_str + " 65");

        TextView en_68 = (TextView) findViewById(R.id.pet_name_68);
        en_68.setText(level_str + " 68");

        TextView en_74 = (TextView) findViewById(R.id.pet_name_74);
        en_74.setText(level_str + " 74");

        TextView en_80 = (TextView) findViewById(R.id.pet_name_80);
        en_80.setText(level_str + " 80");

        TextView en_120 = (TextView) findViewById(R.id.pet_name_120);
        en_120.setText(level_str + " 120");

        TextView en_130 = (TextView) findViewById(R.id.pet_name_130);
        en_130.setText(level_str + " 130");

        TextView en_140 = (TextView) findViewById(R.id.pet_name_140);
        en_140.setText(level_str + " 140");

        TextView en_160 = (TextView) findViewById(R.id.pet_name_160);
        en_160.setText(level_str + " 160");

        TextView en_165 = (TextView) findViewById(R.id.pet_name_165);
        en_165.setText(level_str + " 165");

        TextView en_200 = (TextView) findViewById(R.id.pet_name_200);
        en_200.setText(level_str + " 200");

        TextView en_220 = (TextView) findViewById(R.id.pet_name_220);
        en_220.setText(level_str + " 220");

        TextView en_240 = (TextView) findViewById(R.id.pet_name_240);
        en_240.setText(level_str + " 240");

        TextView en_260 = (TextView) findViewById(R.id.pet_name_260);
        en_260.setText(level_str + " 260");

        TextView en_310 = (TextView) findViewById(R.id.pet_name_310);
        en_310.setText(level_str + " 310");

        TextView en_350 = (TextView) findViewById(R.id.pet_name_350);
        en_350.setText(level_str + " 350");

        TextView en_400 = (TextView) findViewById(R.id.pet_name_400);
        en_400.setText(level_str + " 400");

        TextView en_500 = (TextView) findViewById(R.id.pet_name_500);
        en_500.setText(level_str + " 500");

        TextView en_600 = (TextView) findViewById(R.id.pet_name_600);
        en_600.setText(level_str + " 600");

        TextView en_650 = (TextView) findViewById(R.id.pet_name_650);
        en_650.setText(level_str + " 650");

        TextView en_700 = (TextView) findViewById(R.id.pet_name_700);
        en_700.setText(level_str + " 700");

        TextView en_750 = (TextView) findViewById(R.id.pet_name_750);
        en_750.setText(level_str + " 750");

        TextView en_800 = (TextView) findViewById(R.id.pet_name_800);
        en_800.setText(level_str + " 800");

        TextView en_850 = (TextView) findViewById(R.id.pet_name_850);
        en_850.setText(level_str + " 850");

        en_850 = (TextView) findViewById(R.id.pet_name_850);
        en_850.setText(level_str + " 850");

        TextView en_900 = (TextView) findViewById(R.id.pet_name_900);
        en_900.setText(level_str + " 900");

        TextView en_1000 = (TextView) findViewById(R.id.pet_name_1000);
        en_1000.setText(level_str + " 1000");

        TextView en_2000 = (TextView) findViewById(R.id.pet_name_2000);
        en_2000.setText(level_str + " 2000");

        // Pattern repeated for all 36 keys: a count above 0 shows the killed label and the count,
        // the unlocked status and the sell price; a count of 0 or below shows the new status and
        // the buy price and leaves the rate view as it was. For 1_1: count 3 shows the killed
        // label with 3 and price "2"; count 0 shows price "5", matching purchaseItem(1).
        if (level1_1_c > 0) {
            TextView rate_1_1 = (TextView) findViewById(R.id.pet_rate_1_1);
            rate_1_1.setText(kill_str + " " + Integer.toString(level1_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_1);
            price_view.setText("2");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_1);
            price_view.setText("5");
        }

        // 1_21: sell price 4 when owned, buy price 10 otherwise, the amounts purchaseItem(2) uses.
        int level1_21_c = progress.getIntCount("1_21");
        if (level1_21_c > 0) {
            TextView rate_1_21 = (TextView) findViewById(R.id.pet_rate_1_21);
            String kill_str2 = getResources().getString(R.string.killed);
            // The rate text is the killed label, a space, then the count. A
            // count of 7 displays as "<killed> 7".
            rate_1_21.setText(kill_str2 + " " + Integer.toString(level1_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_21);
            price_view.setText("4");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_21);
            price_view.setText("10");
        }

        // 1_33: sell 8 when owned, buy 20 otherwise, matching purchaseItem(3).
        int level1_33_c = progress.getIntCount("1_33");
        if (level1_33_c > 0) {
            TextView rate_1_33 = (TextView) findViewById(R.id.pet_rate_1_33);
            String kill_str3 = getResources().getString(R.string.killed);
            rate_1_33.setText(kill_str3 + " " + Integer.toString(level1_33_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_33);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_33);
            price_view.setText("8");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_33);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_33);
            price_view.setText("20");
        }

        // 1_44: sell 16 when owned, buy 40 otherwise, matching purchaseItem(4).
        int level1_44_c = progress.getIntCount("1_44");
        if (level1_44_c > 0) {
            TextView rate_1_44 = (TextView) findViewById(R.id.pet_rate_1_44);
            String kill_str4 = getResources().getString(R.string.killed);
            rate_1_44.setText(kill_str4 + " " + Integer.toString(level1_44_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_44);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_44);
            price_view.setText("16");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_44);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_44);
            price_view.setText("40");
        }

        // 1_54: sell 20 when owned, buy 80 otherwise, matching purchaseItem(5).
        int level1_54_c = progress.getIntCount("1_54");
        if (level1_54_c > 0) {
            TextView rate_1_54 = (TextView) findViewById(R.id.pet_rate_1_54);
            String kill_str5 = getResources().getString(R.string.killed);
            rate_1_54.setText(kill_str5 + " " + Integer.toString(level1_54_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_54);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_54);
            price_view.setText("20");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_54);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_54);
            price_view.setText("80");
        }

        // 1_64, the last key of land 1: sell 40 when owned, buy 160 otherwise, matching
        // purchaseItem(6).
        int level1_64_c = progress.getIntCount("1_64");
        if (level1_64_c > 0) {
            TextView rate_1_64 = (TextView) findViewById(R.id.pet_rate_1_64);
            String kill_str6 = getResources().getString(R.string.killed);
            rate_1_64.setText(kill_str6 + " " + Integer.toString(level1_64_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_1_64);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_64);
            price_view.setText("40");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_1_64);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_1_64);
            price_view.setText("160");
        }

        // Land 2 starts here. Its keys end in 1, 21, 32, 43, 53 and 63, unlike land 1's 33, 44, 54
        // and 64. 2_1: sell 80, buy 320, matching purchaseItem(7).
        int level2_1_c = progress.getIntCount("2_1");
        if (level2_1_c > 0) {
            TextView rate_2_1 = (TextView) findViewById(R.id.pet_rate_2_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_2_1.setText(kill_str7 + " " + Integer.toString(level2_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_1);
            price_view.setText("80");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_1);
            price_view.setText("320");
        }

        // 2_21: sell 90, buy 400, matching purchaseItem(8).
        int level2_21_c = progress.getIntCount("2_21");
        if (level2_21_c > 0) {
            TextView rate_2_21 = (TextView) findViewById(R.id.pet_rate_2_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_2_21.setText(kill_str8 + " " + Integer.toString(level2_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_21);
            price_view.setText("90");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_21);
            price_view.setText("400");
        }

        // 2_32: sell 120, buy 600, matching purchaseItem(9).
        int level2_32_c = progress.getIntCount("2_32");
        if (level2_32_c > 0) {
            TextView rate_2_32 = (TextView) findViewById(R.id.pet_rate_2_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_2_32.setText(kill_str9 + " " + Integer.toString(level2_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_32);
            price_view.setText("120");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_32);
            price_view.setText("600");
        }

        // 2_43: sell 140, buy 1000, matching purchaseItem(10).
        int level2_43_c = progress.getIntCount("2_43");
        if (level2_43_c > 0) {
            TextView rate_2_43 = (TextView) findViewById(R.id.pet_rate_2_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_2_43.setText(kill_str10 + " " + Integer.toString(level2_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_43);
            price_view.setText("140");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_43);
            price_view.setText("1000");
        }

        // 2_53: sell 160, buy 1400, matching purchaseItem(11).
        int level2_53_c = progress.getIntCount("2_53");
        if (level2_53_c > 0) {
            TextView rate_2_53 = (TextView) findViewById(R.id.pet_rate_2_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_2_53.setText(kill_str11 + " " + Integer.toString(level2_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_53);
            price_view.setText("160");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_53);
            price_view.setText("1400");
        }

        // 2_63: sell 180, buy 1800, matching purchaseItem(12).
        int level2_63_c = progress.getIntCount("2_63");
        if (level2_63_c > 0) {
            TextView rate_2_63 = (TextView) findViewById(R.id.pet_rate_2_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_2_63.setText(kill_str12 + " " + Integer.toString(level2_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_2_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_63);
            price_view.setText("180");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_2_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_2_63);
            price_view.setText("1800");
        }

        // Land 3 starts here. 3_1: sell 220, buy 2400, matching purchaseItem(13).
        int level3_1_c = progress.getIntCount("3_1");
        if (level3_1_c > 0) {
            TextView rate_3_1 = (TextView) findViewById(R.id.pet_rate_3_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_3_1.setText(kill_str7 + " " + Integer.toString(level3_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_1);
            price_view.setText("220");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_1);
            price_view.setText("2400");
        }

        // 3_21: sell 240, buy 2800, matching purchaseItem(14).
        int level3_21_c = progress.getIntCount("3_21");
        if (level3_21_c > 0) {
            TextView rate_3_21 = (TextView) findViewById(R.id.pet_rate_3_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_3_21.setText(kill_str8 + " " + Integer.toString(level3_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_21);
            price_view.setText("240");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_21);
            price_view.setText("2800");
        }

        // 3_32: sell 280, buy 3200, matching purchaseItem(15).
        int level3_32_c = progress.getIntCount("3_32");
        if (level3_32_c > 0) {
            TextView rate_3_32 = (TextView) findViewById(R.id.pet_rate_3_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_3_32.setText(kill_str9 + " " + Integer.toString(level3_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_32);
            price_view.setText("280");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_32);
            price_view.setText("3200");
        }

        // 3_43: sell 320, buy 3500, matching purchaseItem(16).
        int level3_43_c = progress.getIntCount("3_43");
        if (level3_43_c > 0) {
            TextView rate_3_43 = (TextView) findViewById(R.id.pet_rate_3_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_3_43.setText(kill_str10 + " " + Integer.toString(level3_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_43);
            price_view.setText("320");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_43);
            price_view.setText("3500");
        }

        // 3_53: sell 350, buy 4000, matching purchaseItem(17).
        int level3_53_c = progress.getIntCount("3_53");
        if (level3_53_c > 0) {
            TextView rate_3_53 = (TextView) findViewById(R.id.pet_rate_3_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_3_53.setText(kill_str11 + " " + Integer.toString(level3_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_53);
            price_view.setText("350");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_53);
            price_view.setText("4000");
        }

        // 3_63: sell 380, buy 4500, matching purchaseItem(18).
        int level3_63_c = progress.getIntCount("3_63");
        if (level3_63_c > 0) {
            TextView rate_3_63 = (TextView) findViewById(R.id.pet_rate_3_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_3_63.setText(kill_str12 + " " + Integer.toString(level3_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_3_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_63);
            price_view.setText("380");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_3_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_3_63);
            price_view.setText("4500");
        }

        // Land 4 starts here. 4_1: sell 420, buy 6500, matching purchaseItem(19).
        int level4_1_c = progress.getIntCount("4_1");
        if (level4_1_c > 0) {
            TextView rate_4_1 = (TextView) findViewById(R.id.pet_rate_4_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_4_1.setText(kill_str7 + " " + Integer.toString(level4_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_1);
            price_view.setText("420");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_1);
            price_view.setText("6500");
        }

        // 4_21: sell 460, buy 8400, matching purchaseItem(20).
        int level4_21_c = progress.getIntCount("4_21");
        if (level4_21_c > 0) {
            TextView rate_4_21 = (TextView) findViewById(R.id.pet_rate_4_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_4_21.setText(kill_str8 + " " + Integer.toString(level4_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_21);
            price_view.setText("460");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_21);
            price_view.setText("8400");
        }

        // 4_32: sell 490, buy 9900, matching purchaseItem(21).
        int level4_32_c = progress.getIntCount("4_32");
        if (level4_32_c > 0) {
            TextView rate_4_32 = (TextView) findViewById(R.id.pet_rate_4_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_4_32.setText(kill_str9 + " " + Integer.toString(level4_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_32);
            price_view.setText("490");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_32);
            price_view.setText("9900");
        }

        // 4_43: sell 520, buy 14000, matching purchaseItem(22).
        int level4_43_c = progress.getIntCount("4_43");
        if (level4_43_c > 0) {
            TextView rate_4_43 = (TextView) findViewById(R.id.pet_rate_4_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_4_43.setText(kill_str10 + " " + Integer.toString(level4_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_43);
            price_view.setText("520");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_43);
            price_view.setText("14000");
        }

        // 4_53: sell 560, buy 20000, matching purchaseItem(23).
        int level4_53_c = progress.getIntCount("4_53");
        if (level4_53_c > 0) {
            TextView rate_4_53 = (TextView) findViewById(R.id.pet_rate_4_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_4_53.setText(kill_str11 + " " + Integer.toString(level4_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_53);
            price_view.setText("560");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_53);
            price_view.setText("20000");
        }

        // 4_63: sell 600, buy 30000, matching purchaseItem(24).
        int level4_63_c = progress.getIntCount("4_63");
        if (level4_63_c > 0) {
            TextView rate_4_63 = (TextView) findViewById(R.id.pet_rate_4_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_4_63.setText(kill_str12 + " " + Integer.toString(level4_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_4_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_63);
            price_view.setText("600");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_4_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_4_63);
            price_view.setText("30000");
        }

        // Land 5 starts here. 5_1: sell 800, buy 40000, matching purchaseItem(25).
        int level5_1_c = progress.getIntCount("5_1");
        if (level5_1_c > 0) {
            TextView rate_5_1 = (TextView) findViewById(R.id.pet_rate_5_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_5_1.setText(kill_str7 + " " + Integer.toString(level5_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_1);
            price_view.setText("800");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_1);
            price_view.setText("40000");
        }

        // 5_21: sell 1000, buy 50000, matching purchaseItem(26).
        int level5_21_c = progress.getIntCount("5_21");
        if (level5_21_c > 0) {
            TextView rate_5_21 = (TextView) findViewById(R.id.pet_rate_5_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_5_21.setText(kill_str8 + " " + Integer.toString(level5_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_21);
            price_view.setText("1000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_21);
            price_view.setText("50000");
        }

        // 5_32: sell 2000, buy 60000, matching purchaseItem(27).
        int level5_32_c = progress.getIntCount("5_32");
        if (level5_32_c > 0) {
            TextView rate_5_32 = (TextView) findViewById(R.id.pet_rate_5_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_5_32.setText(kill_str9 + " " + Integer.toString(level5_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_32);
            price_view.setText("2000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_32);
            price_view.setText("60000");
        }

        // 5_43: sell 2200, buy 70000, matching purchaseItem(28).
        int level5_43_c = progress.getIntCount("5_43");
        if (level5_43_c > 0) {
            TextView rate_5_43 = (TextView) findViewById(R.id.pet_rate_5_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_5_43.setText(kill_str10 + " " + Integer.toString(level5_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_43);
            price_view.setText("2200");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_43);
            price_view.setText("70000");
        }

        // 5_53: sell 2400, buy 80000, matching purchaseItem(29).
        int level5_53_c = progress.getIntCount("5_53");
        if (level5_53_c > 0) {
            TextView rate_5_53 = (TextView) findViewById(R.id.pet_rate_5_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_5_53.setText(kill_str11 + " " + Integer.toString(level5_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_53);
            price_view.setText("2400");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_53);
            price_view.setText("80000");
        }

        // 5_63: sell 2600, buy 90000, matching purchaseItem(30).
        int level5_63_c = progress.getIntCount("5_63");
        if (level5_63_c > 0) {
            TextView rate_5_63 = (TextView) findViewById(R.id.pet_rate_5_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_5_63.setText(kill_str12 + " " + Integer.toString(level5_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_5_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_63);
            price_view.setText("2600");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_5_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_5_63);
            price_view.setText("90000");
        }

        // Land 6 starts here. 6_1: sell 5000, buy 200000, matching purchaseItem(31).
        int level6_1_c = progress.getIntCount("6_1");
        if (level6_1_c > 0) {
            TextView rate_6_1 = (TextView) findViewById(R.id.pet_rate_6_1);
            String kill_str7 = getResources().getString(R.string.killed);
            rate_6_1.setText(kill_str7 + " " + Integer.toString(level6_1_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_1);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_1);
            price_view.setText("5000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_1);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_1);
            price_view.setText("200000");
        }

        // 6_21: sell 6000, buy 300000, matching purchaseItem(32).
        int level6_21_c = progress.getIntCount("6_21");
        if (level6_21_c > 0) {
            TextView rate_6_21 = (TextView) findViewById(R.id.pet_rate_6_21);
            String kill_str8 = getResources().getString(R.string.killed);
            rate_6_21.setText(kill_str8 + " " + Integer.toString(level6_21_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_21);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_21);
            price_view.setText("6000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_21);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_21);
            price_view.setText("300000");
        }

        // 6_32: sell 8000, buy 400000, matching purchaseItem(33).
        int level6_32_c = progress.getIntCount("6_32");
        if (level6_32_c > 0) {
            TextView rate_6_32 = (TextView) findViewById(R.id.pet_rate_6_32);
            String kill_str9 = getResources().getString(R.string.killed);
            rate_6_32.setText(kill_str9 + " " + Integer.toString(level6_32_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_32);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_32);
            price_view.setText("8000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_32);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_32);
            price_view.setText("400000");
        }

        // 6_43: sell 10000, buy 500000, matching purchaseItem(34).
        int level6_43_c = progress.getIntCount("6_43");
        if (level6_43_c > 0) {
            TextView rate_6_43 = (TextView) findViewById(R.id.pet_rate_6_43);
            String kill_str10 = getResources().getString(R.string.killed);
            rate_6_43.setText(kill_str10 + " " + Integer.toString(level6_43_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_43);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_43);
            price_view.setText("10000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_43);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_43);
            price_view.setText("500000");
        }

        // 6_53: sell 12000, buy 600000, matching purchaseItem(35).
        int level6_53_c = progress.getIntCount("6_53");
        if (level6_53_c > 0) {
            TextView rate_6_53 = (TextView) findViewById(R.id.pet_rate_6_53);
            String kill_str11 = getResources().getString(R.string.killed);
            rate_6_53.setText(kill_str11 + " " + Integer.toString(level6_53_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_53);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_53);
            price_view.setText("12000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_53);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_53);
            price_view.setText("600000");
        }

        // 6_63, the last key: sell 15000, buy 1000000, matching purchaseItem(36).
        int level6_63_c = progress.getIntCount("6_63");
        if (level6_63_c > 0) {
            TextView rate_6_63 = (TextView) findViewById(R.id.pet_rate_6_63);
            String kill_str12 = getResources().getString(R.string.killed);
            rate_6_63.setText(kill_str12 + " " + Integer.toString(level6_63_c));
            TextView staus = (TextView) findViewById(R.id.pet_status_6_63);
            staus.setText(status_unlocked);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_63);
            price_view.setText("15000");
        } else {
            TextView staus = (TextView) findViewById(R.id.pet_status_6_63);
            staus.setText(status_new);
            TextView price_view = (TextView) findViewById(R.id.price_text_6_63);
            price_view.setText("1000000");
        }

        // Shown only after every text is filled. R.id.pet_screen must be in viewIds, because
        // showPanel makes visible only IDs from that list.
        showPanel(R.id.pet_screen);
    }

	
	/**
	 * Shows battle panel 2131100220, then resets battleView with progress and turns its animation
	 * on. Each dungeon button in onClick stores its key with setDungeon before calling this, so
	 * the reset sees the chosen dungeon.
	 */
	private void startSelectedLevel() {
		showPanel(2131100220);
		battleView.reset(progress, true);
		battleView.setAnimating(Boolean.valueOf(true));
	}
	
	
	private void updateLevelDisplay()
	{
		// When either getEnergy() or lifeManager.getLife() is zero or below, the battleMode panel
		// shows instead of the levels panel.
		if(progress.getEnergy()<=0 || lifeManager.getLife()<=0)
		{
			// The diamond count and the price shown, 40 with both empty and 25 with one empty,
			// match what spendForBattle charges, so the message and the charge must change
			// together.
			int dc = progress.getDiamonds();
			if(progress.getEnergy()<=0 && lifeManager.getLife()<=0)
			{
				((TextView)findViewById(R.id.textHeart)).setText(R.string.lack_of_heart_and_energy);
				((TextView)findViewById(R.id.textDiamond)).setText(" "+dc);
				((TextView)findViewById(R.id.textDuration)).setText(" "+40);
				
				int toEnergy = progress.getEnergyMinuteLeft();
				int toHeart = progress.getLifeMinuteLeft();
				// The wait shown is the larger of the two stored minute counts. Example: 12
				// minutes to energy and 30 to life give 30, which showBattleMode formats with the
				// plural wording.
				if(toHeart>toEnergy)
					showBattleMode(toHeart+"");
				else
					showBattleMode(toEnergy+"");

				
				showPanel(R.id.battleMode);
			}
			else if(progress.getEnergy()<=0)
			{
				((TextView)findViewById(R.id.textHeart)).setText(R.string.lack_of_energy);
				((TextView)findViewById(R.id.textDiamond)).setText(" "+dc);
				((TextView)findViewById(R.id.textDuration)).setText(" "+25);
				// Energy alone is empty, so only the energy wait is shown.
				showBattleMode(progress.getEnergyMinuteLeft()+"");
				showPanel(R.id.battleMode);
			}
			else
			{
				((TextView)findViewById(R.id.textHeart)).setText(R.string.lack_of_heart);
				((TextView)findViewById(R.id.textDiamond)).setText(" "+dc);
				((TextView)findViewById(R.id.textDuration)).setText(" "+25);
				// Life alone is empty, so only the life wait is shown.
				showBattleMode(progress.getLifeMinuteLeft()+"");
				showPanel(R.id.battleMode);
			}
		}
		else
		{
			// With energy and life left, level buttons textL2 to textL6 are visible only up to the
			// latest level reached; textL1 is never changed. Example: latest level 3 shows textL2
			// and textL3 and hides textL4, textL5 and textL6.
			int lastLevel = progress.getLatestLevel();
			
		    //lock certain level
		    if(lastLevel<6)
		    	((TextView)findViewById(R.id.textL6)).setVisibility(View.INVISIBLE);
		    else
		    	((TextView)findViewById(R.id.textL6)).setVisibility(View.VISIBLE);
		    
		    if(lastLevel<5)
		    	((TextView)findViewById(R.id.textL5)).setVisibility(View.INVISIBLE);
		    else
		    	((TextView)findViewById(R.id.textL5)).setVisibility(View.VISIBLE);
		    
		    if(lastLevel<4)
		    	((TextView)findViewById(R.id.textL4)).setVisibility(View.INVISIBLE);
		    else
		    	((TextView)findViewById(R.id.textL4)).setVisibility(View.VISIBLE);
		    
		    if(lastLevel<3)
		    	((TextView)findViewById(R.id.textL3)).setVisibility(View.INVISIBLE);
		    else
		    	((TextView)findViewById(R.id.textL3)).setVisibility(View.VISIBLE);
		    
		    if(lastLevel<2)
		    	((TextView)findViewById(R.id.textL2)).setVisibility(View.INVISIBLE);
		    else
		    	((TextView)findViewById(R.id.textL2)).setVisibility(View.VISIBLE);
		    
		    // The buy-XP button gets add_xp_glow when getXp() is exactly 0 and add_xp_cool_down
		    // for any other value, negative included.
		    long xpNow = progress.getXp();
		    if(xpNow==0)
			{
				((Button)findViewById(R.id.buttonBuyXp)).setBackgroundResource(R.drawable.add_xp_glow);
			}
			else
			{
				((Button)findViewById(R.id.buttonBuyXp)).setBackgroundResource(R.drawable.add_xp_cool_down);
			}
		    
				// levelsPanel is shown only on this path; the empty-resource path shows battleMode
				// instead.
				showPanel(R.id.levelsPanel);
		}
	}
	
	

	/**
	 * When e() is false the wizardSelection panel is shown; when true the main screen is redrawn.
	 * leaveRoom, the left-room callback a(int), showConnectionError and the cancelled multiplayer
	 * screens all return through here.
	 */
	private void switchToMainScreen() {
		Log.d("MainActivity", "switch to main screen called robin **************");
if (!e()) {
showPanel(R.id.wizardSelection);
} else {
refreshMainScreen();
}
}

	/**
	 * Adds window flag 128, and allowScreenSleep clears the same flag, so each use of one needs a
	 * matching use of the other. Both room paths in onActivityResult set it, and leaveRoom and
	 * onStop clear it.
	 */
	private void keepScreenOn() {
		getWindow().addFlags(128);
	}

	private void allowScreenSleep() {
		getWindow().clearFlags(128);
	}
	



/**
 * Asks the billing service for a buy intent for diamond_100 and, when the response is 0, launches
 * it under request code 90100; the result comes back through onActivityResult to handlePurchase.
 * Any exception, including a bundle without BUY_INTENT, is printed, and the click does nothing.
 */
private void purchaseDiamond100()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			// API version 3, item type "inapp" and one fixed developer payload string; every buy
			// method passes the same three values.
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), diamond100Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        // Only code 0 comes with a usable BUY_INTENT; with any other code the store screen is
	        // not opened.
	        if(res == 0){
	        	// 90100 lies in the 90100 to 90108 range that onActivityResult sends to
	        	// handlePurchase; a code outside that range would never reach the grant. The three
	        	// zero arguments are the flag mask, flag values and extra flags for
	        	// startIntentSenderForResult.
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90100, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Same flow for diamonds_600, using request code 90101.
 */
private void purchaseDiamonds600()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), diamonds600Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90101, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Same flow for diamonds_8000, using request code 90102.
 */
private void purchaseDiamonds8000()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), diamonds8000Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90102, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Same flow for gold_1000, using request code 90103.
 */
private void purchaseGold1000()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), gold1000Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90103, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Same flow for gold_6000, using request code 90104.
 */
private void purchaseGold6000()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), gold6000Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90104, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Same flow for gold_80000, using request code 90105.
 */
private void purchaseGold80000()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), gold80000Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90105, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}


/**
 * Picks one coupon product from getCouponDate(): 9 to 15 buys gold80000CouponProductId under code
 * 90106, 20 and above buys diamonds8000CouponProductId under 90107, and any other value, below 9
 * or 16 to 19, buys purpleGem20CouponProductId under 90108. showGoldOffer fills the offer views
 * using the same 9 to 15 and 20-and-above ranges.
 */
private void purchaseCouponItem()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			
			int couponD = progress.getCouponDate();
			Bundle buyIntentBundle;
			// Example: coupon date 12 buys the 80000-gold coupon, 18 buys the 20-gem coupon and 25
			// buys the 8000-diamond coupon.
			if(couponD>=9 && couponD<=15)
			{
				buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), gold80000CouponProductId, "inapp", "eightsome");
		        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		        int res = buyIntentBundle.getInt("RESPONSE_CODE");
		        if(res == 0){
		        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
		        		    90106, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
		        		    Integer.valueOf(0).intValue());
		        }
			}
			else if(couponD>=20)
			{
				buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), diamonds8000CouponProductId, "inapp", "eightsome");
		        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		        int res = buyIntentBundle.getInt("RESPONSE_CODE");
		        if(res == 0){
		        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
		        		    90107, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
		        		    Integer.valueOf(0).intValue());
		        }
			}
			else
			{
				buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), purpleGem20CouponProductId, "inapp", "eightsome");
		        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		        int res = buyIntentBundle.getInt("RESPONSE_CODE");
		        if(res == 0){
		        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
		        		    90108, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
		        		    Integer.valueOf(0).intValue());
		        }
			}
			
			
	        
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}


/**
 * Same flow for purple_gem_5, using request code 90106, the code purchaseCouponItem also uses.
 * onActivityResult does not need to tell them apart, because handlePurchase picks the grant from
 * the productId in the purchase data.
 */
private void purchasePurpleGem5()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), purpleGem5Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        if(res == 0){
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90106, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}




/**
 * Maps a slot number from 1 to 36 to its pet key, six per land: land 1 uses suffixes 1, 21, 33,
 * 44, 54 and 64, and lands 2 to 6 use 1, 21, 32, 43, 53 and 63. When at least one of that pet is
 * owned, every slot mark is cleared, the key is stored as the selected pet and the slot is marked.
 * A pet that is not owned changes nothing.
 */
private void selectLevel(int num)
{
	String curKey = "";
	
	// The same order as stageIdToIndex, which maps back: selectLevel(8) stores "2_21", and
	// stageIdToIndex("2_21") returns 8.
	if(num==1)
    	curKey = "1_1";
    else if(num==2)
    	curKey = "1_21";
    else if(num==3)
    	curKey = "1_33";
    else if(num==4)
    	curKey = "1_44";
    else if(num==5)
    	curKey = "1_54";
    else if(num==6)
    	curKey = "1_64";
    else if(num==7)
    	curKey = "2_1";
    else if(num==8)
    	curKey = "2_21";
    else if(num==9)
    	curKey = "2_32";
    else if(num==10)
    	curKey = "2_43";
    else if(num==11)
    	curKey = "2_53";
    else if(num==12)
    	curKey = "2_63";
    else if(num==13)
    	curKey = "3_1";
    else if(num==14)
    	curKey = "3_21";
    else if(num==15)
    	curKey = "3_32";
    else if(num==16)
    	curKey = "3_43";
    else if(num==17)
    	curKey = "3_53";
    else if(num==18)
    	curKey = "3_63";
    else if(num==19)
    	curKey = "4_1";
    else if(num==20)
    	curKey = "4_21";
    else if(num==21)
    	curKey = "4_32";
    else if(num==22)
    	curKey = "4_43";
    else if(num==23)
    	curKey = "4_53";
    else if(num==24)
    	curKey = "4_63";
    else if(num==25)
    	curKey = "5_1";
    else if(num==26)
    	curKey = "5_21";
    else if(num==27)
    	curKey = "5_32";
    else if(num==28)
    	curKey = "5_43";
    else if(num==29)
    	curKey = "5_53";
    else if(num==30)
    	curKey = "5_63";
    else if(num==31)
    	curKey = "6_1";
    else if(num==32)
    	curKey = "6_21";
    else if(num==33)
    	curKey = "6_32";
    else if(num==34)
    	curKey = "6_43";
    else if(num==35)
    	curKey = "6_53";
    else if(num==36)
    	curKey = "6_63";
	
	//clear all level marks, store the selection and mark the chosen level
	if(progress.getIntCount(curKey)>0)
	{
		
		((ImageButton)findViewById(R.id.imageLevel1)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel2)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel3)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel4)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel5)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel6)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel7)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel8)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel9)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel10)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel11)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel12)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel13)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel14)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel15)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel16)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel17)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel18)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel19)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel20)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel21)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel22)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel23)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel24)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel25)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel26)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel27)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel28)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel29)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel30)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel31)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel32)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel33)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel34)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel35)).setImageResource(android.R.color.transparent);
		((ImageButton)findViewById(R.id.imageLevel36)).setImageResource(android.R.color.transparent);
		// This step runs only when getIntCount(curKey) is above zero. Picking a level with none
		// keeps the earlier selection and mark.
		progress.setSelectedPet(curKey);

		
				      	
		// setLevelButtonImage puts the select logo on the chosen slot; the transparent images set
		// above make it the only marked slot.
		setLevelButtonImage(num);
	}
}

/**
 * Static, so the caller passes the activity. The int is ignored, and the rank text shows 10/10
 * through setQuestProgressBar.
 */
static void onFirstCountdownDone(MainActivity activity, int i)
{
	activity.setQuestProgressBar(10);
}

//shows the time left as "minutes:seconds" and stores the minutes left
static void onFirstCountdownTick(MainActivity activity, long endMillis, long nowMillis)
{
	// Same m:ss rules as updateLifeTimerText, writing view 2131099958, which checkPvpPowerTimer
	// clears, and storing the minutes as a string through setPvpMinuteLeft. The PvP button later
	// reads that string and picks its singular wording only for exactly "1". Example: 70000 ms
	// left show "1:10" and store "1".
	TextView view = (TextView)activity.findViewById(2131099958);
	long secondsLeft = (endMillis - nowMillis) / 1000L;
	long seconds = secondsLeft % 60L;
	long minutesLeft = secondsLeft / 60L;
	long minutes = minutesLeft % 60L;
	if(minutesLeft<=0L)
	{
		view.setText("");
		activity.progress.setPvpMinuteLeft("0");
	}
	else
	{
		// Example: 9 seconds give "09" and 0 seconds give "00".
		String secondsText = seconds==0L ? "00" : seconds<10L ? "0"+seconds : String.valueOf(seconds);
		String minutesText;
		// Reached when the remaining time is a positive whole number of hours; "0" is stored and
		// only the seconds are shown.
		if(minutes<=0L)
		{
			minutesText = "";
			activity.progress.setPvpMinuteLeft("0");
		}
		else
		{
			minutesText = minutes+":";
			activity.progress.setPvpMinuteLeft(String.valueOf(minutes));
		}
		view.setText(minutesText+secondsText);
	}
}

/**
 * Puts the select logo on one of imageLevel1 to imageLevel36; any other number does nothing. It
 * never clears other marks, so a caller that moves the selection must clear them first, as
 * selectLevel does.
 */
private void setLevelButtonImage(int num)
{
	//mark the selected level
	if(num==1)
		((ImageButton)findViewById(R.id.imageLevel1)).setImageResource(R.drawable.select_pet_logo);
	else if(num==2)
		((ImageButton)findViewById(R.id.imageLevel2)).setImageResource(R.drawable.select_pet_logo);
	else if(num==3)
		((ImageButton)findViewById(R.id.imageLevel3)).setImageResource(R.drawable.select_pet_logo);
	else if(num==4)
		((ImageButton)findViewById(R.id.imageLevel4)).setImageResource(R.drawable.select_pet_logo);
	else if(num==5)
		((ImageButton)findViewById(R.id.imageLevel5)).setImageResource(R.drawable.select_pet_logo);
	else if(num==6)
		((ImageButton)findViewById(R.id.imageLevel6)).setImageResource(R.drawable.select_pet_logo);
	else if(num==7)
		((ImageButton)findViewById(R.id.imageLevel7)).setImageResource(R.drawable.select_pet_logo);
	else if(num==8)
		((ImageButton)findViewById(R.id.imageLevel8)).setImageResource(R.drawable.select_pet_logo);
	else if(num==9)
		((ImageButton)findViewById(R.id.imageLevel9)).setImageResource(R.drawable.select_pet_logo);
	else if(num==10)
		((ImageButton)findViewById(R.id.imageLevel10)).setImageResource(R.drawable.select_pet_logo);
	else if(num==11)
		((ImageButton)findViewById(R.id.imageLevel11)).setImageResource(R.drawable.select_pet_logo);
	else if(num==12)
		((ImageButton)findViewById(R.id.imageLevel12)).setImageResource(R.drawable.select_pet_logo);
	else if(num==13)
		((ImageButton)findViewById(R.id.imageLevel13)).setImageResource(R.drawable.select_pet_logo);
	else if(num==14)
		((ImageButton)findViewById(R.id.imageLevel14)).setImageResource(R.drawable.select_pet_logo);
	else if(num==15)
		((ImageButton)findViewById(R.id.imageLevel15)).setImageResource(R.drawable.select_pet_logo);
	else if(num==16)
		((ImageButton)findViewById(R.id.imageLevel16)).setImageResource(R.drawable.select_pet_logo);
	else if(num==17)
		((ImageButton)findViewById(R.id.imageLevel17)).setImageResource(R.drawable.select_pet_logo);
	else if(num==18)
		((ImageButton)findViewById(R.id.imageLevel18)).setImageResource(R.drawable.select_pet_logo);
	else if(num==19)
		((ImageButton)findViewById(R.id.imageLevel19)).setImageResource(R.drawable.select_pet_logo);
	else if(num==20)
		((ImageButton)findViewById(R.id.imageLevel20)).setImageResource(R.drawable.select_pet_logo);
	else if(num==21)
		((ImageButton)findViewById(R.id.imageLevel21)).setImageResource(R.drawable.select_pet_logo);
	else if(num==22)
		((ImageButton)findViewById(R.id.imageLevel22)).setImageResource(R.drawable.select_pet_logo);
	else if(num==23)
		((ImageButton)findViewById(R.id.imageLevel23)).setImageResource(R.drawable.select_pet_logo);
	else if(num==24)
		((ImageButton)findViewById(R.id.imageLevel24)).setImageResource(R.drawable.select_pet_logo);
	else if(num==25)
		((ImageButton)findViewById(R.id.imageLevel25)).setImageResource(R.drawable.select_pet_logo);
	else if(num==26)
		((ImageButton)findViewById(R.id.imageLevel26)).setImageResource(R.drawable.select_pet_logo);
	else if(num==27)
		((ImageButton)findViewById(R.id.imageLevel27)).setImageResource(R.drawable.select_pet_logo);
	else if(num==28)
		((ImageButton)findViewById(R.id.imageLevel28)).setImageResource(R.drawable.select_pet_logo);
	else if(num==29)
		((ImageButton)findViewById(R.id.imageLevel29)).setImageResource(R.drawable.select_pet_logo);
	else if(num==30)
		((ImageButton)findViewById(R.id.imageLevel30)).setImageResource(R.drawable.select_pet_logo);
	else if(num==31)
		((ImageButton)findViewById(R.id.imageLevel31)).setImageResource(R.drawable.select_pet_logo);
	else if(num==32)
		((ImageButton)findViewById(R.id.imageLevel32)).setImageResource(R.drawable.select_pet_logo);
	else if(num==33)
		((ImageButton)findViewById(R.id.imageLevel33)).setImageResource(R.drawable.select_pet_logo);
	else if(num==34)
		((ImageButton)findViewById(R.id.imageLevel34)).setImageResource(R.drawable.select_pet_logo);
	else if(num==35)
		((ImageButton)findViewById(R.id.imageLevel35)).setImageResource(R.drawable.select_pet_logo);
	else if(num==36)
		((ImageButton)findViewById(R.id.imageLevel36)).setImageResource(R.drawable.select_pet_logo);
}

/**
 * Static, so the caller passes the activity. The int is ignored, and three full life icons are
 * drawn through setEnergyProgressBar(3).
 */
static void onSecondCountdownDone(MainActivity activity, int i)
{
	activity.setEnergyProgressBar(3);
}

//shows the time left as "minutes:seconds" and stores the minutes left
static void onSecondCountdownTick(MainActivity activity, long endMillis, long nowMillis)
{
	// Writes view 2131099954, which checkQuestPowerTimer clears, and stores the minutes as a
	// string through setPowerMinuteLeft. The quest button reads getPowerMinuteLeft for its wait
	// message, choosing the singular string only for "1".
	TextView view = (TextView)activity.findViewById(2131099954);
	long secondsLeft = (endMillis - nowMillis) / 1000L;
	long seconds = secondsLeft % 60L;
	long minutesLeft = secondsLeft / 60L;
	long minutes = minutesLeft % 60L;
	// Less than a full minute left blanks the text and stores "0", as the other timer helpers do.
	if(minutesLeft<=0L)
	{
		view.setText("");
		activity.progress.setPowerMinuteLeft("0");
	}
	else
	{
		String secondsText = seconds==0L ? "00" : seconds<10L ? "0"+seconds : String.valueOf(seconds);
		String minutesText;
		if(minutes<=0L)
		{
			minutesText = "";
			activity.progress.setPowerMinuteLeft("0");
		}
		else
		{
			minutesText = minutes+":";
			activity.progress.setPowerMinuteLeft(String.valueOf(minutes));
		}
		view.setText(minutesText+secondsText);
	}
}

/**
 * Stores the flag. When it is true, the two bytes 'U' and 0 go to every participant whose k()
 * differs from localParticipantId and whose b() is 2, using the room ID in payload. The
 * battleField panel is shown for both true and false.
 */
private void setMultiplayerReady(boolean flag)
{
	multiplayerReady = flag;
    
    if(multiplayerReady)
    {
    	 // On the receiving side 'U' is counted like 'F', but a count of 0 never exceeds a stored
    	 // score and 'U' never adds to fMessageSenders, so this message changes neither collection
    	 // there; the receiver only logs it.
    	 mMsgBuf[0] = 'U';  
         mMsgBuf[1] = 0;  
         // participants stays null until a room callback stores a list; with null nothing is sent,
         // but the panel still changes.
         if (participants != null) {
             // send to every other connected participant.
             for (com.google.android.gms.c.d.g p : (ArrayList<com.google.android.gms.c.d.g>) participants) {
                 // localParticipantId is filled in g(...), so this player is skipped only after
                 // that callback has run.
                 if (p.k().equals(localParticipantId))
                     continue;
                 if (p.b() != 2)
                     continue;
              
                     e_2.f.a(d(), mMsgBuf, payload, p.k()); 
             }
         } 
    }
    
	showPanel(R.id.battleField);
}



/**
 * Inverse of the key order in selectLevel: returns 1 to 36 for the 36 pet keys and 0 for any other
 * string. refreshPetScreen checks for "0" before calling it, and setLevelButtonImage ignores a 0
 * result.
 */
private static int stageIdToIndex(String s) {
		return s.equals("1_1") ? 1
				: (s.equals("1_21") ? 2
						: (s.equals("1_33") ? 3 : (s.equals("1_44") ? 4
								: (s.equals("1_54") ? 5 : (s.equals("1_64") ? 6
										: (s.equals("2_1") ? 7 : (s
												.equals("2_21") ? 8
												: (s.equals("2_32") ? 9 : (s
														.equals("2_43") ? 10
														: (s.equals("2_53") ? 11
																: (s.equals("2_63") ? 12
																		: (s.equals("3_1") ? 13
																				: (s.equals("3_21") ? 14
																						: (s.equals("3_32") ? 15
																								: (s.equals("3_43") ? 16
																										: (s.equals("3_53") ? 17
																												: (s.equals("3_63") ? 18
																														: (s.equals("4_1") ? 19
																																: (s.equals("4_21") ? 20
																																		: (s.equals("4_32") ? 21
																																				: (s.equals("4_43") ? 22
																																						: (s.equals("4_53") ? 23
																																								: (s.equals("4_63") ? 24
																																										: (s.equals("5_1") ? 25
																																												: (s.equals("5_21") ? 26
																																														: (s.equals("5_32") ? 27
																																																: (s.equals("5_43") ? 28
																																																		: (s.equals("5_53") ? 29
																																																				: (s.equals("5_63") ? 30
																																																						: (s.equals("6_1") ? 31
																																																								: (s.equals("6_21") ? 32
																																																										: (s.equals("6_32") ? 33
																																																												: (s.equals("6_43") ? 34
																																																														: (s.equals("6_53") ? 35
																																																																: (s.equals("6_63") ? 36
																																																																		: 0)))))))))))))))))))))))))))))))))));
	}

    // Sells one copy of the pet when owned (the last copy of the selected pet is kept), otherwise buys one if coins allow.
    private void purchaseItem(int itemIndex) {
        // Each of the 36 blocks follows one rule: with a count above 0 one pet is sold for the
        // sell price, unless it is the last copy of the selected pet; with a count of 0 or below
        // one is bought if coins reach the buy price, and otherwise showCounters(price) reports
        // the shortfall. Example for slot 1: 3 coins call showCounters(5); 7 coins become 2 and
        // the count 1.
        int coins = progress.getCoins();
        String strClonning = getResources().getString(R.string.cloning);
        String strClone    = getResources().getString(R.string.clone);

        // Separate ifs rather than else-if, but only the block equal to itemIndex runs, and a
        // value outside 1 to 36 changes nothing.
        if (itemIndex == 1) {
            int petCount = progress.getIntCount("1_1");
            if (petCount > 0) {
                // Selling is blocked only when the count is exactly 1 and this key is the selected
                // pet, so the selected pet can never be sold out; with 2 copies one can still be
                // sold.
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_1"))) {
                    coins += 2;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_first);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    // When the last copy is sold, the status and cost views go back to the clone
                    // text and the buy price, 5 for slot 1.
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_1);
                        cloneCostText.setText("5");
                    }
                }
            } else {
                // The buy price is checked before anything is spent; below it no count or coin
                // changes.
                if (coins >= 5) {
                    coins -= 5;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_first);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    // True whenever the count was 0 before the increment; the status becomes the
                    // cloning text and the cost view shows the sell price, 2 for slot 1.
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_1);
                        cloneCostText.setText("2");
                    }
                } else {
                    showCounters(5);
                }
            }
        }
        // Slot 2 (1_21): sell 4, buy 10. The status and cost views are named by land and position,
        // so key 1_21 uses clone_status_1_2 and clone_cost_1_2.
        if (itemIndex == 2) {
            int petCount = progress.getIntCount("1_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_21"))) {
                    coins += 4;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_second);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_2);
                        cloneCostText.setText("10");
                    }
                }
            } else {
                if (coins >= 10) {
                    coins -= 10;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_second);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_2);
                        cloneCostText.setText("4");
                    }
                } else {
                    showCounters(10);
                }
            }
        }
        // Slot 3 (1_33): sell 8, buy 20. Example: owning 2 and selling one leaves 1 and adds 8
        // coins.
        if (itemIndex == 3) {
            int petCount = progress.getIntCount("1_33");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_33"))) {
                    coins += 8;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_33", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_third);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_3);
                        cloneCostText.setText("20");
                    }
                }
            } else {
                if (coins >= 20) {
                    coins -= 20;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_33", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_third);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_3);
                        cloneCostText.setText("8");
                    }
                } else {
                    showCounters(20);
                }
            }
        }
        // Slot 4 (1_44): sell 16, buy 40. With 39 coins, showCounters(40) runs and nothing is
        // bought.
        if (itemIndex == 4) {
            int petCount = progress.getIntCount("1_44");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_44"))) {
                    coins += 16;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_44", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fourth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_4);
                        cloneCostText.setText("40");
                    }
                }
            } else {
                if (coins >= 40) {
                    coins -= 40;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_44", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fourth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_4);
                        cloneCostText.setText("16");
                    }
                } else {
                    showCounters(40);
                }
            }
        }
        // Slot 5 (1_54): sell 20, buy 80.
        if (itemIndex == 5) {
            int petCount = progress.getIntCount("1_54");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_54"))) {
                    coins += 20;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_54", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fifth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_5);
                        cloneCostText.setText("80");
                    }
                }
            } else {
                if (coins >= 80) {
                    coins -= 80;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_54", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fifth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_5);
                        cloneCostText.setText("20");
                    }
                } else {
                    showCounters(80);
                }
            }
        }
        // Slot 6 (1_64): sell 40, buy 160; the last slot of land 1.
        if (itemIndex == 6) {
            int petCount = progress.getIntCount("1_64");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("1_64"))) {
                    coins += 40;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("1_64", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_6);
                        cloneCostText.setText("160");
                    }
                }
            } else {
                if (coins >= 160) {
                    coins -= 160;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("1_64", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_1_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_1_6);
                        cloneCostText.setText("40");
                    }
                } else {
                    showCounters(160);
                }
            }
        }
        // Slot 7 (2_1) starts land 2: sell 80, buy 320. Example: with no copy and 500 coins,
        // buying leaves 180 coins and a count of 1.
        if (itemIndex == 7) {
            int petCount = progress.getIntCount("2_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_1"))) {
                    coins += 80;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventh);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_1);
                        cloneCostText.setText("320");
                    }
                }
            } else {
                if (coins >= 320) {
                    coins -= 320;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventh);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_1);
                        cloneCostText.setText("80");
                    }
                } else {
                    showCounters(320);
                }
            }
        }
        // Slot 8 (2_21): sell 90, buy 400.
        if (itemIndex == 8) {
            int petCount = progress.getIntCount("2_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_21"))) {
                    coins += 90;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eight);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_2);
                        cloneCostText.setText("400");
                    }
                }
            } else {
                if (coins >= 400) {
                    coins -= 400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eight);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_2);
                        cloneCostText.setText("90");
                    }
                } else {
                    showCounters(400);
                }
            }
        }
        // Slot 9 (2_32): sell 120, buy 600.
        if (itemIndex == 9) {
            int petCount = progress.getIntCount("2_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_32"))) {
                    coins += 120;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nine);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_3);
                        cloneCostText.setText("600");
                    }
                }
            } else {
                if (coins >= 600) {
                    coins -= 600;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nine);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_3);
                        cloneCostText.setText("120");
                    }
                } else {
                    showCounters(600);
                }
            }
        }
        // Slot 10 (2_43): sell 140, buy 1000.
        if (itemIndex == 10) {
            int petCount = progress.getIntCount("2_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_43"))) {
                    coins += 140;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_ten);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_4);
                        cloneCostText.setText("1000");
                    }
                }
            } else {
                if (coins >= 1000) {
                    coins -= 1000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_ten);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_4);
                        cloneCostText.setText("140");
                    }
                } else {
                    showCounters(1000);
                }
            }
        }
        // Slot 11 (2_53): sell 160, buy 1400.
        if (itemIndex == 11) {
            int petCount = progress.getIntCount("2_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_53"))) {
                    coins += 160;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eleven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_5);
                        cloneCostText.setText("1400");
                    }
                }
            } else {
                if (coins >= 1400) {
                    coins -= 1400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eleven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_5);
                        cloneCostText.setText("160");
                    }
                } else {
                    showCounters(1400);
                }
            }
        }
        // Slot 12 (2_63): sell 180, buy 1800.
        if (itemIndex == 12) {
            int petCount = progress.getIntCount("2_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("2_63"))) {
                    coins += 180;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("2_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twelth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_6);
                        cloneCostText.setText("1800");
                    }
                }
            } else {
                if (coins >= 1800) {
                    coins -= 1800;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("2_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twelth);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_2_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_2_6);
                        cloneCostText.setText("180");
                    }
                } else {
                    showCounters(1800);
                }
            }
        }
        // Slot 13 (3_1) starts land 3: sell 220, buy 2400. From here the count views are named
        // txt_13, txt_14 and txt_15, then words again, so each view ID must be copied from the
        // layout rather than derived from the slot number.
        if (itemIndex == 13) {
            int petCount = progress.getIntCount("3_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_1"))) {
                    coins += 220;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_13);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_1);
                        cloneCostText.setText("2400");
                    }
                }
            } else {
                if (coins >= 2400) {
                    coins -= 2400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_13);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_1);
                        cloneCostText.setText("220");
                    }
                } else {
                    showCounters(2400);
                }
            }
        }
        // Slot 14 (3_21): sell 240, buy 2800.
        if (itemIndex == 14) {
            int petCount = progress.getIntCount("3_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_21"))) {
                    coins += 240;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_14);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_2);
                        cloneCostText.setText("2800");
                    }
                }
            } else {
                if (coins >= 2800) {
                    coins -= 2800;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_14);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_2);
                        cloneCostText.setText("240");
                    }
                } else {
                    showCounters(2800);
                }
            }
        }
        // Slot 15 (3_32): sell 280, buy 3200.
        if (itemIndex == 15) {
            int petCount = progress.getIntCount("3_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_32"))) {
                    coins += 280;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_15);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_3);
                        cloneCostText.setText("3200");
                    }
                }
            } else {
                if (coins >= 3200) {
                    coins -= 3200;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_15);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_3);
                        cloneCostText.setText("280");
                    }
                } else {
                    showCounters(3200);
                }
            }
        }
        // Slot 16 (3_43): sell 320, buy 3500.
        if (itemIndex == 16) {
            int petCount = progress.getIntCount("3_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_43"))) {
                    coins += 320;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_4);
                        cloneCostText.setText("3500");
                    }
                }
            } else {
                if (coins >= 3500) {
                    coins -= 3500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_4);
                        cloneCostText.setText("320");
                    }
                } else {
                    showCounters(3500);
                }
            }
        }
        // Slot 17 (3_53): sell 350, buy 4000.
        if (itemIndex == 17) {
            int petCount = progress.getIntCount("3_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_53"))) {
                    coins += 350;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventeen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_5);
                        cloneCostText.setText("4000");
                    }
                }
            } else {
                if (coins >= 4000) {
                    coins -= 4000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_seventeen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_5);
                        cloneCostText.setText("350");
                    }
                } else {
                    showCounters(4000);
                }
            }
        }
        // Slot 18 (3_63): sell 380, buy 4500.
        if (itemIndex == 18) {
            int petCount = progress.getIntCount("3_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("3_63"))) {
                    coins += 380;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("3_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_6);
                        cloneCostText.setText("4500");
                    }
                }
            } else {
                if (coins >= 4500) {
                    coins -= 4500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("3_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_3_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_3_6);
                        cloneCostText.setText("380");
                    }
                } else {
                    showCounters(4500);
                }
            }
        }
        // Slot 19 (4_1) starts land 4: sell 420, buy 6500.
        if (itemIndex == 19) {
            int petCount = progress.getIntCount("4_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_1"))) {
                    coins += 420;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nineteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_1);
                        cloneCostText.setText("6500");
                    }
                }
            } else {
                if (coins >= 6500) {
                    coins -= 6500;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_nineteen);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_1);
                        cloneCostText.setText("420");
                    }
                } else {
                    showCounters(6500);
                }
            }
        }
        // Slot 20 (4_21): sell 460, buy 8400.
        if (itemIndex == 20) {
            int petCount = progress.getIntCount("4_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_21"))) {
                    coins += 460;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twenty);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_2);
                        cloneCostText.setText("8400");
                    }
                }
            } else {
                if (coins >= 8400) {
                    coins -= 8400;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twenty);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_2);
                        cloneCostText.setText("460");
                    }
                } else {
                    showCounters(8400);
                }
            }
        }
        // Slot 21 (4_32): sell 490, buy 9900.
        if (itemIndex == 21) {
            int petCount = progress.getIntCount("4_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_32"))) {
                    coins += 490;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyone);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_3);
                        cloneCostText.setText("9900");
                    }
                }
            } else {
                if (coins >= 9900) {
                    coins -= 9900;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyone);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_3);
                        cloneCostText.setText("490");
                    }
                } else {
                    showCounters(9900);
                }
            }
        }
        // Slot 22 (4_43): sell 520, buy 14000.
        if (itemIndex == 22) {
            int petCount = progress.getIntCount("4_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_43"))) {
                    coins += 520;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentytwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_4);
                        cloneCostText.setText("14000");
                    }
                }
            } else {
                if (coins >= 14000) {
                    coins -= 14000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentytwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_4);
                        cloneCostText.setText("520");
                    }
                } else {
                    showCounters(14000);
                }
            }
        }
        // Slot 23 (4_53): sell 560, buy 20000.
        if (itemIndex == 23) {
            int petCount = progress.getIntCount("4_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_53"))) {
                    coins += 560;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentythree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_5);
                        cloneCostText.setText("20000");
                    }
                }
            } else {
                if (coins >= 20000) {
                    coins -= 20000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentythree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_5);
                        cloneCostText.setText("560");
                    }
                } else {
                    showCounters(20000);
                }
            }
        }
        // Slot 24 (4_63): sell 600, buy 30000.
        if (itemIndex == 24) {
            int petCount = progress.getIntCount("4_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("4_63"))) {
                    coins += 600;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("4_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_6);
                        cloneCostText.setText("30000");
                    }
                }
            } else {
                if (coins >= 30000) {
                    coins -= 30000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("4_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_4_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_4_6);
                        cloneCostText.setText("600");
                    }
                } else {
                    showCounters(30000);
                }
            }
        }
        // Slot 25 (5_1) starts land 5: sell 800, buy 40000.
        if (itemIndex == 25) {
            int petCount = progress.getIntCount("5_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_1"))) {
                    coins += 800;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_1);
                        cloneCostText.setText("40000");
                    }
                }
            } else {
                if (coins >= 40000) {
                    coins -= 40000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_1);
                        cloneCostText.setText("800");
                    }
                } else {
                    showCounters(40000);
                }
            }
        }
        // Slot 26 (5_21): sell 1000, buy 50000.
        if (itemIndex == 26) {
            int petCount = progress.getIntCount("5_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_21"))) {
                    coins += 1000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentysix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_2);
                        cloneCostText.setText("50000");
                    }
                }
            } else {
                if (coins >= 50000) {
                    coins -= 50000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentysix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_2);
                        cloneCostText.setText("1000");
                    }
                } else {
                    showCounters(50000);
                }
            }
        }
        // Slot 27 (5_32): sell 2000, buy 60000.
        if (itemIndex == 27) {
            int petCount = progress.getIntCount("5_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_32"))) {
                    coins += 2000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyseven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_3);
                        cloneCostText.setText("60000");
                    }
                }
            } else {
                if (coins >= 60000) {
                    coins -= 60000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_twentyseven);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_3);
                        cloneCostText.setText("2000");
                    }
                } else {
                    showCounters(60000);
                }
            }
        }
        // Slot 28 (5_43): sell 2200, buy 70000. Its count view is txt_thirtyfour, and slots 29 to
        // 36 use txt_fivetwo through txt_eightsix, so the names do not follow the slot numbers.
        if (itemIndex == 28) {
            int petCount = progress.getIntCount("5_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_43"))) {
                    coins += 2200;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_thirtyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_4);
                        cloneCostText.setText("70000");
                    }
                }
            } else {
                if (coins >= 70000) {
                    coins -= 70000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_thirtyfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_4);
                        cloneCostText.setText("2200");
                    }
                } else {
                    showCounters(70000);
                }
            }
        }
        // Slot 29 (5_53): sell 2400, buy 80000.
        if (itemIndex == 29) {
            int petCount = progress.getIntCount("5_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_53"))) {
                    coins += 2400;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fivetwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_5);
                        cloneCostText.setText("80000");
                    }
                }
            } else {
                if (coins >= 80000) {
                    coins -= 80000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_fivetwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_5);
                        cloneCostText.setText("2400");
                    }
                } else {
                    showCounters(80000);
                }
            }
        }
        // Slot 30 (5_63): sell 2600, buy 90000.
        if (itemIndex == 30) {
            int petCount = progress.getIntCount("5_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("5_63"))) {
                    coins += 2600;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("5_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixtwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_6);
                        cloneCostText.setText("90000");
                    }
                }
            } else {
                if (coins >= 90000) {
                    coins -= 90000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("5_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixtwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_5_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_5_6);
                        cloneCostText.setText("2600");
                    }
                } else {
                    showCounters(90000);
                }
            }
        }
        // Slot 31 (6_1) starts land 6: sell 5000, buy 200000.
        if (itemIndex == 31) {
            int petCount = progress.getIntCount("6_1");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_1"))) {
                    coins += 5000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_1);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_1);
                        cloneCostText.setText("200000");
                    }
                }
            } else {
                if (coins >= 200000) {
                    coins -= 200000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_1", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_sixthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_1);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_1);
                        cloneCostText.setText("5000");
                    }
                } else {
                    showCounters(200000);
                }
            }
        }
        // Slot 32 (6_21): sell 6000, buy 300000.
        if (itemIndex == 32) {
            int petCount = progress.getIntCount("6_21");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_21"))) {
                    coins += 6000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighttwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_2);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_2);
                        cloneCostText.setText("300000");
                    }
                }
            } else {
                if (coins >= 300000) {
                    coins -= 300000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_21", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eighttwo);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_2);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_2);
                        cloneCostText.setText("6000");
                    }
                } else {
                    showCounters(300000);
                }
            }
        }
        // Slot 33 (6_32): sell 8000, buy 400000.
        if (itemIndex == 33) {
            int petCount = progress.getIntCount("6_32");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_32"))) {
                    coins += 8000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_3);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_3);
                        cloneCostText.setText("400000");
                    }
                }
            } else {
                if (coins >= 400000) {
                    coins -= 400000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_32", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightthree);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_3);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_3);
                        cloneCostText.setText("8000");
                    }
                } else {
                    showCounters(400000);
                }
            }
        }
        // Slot 34 (6_43): sell 10000, buy 500000.
        if (itemIndex == 34) {
            int petCount = progress.getIntCount("6_43");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_43"))) {
                    coins += 10000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_4);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_4);
                        cloneCostText.setText("500000");
                    }
                }
            } else {
                if (coins >= 500000) {
                    coins -= 500000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_43", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfour);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_4);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_4);
                        cloneCostText.setText("10000");
                    }
                } else {
                    showCounters(500000);
                }
            }
        }
        // Slot 35 (6_53): sell 12000, buy 600000.
        if (itemIndex == 35) {
            int petCount = progress.getIntCount("6_53");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_53"))) {
                    coins += 12000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_5);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_5);
                        cloneCostText.setText("600000");
                    }
                }
            } else {
                if (coins >= 600000) {
                    coins -= 600000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_53", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightfive);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_5);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_5);
                        cloneCostText.setText("12000");
                    }
                } else {
                    showCounters(600000);
                }
            }
        }
        // Slot 36 (6_63): sell 15000, buy 1000000, the highest price and still within int range.
        if (itemIndex == 36) {
            int petCount = progress.getIntCount("6_63");
            if (petCount > 0) {
                if ((petCount != 1) || (!progress.getSelectedPet().equals("6_63"))) {
                    coins += 15000;
                    progress.setCoins(coins);
                    petCount -= 1;
                    progress.setPetCount("6_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightsix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount == 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_6);
                        statusText.setText(strClone);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_6);
                        cloneCostText.setText("1000000");
                    }
                }
            } else {
                if (coins >= 1000000) {
                    coins -= 1000000;
                    progress.setCoins(coins);
                    petCount += 1;
                    progress.setPetCount("6_63", petCount);
                    TextView coinsText = (TextView) findViewById(R.id.coin_text);
                    coinsText.setText(Integer.toString(coins));
                    TextView petCountText = (TextView) findViewById(R.id.txt_eightsix);
                    petCountText.setText(getResources().getString(R.string.in_collection) + " " + Integer.toString(petCount));
                    if (petCount > 0) {
                        TextView statusText = (TextView) findViewById(R.id.clone_status_6_6);
                        statusText.setText(strClonning);
                        TextView cloneCostText = (TextView) findViewById(R.id.clone_cost_6_6);
                        cloneCostText.setText("15000");
                    }
                } else {
                    showCounters(1000000);
                }
            }
        }
    }


    // Shows the minutes and seconds left until endTime and stores the minutes left.
    static void showTimeLeft(MainActivity activity, long endTime, long currentTime) {
        // Energy version of the timer text: it writes view 2131099947, which checkEnergyTimer
        // clears, and stores the minutes as an int through setEnergyMinuteLeft. updateLevelDisplay
        // reads getEnergyMinuteLeft for its wait text. Example: 600000 ms left show "10:00" and
        // store 10.
        TextView view = (TextView) activity.findViewById(2131099947);
        long totalSeconds = (endTime - currentTime) / 1000L;
        long seconds = totalSeconds % 60L;
        long totalMinutes = totalSeconds / 60L;
        long minutes = totalMinutes % 60L;
        if (totalMinutes <= 0L) {
            view.setText("");
            activity.progress.setEnergyMinuteLeft(0);
        } else {
            // Example: 59 seconds stay "59", and 5 seconds become "05".
            String secondsText = seconds == 0L ? "00" : seconds < 10L ? "0" + seconds : String.valueOf(seconds);
            String minutesText;
            if (minutes <= 0L) {
                minutesText = "";
                activity.progress.setEnergyMinuteLeft(0);
            } else {
                minutesText = minutes + ":";
                activity.progress.setEnergyMinuteLeft((int) minutes);
            }
            view.setText(minutesText + secondsText);
        }
    }

	// Shows the panel with the counters at the top of the screen.
	private void showCounters(int tier) {
		// Called by purchaseItem when coins fall short of a buy price. It writes string
		// 2130968728, the current coins and the price that was needed, then shows
		// panel_icons_multi_player. Example: buying slot 2 with 6 coins writes " 6" and " 10".
		int currentCount = progress.getCoins();
		((TextView) findViewById(2131099890)).setText(2130968728);
		((TextView) findViewById(2131099888)).setText(" " + currentCount);
		((TextView) findViewById(2131099889)).setText(" " + tier);
		showPanel(R.id.panel_icons_multi_player);
	}

	/**
	 * Sets the wizard image for keys wizard1 to wizard6 (any other key keeps the old image),
	 * stores the key, rebuilds lifeManager and shows GameButton. When no wizard was stored before
	 * and e() is true, e_2.d.a is first called with the test_new_wizard string, so that call
	 * happens only on the first choice.
	 */
	private void applyWizard(String character) {
		String currentCharacter = progress.getCurrentChar();
		if (currentCharacter == null || currentCharacter.equals("")) {
			if (e()) {
				e_2.d.a(d(),
						getString(R.string.test_new_wizard));
			}
		}
        // Each key maps to one background on CurrentWizardImage; the same six keys are checked in
        // refreshMainScreen and in the six wizard buttons of onClick.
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

		progress.setCurrentChar(character);
		// PlayerProgress is rebuilt after setCurrentChar, so it is built from the updated
		// progress.
		lifeManager = null;
		lifeManager = new PlayerProgress(progress);
		((Button) findViewById(R.id.GameButton)).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Writes " N/1" to the coins view; the denominator is the literal 1.
	 */
	private void showRoundProgress(int currentCount) {
		((TextView) findViewById(R.id.coins)).setText(" " + currentCount + "/1");
	}
	
	/**
	 * Builds the current_battle text, the value and a wording, choosing tier_1_points only for the
	 * exact string "1"; "01" or " 1" get the other wording. Example: "3" gives the current_battle
	 * text, 3 and the tiers_above_1 text.
	 */
	private void showBattleMode(String pvpPower) {
		TextView view = (TextView) findViewById(R.id.CurrentBattle);
		String level = pvpPower.equals("1") ? this.getResources().getString(R.string.tier_1_points) : this.getResources().getString(R.string.tiers_above_1);
		view.setText(new StringBuilder(this.getResources().getString(R.string.current_battle)).append(" ").append(pvpPower).append(" ").append(level).toString());
	}

	/**
	 * Writes the rank text and caption, then " N/10"; example: 4 gives " 4/10". The 10 matches the
	 * quest power that the refill button and onFirstCountdownDone set.
	 */
	private void showRankText(int tier) {
		String subText = this.getResources().getString(R.string.rank_caption);
		String statusText = this.getResources().getString(R.string.rank_text);
		((TextView) findViewById(R.id.quest_rank_text)).setText(statusText + " " + subText);
		((TextView) findViewById(R.id.quest_rank_value)).setText(" " + tier + "/" + 10);
	}

	// Shows a full or an empty icon for each of the three lives.
	private void updateLifeIcons(int lifeNumber) {
        // Icon k is full when lifeNumber is at least k. 0 or a negative value empties all three,
        // and anything above 3 fills all three. Example: 2 fills icons 1 and 2 and empties icon 3.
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
		// Each ID in viewIds becomes VISIBLE when it equals id and GONE otherwise. An id that is
		// not in viewIds therefore leaves every panel hidden, while currentViewId still records
		// it.
		for (int i = 0; i < viewIds.length; i++) {
			int panelId = viewIds[i];
			findViewById(panelId).setVisibility((id == panelId) ? View.VISIBLE : View.GONE);
		}
		this.currentViewId = id;
	}

	/**
	 * Keeps room.k() in participants when room is not null; a null room leaves the previous list.
	 * The room callbacks all pass through here, so setMultiplayerReady sends to the latest stored
	 * list.
	 */
	private void storeParticipants(com.google.android.gms.c.d.a.e room) {
		if (room != null) {
			participants = room.k();
		}
		ArrayList participantsCopy = participants;
	}

    /**
     * Reads the MESSAGE extra from the launching intent: "purchaseScreen" opens the shop panel,
     * and anything else, including no extra, goes to switchToMainScreen. onStart checks the same
     * extra to choose its auto sign-in path.
     */
    @Override
    public final void f_() {
        Log.d("MainActivity", "Sign-in succeeded.");
        Log.d("MainActivity", "onsignin succeeded ************************************************");
		String panelTypeToShow = this.getIntent().getStringExtra("com.misatix.dragons.MESSAGE");
		Log.d("MainActivity", "message = " + panelTypeToShow);
        if (panelTypeToShow != null && panelTypeToShow.equals("purchaseScreen")) {
			showShopPanel();
		} else {
			this.switchToMainScreen();
		}
	}

	/**
	 * Shows choose_option_panel only when getAutoSignIn() is true; otherwise the current panel
	 * stays.
	 */
	@Override
	public final void b() {
		Log.d("MainActivity", "Sign-in failed. robin");
		if (this.progress.getAutoSignIn()) {
			this.showPanel(R.id.choose_option_panel);
		}
	}

    /**
     * Only a positive value is passed on, with the show_leader_boards string, to e_2.e.a, and only
     * when e() is true; 0 or a negative value does nothing.
     */
    public final void showLifeTimer(long milliSecondsLeft) {
        if (milliSecondsLeft > 0) {
            if (this.e()) {
                e_2.e.a(this.d(), getResources().getString(R.string.show_leader_boards), milliSecondsLeft);
            }
        }
    }

    /**
     * Stores the string through setWizardName; refreshMainScreen shows it in wizard_power_2 when
     * it is not empty.
     */
    public final void setWizard(String _wand) {
		progress.setWizardName(_wand);
	}

    public final void showGoldOffer(){
//       Decide which offer to show based on coupon date
        showPanel(R.id.gold_coupon);
        // Coupon dates 9 to 15 show 80000 and date 20 and above show 8000, the same ranges
        // purchaseCouponItem uses to pick its product. Any other date leaves the two views with
        // whatever they held before.
        int couponDate = progress.getCouponDate();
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
        // Called once for each incoming message; rtm.b() is read as the bytes and rtm.a() as the
        // sender key.
        byte[] buf = rtm.b();
        String sender = rtm.a();

        // A null or one-byte message is dropped before buf[1] is read.
        if (buf == null || buf.length < 2) {
            return;
        }

        Log.d("MainActivity", "Message received: " + (char) buf[0] + "/" + (int) buf[1]);

        if (buf[0] == 'F' ||
                buf[0] == 'U') {
            // A sender with no entry starts at 0. buf[1] is a signed byte, so a value above 127
            // arrives negative and never replaces a stored score. Example: 3 then 2 from one
            // sender leave 3, and a later 5 replaces it.
            int existingScore = fMessageCounts.containsKey(sender) ? ((Integer) fMessageCounts.get(sender)).intValue() : 0;
            int thisScore = (int) buf[1];
            if (thisScore > existingScore) {
                // only the highest value received is kept
                fMessageCounts.put(sender, thisScore);
            }
            // Only 'F' adds the sender to fMessageSenders; the set ignores repeats, so each sender
            // appears once however many 'F' messages it sends.
            if ((char) buf[0] == 'F') {
                fMessageSenders.add(rtm.a());
            }
        }
    }

    /**
     * The callbacks c, e, d, a, f, b, i and h that take only a room all do the same thing: refresh
     * participants through storeParticipants.
     */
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

    /**
     * Clears the room ID, so a later leaveRoom takes its no-room branch, then reports the
     * connection error and returns to the main screen.
     */
    @Override
    public final void a() {
        payload = null;
        showConnectionError();
    }

    /**
     * A nonzero status shows the connection error; status 0 only logs. The room ID and
     * participants are stored later, in g(...).
     */
    @Override
    public final void a(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onRoomCreated(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomCreated, status " + statusCode);
            showConnectionError();
            return;
        }
    }

    /**
     * Same handling as a(int, room): a nonzero status reports the error and returns to the main
     * screen, and 0 only logs.
     */
    @Override
    public final void b(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onJoinedRoom(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomConnected, status " + statusCode);
            showConnectionError();
            return;
        }
    }

    /**
     * Returns to the main screen through switchToMainScreen for any status; leaveRoom shows panel
     * 2131100215 until then.
     */
    @Override
    public final void a(int statusCode) {
        Log.d("MainActivity", "onLeftRoom, code " + statusCode);
		switchToMainScreen();
    }

    /**
     * Status 0 stores participants from this room; any other status reports the connection error.
     */
    @Override
    public final void c(int statusCode, com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onRoomConnected(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("MainActivity", "*** Error: onRoomConnected, status " + statusCode);
            showConnectionError();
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

    /**
     * The only place payload and localParticipantId are set: room.b() goes into payload, which
     * leaveRoom and setMultiplayerReady use, and room.a(e_2.g.a(d())) goes into
     * localParticipantId, which setMultiplayerReady compares against.
     */
    @Override
    public final void g(com.google.android.gms.c.d.a.e room) {
        Log.d("MainActivity", "onConnectedToRoom.");

        // get room ID, participants and my ID:
        this.payload = room.b();
        // participants is also set here directly, without the null check in storeParticipants, so
        // room must not be null.
        participants = room.k();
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

    /**
     * With no selected pet ("0"), the button gets drawable 2130837989 only when at least one 1_1
     * pet is owned, and is otherwise left as it was; with any selected pet it gets
     * magictoolbox_button_5. Nothing happens when progress is null, as it is after onDestroy.
     */
    public final void updateWizardButton(){
        if (progress != null) {
            if (progress.getSelectedPet().equals("0")) {
                if (progress.getIntCount("1_1") > 0) {
                    ((Button) findViewById(R.id.update_wizard)).setBackgroundResource(2130837989);
                }
            }
            else{
                ((Button) findViewById(R.id.update_wizard)).setBackgroundResource(R.drawable.magictoolbox_button_5);
            }
        }
    }

    /**
     * Central redraw. It rebuilds lifeManager from progress, then shows one of three panels: the
     * wizard assignment panel when no character is stored, out_of_lives when the game is not
     * reviewed and both energy and quest power are 0, or the main menu with every counter and
     * alert refreshed. Click handlers call it after changing progress so the screen matches the
     * stored values.
     */
    public final void refreshMainScreen(){
        String character = progress.getCurrentChar();
        lifeManager = new PlayerProgress(progress);

        // An empty current character means no wizard is chosen yet. The check mark and GameButton
        // visibility then depend on a second read of the same value.
        if (character.equals("")){
            showPanel(R.id.assign_wizard_layout);
            String wizard = progress.getCurrentChar();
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
            boolean isReview = progress.isReviewedGame();
            // A reviewed game never gets out_of_lives; otherwise that panel appears when
            // lifeManager reports both energy and quest power as 0.
            if (!isReview && lifeManager.getEnergy() == 0 && lifeManager.getQuestPower() == 0) {
                showPanel(R.id.out_of_lives);
            } else {

                // checkLifeTimer starts a new timer thread on each redraw while life is below the
                // maximum.
                checkLifeTimer();
                long playerPower = lifeManager.getExperience();
                int tier = lifeManager.tierFor(playerPower);
                int maxLife = lifeManager.maxLifeFor(tier);
                int currentLife = lifeManager.getLife();
                Log.d("MainActivity", "maxLife = " + maxLife + ", currentLife = " + currentLife);

                int lifeNumber = lifeManager.getEnergy();

                // The life bar gets the tier maximum first and then the current value;
                // invalidate() asks for a redraw with both.
                lifeBar.setMaxValue(maxLife);
                lifeBar.setCurrentValue(currentLife);
                lifeBar.invalidate();

                //Display wizards power
                String currentBattle = progress.getWizardName();
                // A non-empty wizard name hides the wizard_power spinner and shows the name on a
                // beige background. An empty name only clears that background and leaves the
                // spinner's visibility unchanged.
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
                // The level shown is the tier derived from experience, not the latest dungeon
                // level.
                levelView.setText(" " + tier);

                //Display magic dust amounts
                ((TextView) findViewById(R.id.red_sparkle_value)).setText(Integer.toString(progress.getRedSparkles()));
                ((TextView) findViewById(R.id.yellow_sparkle_value)).setText(Integer.toString(progress.getYellowSparkles()));
                //Display gold amounts
                int coinNumber =  progress.getCoins();
                ((TextView) findViewById(R.id.current_gold)).setText(Integer.toString(coinNumber));
                //Display diamond amounts
                int diamondNumber = progress.getDiamonds();
                ((TextView) findViewById(R.id.current_diamonds)).setText(Integer.toString(diamondNumber));
                //Display purple gem amounts
                int purpleGemNumber = progress.getPurpleGems();
                ((TextView) findViewById(R.id.current_purple_gems)).setText(Integer.toString(purpleGemNumber));
                //Display wizards power
                TextView powerPoints = ((TextView) findViewById(R.id.current_power));
                // A result of -1 prints only the power; any other result prints power/result.
                // Example: 250 with a result of 500 shows " 250/500".
                long nextTierPowerPoints = lifeManager.roundUpToThreshold(playerPower);
                if (nextTierPowerPoints != -1L) {
                    powerPoints.setText(" " + playerPower + "/" + nextTierPowerPoints);
                } else {
                    powerPoints.setText(" " + playerPower);
                }

                //Display pvp power
                ((TextView) findViewById(R.id.pvp_points_value)).setText(" " + progress.getPvppoints());

                //Display spell Bonus
                ((TextView) findViewById(R.id.bonus)).setText(" " + lifeManager.scaledPower(tier));
                //Display Defense
                ((TextView) findViewById(R.id.defense)).setText(" " + lifeManager.powerAt(tier));

                //Check for level up
                long XP = progress.getXp();
                // level_up gets magictoolbox_button_6 when getXp() is exactly 0 and
                // discover_button_back otherwise, the same zero test the buy-XP button uses.
                if(XP == 0){
                    ((Button) findViewById(R.id.level_up)).setBackgroundResource(R.drawable.magictoolbox_button_6);
                }
                else{
                    ((Button) findViewById(R.id.level_up)).setBackgroundResource(R.drawable.discover_button_back);
                }
                // Quest power goes to the rank text, energy to the three life icons, and the
                // stored character to applyWizard, which rebuilds lifeManager a second time from
                // the same progress.
                showRankText(lifeManager.getQuestPower());
                updateLifeIcons(lifeNumber);
                applyWizard(character);
                showBattleMode(progress.getPvpPower()+"");

                // Set up logic to determine if new item alert is shown.
                int numberMaxSpellGoal = progress.getPvpNumGoal();
                int numberMaxTeamNumGoal = progress.getQuestNumGoal();
                int numberMaxStoryNumGoal = progress.getBattleNumGoal();
                boolean pvpLevel1 = progress.isPvp1Done();
                boolean pvpLevel3 = progress.isPvp3Done();
                boolean questMaxStoryLevel5 = progress.isBattle5Done();
                boolean questMaxStoryLevel10 = progress.isBattle10Done();
                boolean questMaxTeamLevel10 = progress.isQuest10Done();
                boolean questMaxTeamLevel20 = progress.isQuest20Done();
                // The king-spell alert lights when any goal count has reached a milestone whose
                // done flag is false: PvP goal above 0 or at least 3, battle goal at least 5 or
                // 10, quest goal at least 10 or 20. Example: battle goal 7 with isBattle5Done
                // false lights it. Nothing here resets the button when the test is false.
                boolean showNewKingSpellOrder = (numberMaxSpellGoal > 0) && !pvpLevel1 ||
                        (numberMaxSpellGoal >= 3) && !pvpLevel3 ||
                        (numberMaxStoryNumGoal >= 5) && !questMaxStoryLevel5 ||
                        (numberMaxStoryNumGoal >= 10) && !questMaxStoryLevel10 ||
                        (numberMaxTeamNumGoal >= 10) && !questMaxTeamLevel10 ||
                        (numberMaxTeamNumGoal >= 20) && !questMaxTeamLevel20;
                if (showNewKingSpellOrder) {
                    ((Button) findViewById(R.id.new_king_spell_order_alert)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                // Any purple gems at all light the new-spell alert; as above, a false test leaves
                // the button unchanged.
                if (progress.getPurpleGems() > 0){
                    ((Button) findViewById(R.id.new_spell_alert)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                // Compares each maximum with the equipped item in a fixed order and stops at the
                // first mismatch: crystal ball, hat, necklace, pet, ring, shield, wand. All equal
                // sets magictoolbox_button_5. The pet test compares getHighestPetIndex with the
                // static petIndex of com.google.android.gms.ads.a.a_2 for the selected pet key.
                if (progress.getMaxCrystalBall() != progress.getEquipedCrystalBall()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getMaxHat() != progress.getEquipedHat()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getMaxNecklace() != progress.getEquipedNecklace()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getHighestPetIndex() != com.google.android.gms.ads.a.a_2.petIndex(progress.getSelectedPet())) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getMaxRing() != progress.getEquipedRing()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getMaxShield() != progress.getEquipedShield()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else if (progress.getMaxWand() != progress.getWand()) {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                } else {
                    ((Button) findViewById(R.id.mage_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_5);
                }
                // Show alert for new reward?
                long experience = progress.getXp();
                // Reward alert: the tier from getXp() differs from getLevelReward(), or PvP points
                // have passed a milestone of 10, 100, 1000, 5000 or 10000 that the recorded PvP
                // reward is still below. Example: 120 points with reward 10 light it through the
                // 100 milestone.
                boolean rewardAlert = lifeManager.tierFor(experience) != progress.getLevelReward();
                if (!rewardAlert) {
                    long player = progress.getPvppoints();
                    long bonus = progress.getPvpReward();
                    rewardAlert = (bonus < 10 && player >= 10) ||
                            (bonus < 100 && player >= 100) ||
                            (bonus < 1000 && player >= 1000) ||
                            (bonus < 5000 && player >= 5000) ||
                            (bonus < 10000 && player >= 10000);
                }
                if (rewardAlert) {
                    ((Button) findViewById(R.id.mage_spell_alert_button)).setBackgroundResource(R.drawable.magictoolbox_button_3);
                }
                // With e() true, a positive getXp() is passed with string 2130968703 to e_2.e.a,
                // and the achievements and sign-in buttons are shown; with e() false both buttons
                // are gone. The same string ID opens request 20000 in onClick.
                if (e()){
                    long myscore = progress.getXp();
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
                // main_menu is shown last; the steps above only set content on it.
                showPanel(R.id.main_menu);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // The purchase request codes 90100 to 90108 return early so they never reach the
        // switch. Nothing happens unless the billing connection has a service and the result is
        // RESULT_OK.
        if(requestCode >= 90100 && requestCode <= 90108) {
            if (billingConnection != null) {
                if( billingConnection.getService() != null) {
                    // The RESPONSE_CODE extra defaults to 0 when missing, and handlePurchase
                    // treats 0 as success; a grant then still needs non-null data and signature
                    // and a consume that returns 0.
                    int response = intent.getIntExtra("RESPONSE_CODE", 0);
                    String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                    // The activity result must also be RESULT_OK; a cancelled store screen grants
                    // nothing.
                    if (responseCode == Activity.RESULT_OK) {
                        handlePurchase(response, purchaseData, dataSignature);
                    }
                }
            }
            return;
        }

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
                // The "players" extra holds the chosen invitees and is passed to the builder as
                // received.
                Log.d("MainActivity", "Invitee count: " + invitees.size());

                // get the automatch criteria
                Bundle autoMatchCriteria = null;
                int minAutoMatchPlayers = intent.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = intent.getIntExtra("max_automatch_players", 0);
                // Criteria are built only when a minimum or maximum was chosen. Example: min 1 and
                // max 1 build criteria with 0L as the third argument; with both 0 no criteria are
                // added.
                if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
                    autoMatchCriteria = com.google.android.gms.c.d.a.g.a(minAutoMatchPlayers, maxAutoMatchPlayers, 0L);
                    Log.d("MainActivity", "Automatch criteria: " + autoMatchCriteria);
                }

                // create the room
                Log.d("MainActivity", "Creating room...");
                // The builder gets the invitees, this activity as both the c and the m listener,
                // and the criteria when present; e_2.f.a(d(), ...) is then called with the built
                // value.
                com.google.android.gms.c.d.a.h builder = com.google.android.gms.c.d.a.g.a(this);
                builder.a(invitees);
                builder.a((com.google.android.gms.c.d.a.c)this);
                builder.a((com.google.android.gms.c.d.a.m)this);
                if (autoMatchCriteria != null) {
                    builder.a(autoMatchCriteria);
                }
                // Before the room call: show room_panel, keep the screen on (cleared again by
                // leaveRoom and onStop) and reset the message tallies so the new room starts from
                // zero.
                showPanel(R.id.room_panel);
                keepScreenOn();
                resetPurchaseCounters();
                e_2.f.a(d(), builder.a());
                Log.d("MainActivity", "Room created, waiting for it to be ready...");
                break;
            }
            case 10001: {
                // Result of the invitation inbox UI: accept the selected invitation.
                if (responseCode != Activity.RESULT_OK) {
                    Log.w("MainActivity", "*** invitation inbox UI cancelled, " + responseCode);
                    switchToMainScreen();
                    break;
                }

                Log.d("MainActivity", "Invitation inbox UI succeeded.");
                // The chosen invitation comes back as the "invitation" parcelable; its e() value
                // is the ID given to the builder.
                com.google.android.gms.c.d.a_2 inv = (com.google.android.gms.c.d.a_2) intent.getExtras().getParcelable(
                    "invitation");

                // accept invitation
                String invitationId = inv.e();
                Log.d("MainActivity", "Accepting invitation: " + invitationId);
                com.google.android.gms.c.d.a.h builder = com.google.android.gms.c.d.a.g.a(this);
                builder.a(invitationId).a((com.google.android.gms.c.d.a.c)this).a((com.google.android.gms.c.d.a.m)this);
                showPanel(R.id.room_panel);
                keepScreenOn();
                resetPurchaseCounters();
                // Accepting an invitation ends with e_2.f.b, where room creation ends with
                // e_2.f.a; the steps before it are the same.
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
                if (responseCode == 10005) {
                    // the player left the room
                    leaveRoom();
                    break;
                }
                if (responseCode == Activity.RESULT_CANCELED) {
                    leaveRoom();
                }
                break;
            default:
                break;
        }
    }

	/**
	 * showTip1 to showTip18 each pass one fixed string to e_2.d.a, and only when e() is true.
	 * onReachedLevel19 to 30 call showTip1 to 12, and onReachedLevel2 to 7 call showTip13 to 18.
	 */
	public final void showTip1(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.test_with_cleanup));
		}
	}

	/**
	 * Reached from onReachedLevel20.
	 */
	public final void showTip2(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.use_your_gold));
		}
	}

	/**
	 * Unlike its neighbours this one names its string by the raw ID 2130968676; it is reached from
	 * onReachedLevel21.
	 */
	public final void showTip3(){
		if (e()) {
			e_2.d.a(d(),
					getString(2130968676));
		}
	}

	/**
	 * Reached from onReachedLevel22.
	 */
	public final void showTip4(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.use_your_magic));
		}
	}

	/**
	 * Reached from onReachedLevel23.
	 */
	public final void showTip5(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.leveling_up));
		}
	}

	/**
	 * Reached from onReachedLevel24.
	 */
	public final void showTip6(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.choose_spells));
		}
	}

	/**
	 * Reached from onReachedLevel25.
	 */
	public final void showTip7(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.put_pets_on));
		}
	}

	/**
	 * Reached from onReachedLevel26.
	 */
	public final void showTip8(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.manage_the_toolbox));
		}
	}

	/**
	 * Reached from onReachedLevel27.
	 */
	public final void showTip9(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.it_is_free_to_use));
		}
	}

	/**
	 * Reached from onReachedLevel28.
	 */
	public final void showTip10(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.please_feel_free));
		}
	}

	/**
	 * Reached from onReachedLevel29.
	 */
	public final void showTip11(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.remember_to_visit));
		}
	}

	/**
	 * Reached from onReachedLevel30, the last of the showTip1 to 12 range.
	 */
	public final void showTip12(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.in_order_to_manage));
		}
	}

	/**
	 * showTip13 to showTip18 start the level range: onReachedLevel2 calls this one.
	 */
	public final void showTip13(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_accept_chest));
		}
	}

	/**
	 * Reached from onReachedLevel3.
	 */
	public final void showTip14(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_wizard_disabled));
		}
	}

	/**
	 * Reached from onReachedLevel4.
	 */
	public final void showTip15(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_current_episode));
		}
	}

	/**
	 * Reached from onReachedLevel5.
	 */
	public final void showTip16(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_dragon_team));
		}
	}

	/**
	 * Reached from onReachedLevel6.
	 */
	public final void showTip17(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_dragon_story));
		}
	}

	/**
	 * Reached from onReachedLevel7; level 8 moves on to showStatusMessage1.
	 */
	public final void showTip18(){
		if (e()) {
			e_2.d.a(d(),
					getString(R.string.alert_king_of_spells));
		}
	}



	/**
	 * One switch for every ID in clickableViewIds; an ID not registered there never arrives, and
	 * an unmatched one falls to default. Cases cover redraws, sign-in and sign-out, the review
	 * reward, shop and refill buttons that spend diamonds, store purchases, potions and crafting,
	 * pet slots, wizard choice, land panels and dungeon buttons.
	 */
	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// These six IDs only redraw the main screen and the pet button.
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
		// Sign-out path: auto sign-in is turned off, isNewAutoSignInDay is called, the player is
		// signed out, and setMultiplayerReady(false) sends nothing but shows battleField, which
		// refreshMainScreen then replaces with its own panel.
		case 2131099882:
			progress.setAutoSignIn(false);

			progress.isNewAutoSignInDay();

			signOutPlayer();
			this.setMultiplayerReady(false);
			refreshMainScreen();
			updateWizardButton();

			break;
		// Auto sign-in is turned on before the checks, so onStart takes its auto path on the next
		// start even when the checks below refuse this sign-in.
		case 2131099883:
		{
			// user wants to sign in
			progress.setAutoSignIn(true);

			// refuse to sign in while the sample placeholders are still in place
			boolean ready = true;
			// A package name starting with com.google.example., or string 2130968612 equal to
			// ReplaceMe in any case, blocks sign-in and reports the problem through b(String);
			// otherwise beginSignIn runs.
			if (!getPackageName().startsWith("com.google.example.")) {
				int[] ids = {
						2130968612
				};
				for (int id : ids) {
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
				break;
			}

			beginSignIn();

			break;
		}
		// Marks the game reviewed and adds 100 diamonds before opening the store page. The market:
		// link is tried first, and the web link is used when no activity handles it. The diamonds
		// are added before either link is tried, and a reviewed game never gets the out_of_lives
		// panel.
		case 2131099885:
			progress.setReviewedGame(true);
			progress.setDiamonds(progress.getDiamonds() + 100);

			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.misatix.dragons"));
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
		// Marks the game reviewed without the diamond reward and redraws, which takes out_of_lives
		// out of the choice.
		case 2131099886:
			progress.setReviewedGame(true);
			refreshMainScreen();
			break;
		case 2131099891:
			showShopPanel();
			break;
		case 2131099892:
		case 2131099899:
		case 2131099906:
		case 2131099913:
			refreshMainScreen();
			updateWizardButton();
			break;
		// Quest power refill, active only at 0 or below: 25 diamonds set quest power to 10 through
		// lifeManager, and fewer show the shop panel. Example: 30 diamonds leave 5. With power
		// left the click does nothing.
		case 2131099898:
			if (progress.getQuestPower() <= 0) {
				int availableDiamonds = progress.getDiamonds();
				if (availableDiamonds >= 25) {
					availableDiamonds -= 25;
					progress.setDiamonds(availableDiamonds);

					lifeManager.setQuestPower(10);
					refreshMainScreen();
					updateWizardButton();
				} else {
					showPanel(2131099914);
				}

			}
			break;
		// PvP power refill, active only at 0 or below: 2 diamonds set PvP power to 1 through
		// progress, and fewer show the shop. Example: 3 diamonds leave 1.
		case 2131099905:
			if (progress.getPvpPower() <= 0) {
				int availableDiamonds = progress.getDiamonds();
				if (availableDiamonds >= 2) {
					availableDiamonds -= 2;
					progress.setDiamonds(availableDiamonds);

					progress.setPvpPower(1);
					refreshMainScreen();
					updateWizardButton();
				} else {
					showPanel(2131099914);
				}

			}
			break;	
		// Battle refill: spendForBattle charges 40 or 25 diamonds depending on what is empty, or
		// only redraws when nothing is.
		case 2131099912:
			spendForBattle();
			break;
		case 2131099916:
			// Store buttons: each starts one buy flow; the grant arrives later through
			// onActivityResult.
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
		// Battle entry: a one-in-ten draw tries the interstitial, and updateLevelDisplay runs
		// either way, choosing between the level list and the battleMode panel.
		case 2131099951:
			// one click in ten triggers the random event
			if (new Random().nextInt(10) == 0) {
				showInterstitialAd();
			}
			updateLevelDisplay();
			break;
		// Quest entry: unlike the battle and PvP buttons, a drawn ad replaces the entry for that
		// click. At 0 or below, the notice is filled with the wait from getPowerMinuteLeft, the
		// diamond count and the price 25 that button 2131099898 charges, and panel 2131099893 is
		// shown.
		case 2131099955:
			if (new Random().nextInt(10) == 0) {
				showInterstitialAd();
			} else {

				if (progress.getQuestPower() <= 0) {
					int availableDiamonds = progress.getDiamonds();
					TextView powerLowText = (TextView) findViewById(2131099896);
					String powerErrorTextID = getResources().getString(
							2130968726);
					powerLowText.setText(powerErrorTextID);

					TextView powerErrorView = (TextView) findViewById(2131099897);
					String timeLeft = progress.getPowerMinuteLeft();

					String extraTime;
					// Exactly "1" picks string 2130968742; every other value picks 2130968741.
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
					diamondsCost.setText(" 25");

					showPanel(2131099893);

					break;
				} else {
					// With power left, the quest panel is shown and set animating before it
					// is handed the current progress.
					showPanel(2131100216);

					// The panel is set animating before it receives lifeManager.
					questPanel.setAnimating(true);

					questPanel.setQuestState(lifeManager);
				}
			}
			break;
			
		// PvP entry: the ad draw does not stop the entry. At 0 or below, the notice shows the wait
		// from getPvpMinuteLeft and the price 2 that button 2131099905 charges.
		case 2131099959:
			if (new Random().nextInt(10) == 0) {
				showInterstitialAd();
			}

			if (progress.getPvpPower() <= 0) {
				int availableDiamonds = progress.getDiamonds();
				
				TextView powerLowText = (TextView) findViewById(2131099903);
				String powerErrorTextID = getResources().getString(
						2130968705);
				powerLowText.setText(powerErrorTextID);

				TextView powerErrorView = (TextView) findViewById(2131099904);
				String timeLeft = progress.getPvpMinuteLeft();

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
				diamondsCost.setText(" 2");

				showPanel(2131099900);

				break;
			} else {
				
				// One PvP power is spent here, on entry. Example: 3 becomes 2 before the PvP panel
				// starts, is shown and is set to state 1.
				progress.setPvpPower(progress.getPvpPower() - 1);
				pvpPanel.startAnimation();
				
				showPanel(2131100218);

				Log.d("switch to screen", "pvp selection screen");
				pvpPanel.setState(1);
				pvpPanel.setNeedsRedraw(true);

			}
			
			break;
		// When e() is true, opens the e_2.e screens under request codes 20001 and 20000 with
		// awaitingReturn set; onActivityResult has no case for these codes, so their results reach
		// the default branch.
		case 2131099960:
			if (e()) {
				awaitingReturn = true;
				startActivityForResult(e_2.e.a(
						d(), getResources().getString(2130968704)),
						20001);
			}
			break;
		case 2131099961:
			if (e()) {

				awaitingReturn = true;
				startActivityForResult(e_2.e.a(
						d(), getResources().getString(2130968703)),
						20000);
			}
			break;
		case 2131099962:
			startMultiplayer();
			break;
		case 2131099963:
			refreshPetScreen();
			break;
		// Potion panel: shows life and energy potion counts, each use button visible only when its
		// count is above 0, then shows panel 2131100197.
		case 2131099964:
		{
			String powerDisplayText1 = getResources().getString(
					2130968633);
			int tempInt = progress.getLifePotions();
			String strPotions = Integer.toString(tempInt);
			((TextView) findViewById(2131100199))
					.setText(powerDisplayText1 + ": " + strPotions);

			Button lifePotButton = (Button) findViewById(2131100200);

			if (tempInt == 0) {
				lifePotButton.setVisibility(View.INVISIBLE);
			} else {
				lifePotButton.setVisibility(View.VISIBLE);
			}

			String energyPotionText = getResources().getString(
					2130968634);
			int tempInt2 = progress.getEnergyPotions();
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
		// This case and those for 2131099967 to 2131099970 start another activity and call
		// finish() at once, so coming back needs a new MainActivity instance.
		case 2131099965:
			startActivity(new Intent(this,
					RewardLevelActivity.class));
			finish();
			break;
		// Crafting panel: shows both potion counts, crafting sticks capped at 1 for display (a
		// count of 4 shows "1/1", 0 shows "0/1"), both sparkle counts, and each craft button only
		// when its sparkles reach 5.
		case 2131099966:
		{
			String storeTextID = getResources().getString(
					2130968633);
			int numPotions = progress.getLifePotions();
			((TextView) findViewById(2131100208)).setText(storeTextID + ": " + numPotions);

			String energyStoreTextID = getResources().getString(
					2130968634);
			int numEnergyPotions = progress.getEnergyPotions();
			((TextView) findViewById(2131100211)).setText(energyStoreTextID + ": " + numEnergyPotions);

			int numSticks = progress.getCraftingStick();
			TextView stickStore = (TextView) findViewById(2131100204);
			String craftingTextID = getResources().getString(
					2130968652);
			String currentSticks = Integer.toString(numSticks);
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
			String rSparkles = Integer.toString(progress
					.getRedSparkles());
			rSparkleText.setText(rSparkles);

			TextView ySparkleText = (TextView) findViewById(2131100206);
			String ySparkles = Integer.toString(progress
					.getYellowSparkles());
			ySparkleText.setText(ySparkles);

			// handle the craft button so we only enable it when enough sparkles
			Button craftLifePotButton2 = (Button) findViewById(2131100210);
			// The count is parsed back from the string built a few lines above; 5 is the cost the
			// craft cases 2131100210 and 2131100214 deduct.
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
		// Pet slots: each slot has a select ID and a trade ID three apart, and both step by 6 per
		// slot. Example: 2131099974 selects slot 1 and 2131099977 trades it; 2131100184 and
		// 2131100187 do the same for slot 36.
		case 2131099974:
			selectLevel(1);
			break;
		case 2131099977:
			purchaseItem(1);
			break;
		case 2131099980:
			selectLevel(2);
			break;
		case 2131099983:
			purchaseItem(2);
			break;
		case 2131099986:
			selectLevel(3);
			break;
		case 2131099989:
			purchaseItem(3);
			break;
		case 2131099992:
			selectLevel(4);
			break;
		case 2131099995:
			purchaseItem(4);
			break;
		case 2131099998:
			selectLevel(5);
			break;
		case 2131100001:
			purchaseItem(5);
			break;
		case 2131100004:
			selectLevel(6);
			break;
		case 2131100007:
			purchaseItem(6);
			break;
		case 2131100010:
			selectLevel(7);
			break;
		case 2131100013:
			purchaseItem(7);
			break;
		case 2131100016:
			selectLevel(8);
			break;
		case 2131100019:
			purchaseItem(8);
			break;
		case 2131100022:
			selectLevel(9);
			break;
		case 2131100025:
			purchaseItem(9);
			break;
		case 2131100028:
			selectLevel(10);
			break;
		case 2131100031:
			purchaseItem(10);
			break;
		case 2131100034:
			selectLevel(11);
			break;
		case 2131100037:
			purchaseItem(11);
			break;
		case 2131100040:
			selectLevel(12);
			break;
		case 2131100043:
			purchaseItem(12);
			break;
		case 2131100046:
			selectLevel(13);
			break;
		case 2131100049:
			purchaseItem(13);
			break;
		case 2131100052:
			selectLevel(14);
			break;
		case 2131100055:
			purchaseItem(14);
			break;
		case 2131100058:
			selectLevel(15);
			break;
		case 2131100061:
			purchaseItem(15);
			break;
		case 2131100064:
			selectLevel(16);
			break;
		case 2131100067:
			purchaseItem(16);
			break;
		case 2131100070:
			selectLevel(17);
			break;
		case 2131100073:
			purchaseItem(17);
			break;
		case 2131100076:
			selectLevel(18);
			break;
		case 2131100079:
			purchaseItem(18);
			break;
		case 2131100082:
			selectLevel(19);
			break;
		case 2131100085:
			purchaseItem(19);
			break;
		case 2131100088:
			selectLevel(20);
			break;
		case 2131100091:
			purchaseItem(20);
			break;
		case 2131100094:
			selectLevel(21);
			break;
		case 2131100097:
			purchaseItem(21);
			break;
		case 2131100100:
			selectLevel(22);
			break;
		case 2131100103:
			purchaseItem(22);
			break;
		case 2131100106:
			selectLevel(23);
			break;
		case 2131100109:
			purchaseItem(23);
			break;
		case 2131100112:
			selectLevel(24);
			break;
		case 2131100115:
			purchaseItem(24);
			break;
		case 2131100118:
			selectLevel(25);
			break;
		case 2131100121:
			purchaseItem(25);
			break;
		case 2131100124:
			selectLevel(26);
			break;
		case 2131100127:
			purchaseItem(26);
			break;
		case 2131100130:
			selectLevel(27);
			break;
		case 2131100133:
			purchaseItem(27);
			break;
		case 2131100136:
			selectLevel(28);
			break;
		case 2131100139:
			purchaseItem(28);
			break;
		case 2131100142:
			selectLevel(29);
			break;
		case 2131100145:
			purchaseItem(29);
			break;
		case 2131100148:
			selectLevel(30);
			break;
		case 2131100151:
			purchaseItem(30);
			break;
		case 2131100154:
			selectLevel(31);
			break;
		case 2131100157:
			purchaseItem(31);
			break;
		case 2131100160:
			selectLevel(32);
			break;
		case 2131100163:
			purchaseItem(32);
			break;
		case 2131100166:
			selectLevel(33);
			break;
		case 2131100169:
			purchaseItem(33);
			break;
		case 2131100172:
			selectLevel(34);
			break;
		case 2131100175:
			purchaseItem(34);
			break;
		case 2131100178:
			selectLevel(35);
			break;
		case 2131100181:
			purchaseItem(35);
			break;
		case 2131100184:
			selectLevel(36);
			break;
		case 2131100187:
			purchaseItem(36);
			break;
			
		// Wizard choice: the tapped button gets image 2130837555 and the other five are cleared,
		// then applyWizard stores wizardN, where N is the button's position among 2131100191 to
		// 2131100196. The same pattern repeats in the next five cases.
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
			// Second position: wizard2.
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
			// A life potion sets life to the value maxLifeFor returns for the tier that tierFor
			// derives from current experience. The stored count, the life bar and the panel label
			// are all updated.
			int numPotions = progress.getLifePotions();
			Log.d("MainActivity", "num potions = " + numPotions);
			// At 0 potions nothing happens; the potion panel also keeps this button hidden at 0.
			if (numPotions > 0) {
				numPotions = numPotions - 1;
				long xp = lifeManager.getExperience();
				int tier = lifeManager.tierFor(xp);
				// now get the life associated with the tier
				int newLife = lifeManager.maxLifeFor(tier);
				Log.d("MainActivity", "setting life = " + newLife);

				// The new life goes to lifeManager and straight to the life bar, without a full
				// redraw.
				lifeManager.setLife(newLife);
				progress.setLifePotions(numPotions);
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
			int numEnergyPotions = progress
					.getEnergyPotions();
			// Energy potion: one potion sets energy to 3 and fills the three icons directly,
			// without refreshMainScreen. Example: 2 potions become 1.
			if (numEnergyPotions > 0) {
				numEnergyPotions = numEnergyPotions - 1;
				progress.setEnergyPotions(numEnergyPotions);
				progress.setEnergy(3);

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

			int numRedSparkles = progress.getRedSparkles();
			// Craft life potion: 5 red sparkles become one life potion. Example: 12 sparkles and 1
			// potion become 7 sparkles and 2 potions; below 5 nothing changes.
			if (numRedSparkles >= 5) {
				int numPotions2 = progress.getLifePotions();
				numRedSparkles = numRedSparkles - 5;
				numPotions2 = numPotions2 + 1;
				progress.setRedSparkles(numRedSparkles);
				progress.setLifePotions(numPotions2);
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
			int numEnergySparkles = progress
					.getYellowSparkles();
			// Craft energy potion: 5 yellow sparkles become one energy potion, with the same
			// arithmetic as the life potion case.
			if (numEnergySparkles >= 5) {
				int numEnergyPotions2 = progress
						.getEnergyPotions();
				numEnergySparkles = numEnergySparkles - 5;
				numEnergyPotions2 = numEnergyPotions2 + 1;
				progress.setYellowSparkles(numEnergySparkles);
				progress.setEnergyPotions(numEnergyPotions2);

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
			int maxLevelReached = progress.getLatestSublevel();
			// Land 1 panel: buttons 2131100232 to 2131100236 are visible up to the latest
			// sublevel, and all of them once the latest level is above 1. 2131100231 is never
			// hidden; its background depends on getXp() being 0. Example: level 1, sublevel 4
			// shows 2131100232 to 2131100234.
			if (progress.getLatestLevel() > 1) {
				maxLevelReached = 6;
			}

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

			if (progress.getXp() == 0) {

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
			// Land 2 panel: same rule, with the latest level needing to be above 2 to show every
			// sublevel; 2131100239 is never hidden.
			int maxLevelReached2 = progress.getLatestSublevel();
			if (progress.getLatestLevel() > 2) {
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
			// Land 3 panel: every sublevel shows once the latest level is above 3; 2131100247 is
			// never hidden.
			int maxLevelReached3 = progress.getLatestSublevel();
			if (progress.getLatestLevel() > 3) {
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
			// Land 4 panel: every sublevel shows once the latest level is above 4; 2131100255 is
			// never hidden.
			int maxLevelReached4 = progress.getLatestSublevel();
			if (progress.getLatestLevel() > 4) {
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
		// Lands 5 and 6 use the helper methods, whose cut-offs are above 5 and above 6.
		case 2131100227:
			updateLevelIcons();
			break;
		case 2131100228:
			updateTierIcons();
			break;
		// Dungeon buttons: each stores its land_sublevel key with setDungeon and then
		// startSelectedLevel runs. Example: 2131100241 stores "2_3".
		case 2131100231:
			progress.setDungeon("1_1");
			startSelectedLevel();
			break;
		case 2131100232:
			progress.setDungeon("1_2");
			startSelectedLevel();
			break;
		case 2131100233:
			progress.setDungeon("1_3");
			startSelectedLevel();
			break;
		case 2131100234:
			progress.setDungeon("1_4");
			startSelectedLevel();
			break;
		case 2131100235:
			progress.setDungeon("1_5");
			startSelectedLevel();
			break;
		case 2131100236:
			progress.setDungeon("1_6");
			startSelectedLevel();
			break;
		// These six IDs go back to the level chooser through updateLevelDisplay, which checks
		// energy and life again first.
		case 2131100237:
		case 2131100245:
		case 2131100253:
		case 2131100261:
		case 2131100269:
		case 2131100277:
			updateLevelDisplay();
			break;
		case 2131100239:
			progress.setDungeon("2_1");
			startSelectedLevel();
			break;
		case 2131100240:
			progress.setDungeon("2_2");
			startSelectedLevel();
			break;
		case 2131100241:
			progress.setDungeon("2_3");
			startSelectedLevel();
			break;
		case 2131100242:
			progress.setDungeon("2_4");
			startSelectedLevel();
			break;
		case 2131100243:
			progress.setDungeon("2_5");
			startSelectedLevel();
			break;
		case 2131100244:
			progress.setDungeon("2_6");
			startSelectedLevel();
			break;
		case 2131100247:
			progress.setDungeon("3_1");
			startSelectedLevel();
			break;
		case 2131100248:
			progress.setDungeon("3_2");
			startSelectedLevel();
			break;
		case 2131100249:
			progress.setDungeon("3_3");
			startSelectedLevel();
			break;
		case 2131100250:
			progress.setDungeon("3_4");
			startSelectedLevel();
			break;
		case 2131100251:
			progress.setDungeon("3_5");
			startSelectedLevel();
			break;
		case 2131100252:
			progress.setDungeon("3_6");
			startSelectedLevel();
			break;
		case 2131100255:
			progress.setDungeon("4_1");
			startSelectedLevel();
			break;
		case 2131100256:
			progress.setDungeon("4_2");
			startSelectedLevel();
			break;
		case 2131100257:
			progress.setDungeon("4_3");
			startSelectedLevel();
			break;
		case 2131100258:
			progress.setDungeon("4_4");
			startSelectedLevel();
			break;
		case 2131100259:
			progress.setDungeon("4_5");
			startSelectedLevel();
			break;
		case 2131100260:
			progress.setDungeon("4_6");
			startSelectedLevel();
			break;
		case 2131100263:
			progress.setDungeon("5_1");
			startSelectedLevel();
			break;
		case 2131100264:
			progress.setDungeon("5_2");
			startSelectedLevel();
			break;
		case 2131100265:
			progress.setDungeon("5_3");
			startSelectedLevel();
			break;
		case 2131100266:
			progress.setDungeon("5_4");
			startSelectedLevel();
			break;
		case 2131100267:
			progress.setDungeon("5_5");
			startSelectedLevel();
			break;
		case 2131100268:
			progress.setDungeon("5_6");
			startSelectedLevel();
			break;
		case 2131100271:
			progress.setDungeon("6_1");
			startSelectedLevel();
			break;
		case 2131100272:
			progress.setDungeon("6_2");
			startSelectedLevel();
			break;
		case 2131100273:
			progress.setDungeon("6_3");
			startSelectedLevel();
			break;
		case 2131100274:
			progress.setDungeon("6_4");
			startSelectedLevel();
			break;
		case 2131100275:
			progress.setDungeon("6_5");
			startSelectedLevel();
			break;
		case 2131100276:
			progress.setDungeon("6_6");
			startSelectedLevel();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: b(true) runs before super.onCreate; progress must exist before the ad
		// code tests isPaid(); click listeners need setContentView first; and lifeManager is built
		// before the periodic refresh is posted and restorePurchases runs.
		b(true);
		super.onCreate(savedInstanceState);
	    Log.d("MainActivity", "create");

		setContentView(R.layout.activity_main);
		progress = new GameData(this);

		// Create the interstitial.
		interstitial = new com.google.android.gms.ads.f(getApplicationContext());
		interstitial
				.a("ca-app-pub-0000000000000000/0000000000");
		// The banner is created only while adView is null and is added into AdRelativeLayout. The
		// request is loaded into it only for players not marked paid, while the interstitial is
		// loaded either way.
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
		if (!progress.isPaid()) {
			if (adView != null) {
				adView.a(adRequest);
			}
		}
		// Begin loading the interstitial.
		interstitial.a(adRequest);


		// Binds the billing service with BIND_AUTO_CREATE; later code reaches it through
		// billingConnection.getService().
		billingConnection = new ServiceBinder();
		serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		// Android 5 and later bind services only through explicit intents.
		serviceIntent.setPackage("com.android.vending");
		bindService(serviceIntent, billingConnection,
				Context.BIND_AUTO_CREATE);
		// Every ID in clickableViewIds must exist in activity_main, or findViewById returns null
		// and this loop throws.
		for (int id : clickableViewIds) {
			findViewById(id).setOnClickListener(this);
		}

		// setCouponDate runs on each create; purchaseCouponItem and showGoldOffer read the result
		// through getCouponDate.
		progress.setCouponDate();
		lifeBar = (DrawLifeBar) findViewById(R.id.lifebar);
		battleView = (DrawBattleView) findViewById(R.id.battle_area);
		questPanel = (MainQuestPanel) findViewById(R.id.quests_area);
		pvpPanel = (MainPVPPanel) findViewById(R.id.pvp_area);
		setUpViews();
		setUpPanels();
		setUpState();

		// The first PeriodicRefresher run comes after 10000 ms; it receives the handler, so any
		// repeat is up to it.
		final long delay = 10000;
		final Handler handler = new Handler();
		handler.postDelayed(new PeriodicRefresher(this, handler), delay);
		
		
		// Runs right after bindService. When getService() is still null at this point, this call
		// grants nothing on this start.
		restorePurchases();

		spinner = (Spinner) findViewById(R.id.languageSpinner);
		// Set an onItemSelectedListener to the Spinner.
		spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

	}

	@Override
	public void onDestroy() {
		// Teardown runs in this order: the banner, super.onDestroy, stopService with the saved
		// intent, unbinding only when getService() is non-null, then progress and the
		// interstitial.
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
		if (billingConnection != null) {
			if (billingConnection.getService() != null) {
				unbindService(billingConnection);
			}
		}

		// progress is released and nulled here, so any later redraw or click that reaches it would
		// throw.
		isReady = false;
		if (progress != null) {
			progress.release();
			progress = null;
		}
		if (interstitial != null) {
			interstitial.a((com.google.android.gms.ads.a_2) null);
			interstitial = null;
		}

		// Clearing the listeners drops the references the views hold to this activity.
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
		// Back on the authenticationScreen panel leaves the room and consumes the key; other keys,
		// and Back on any other panel, go to the default handling.
		boolean returnFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {// handle back key for the
		// authentication screen
			if (currentViewId == R.id.authenticationScreen) {

				leaveRoom();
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

		// With auto sign-in stored, or the purchaseScreen extra present, auto sign-in is stored as
		// true, e.c(true) is called, panel 2131100215 is shown and the PvP panel paused, all
		// before super.onStart. Otherwise e.c(false) is called, the PvP panel is unpaused and the
		// main screen is drawn after super.onStart.
		Intent i = getIntent();
		String message = i
				.getStringExtra("com.misatix.dragons.MESSAGE");

		// Auto sign in when requested or when coming from the purchase screen.
		if ((progress.getAutoSignIn())
				|| ((message != null) && (message.equals("purchaseScreen")))) {
			progress.setAutoSignIn(true);
			Log.d("MainActivity", "auto sign in");
			// turn on auto mode
			e.c(true);
			showPanel(2131100215);

			// The auto path leaves panel 2131100215 up; f_ and b() are the callbacks that change
			// it.
			super.onStart();
			pvpPanel.setPaused(true);
		} else {
			pvpPanel.setPaused(false);
			Log.d("MainActivity", "do not auto sign in");

			e.c(false);
			Log.d("MainActivity", "do not auto sign in 1");

			super.onStart();
			Log.d("MainActivity", "do not auto sign in 2");
			// refreshMainScreen needs progress, created in onCreate; on this path it runs after
			// super.onStart.
			refreshMainScreen();
			Log.d("MainActivity", "do not auto sign in 3");


		}
		Log.d("TAG", "call super on start");
		Log.d("TAG", "done calling on start");
		isReady = true;
		// Cleared here, so the flag protects only the one stop between a screen being launched and
		// this start.
		awaitingReturn = false;
	}

	@Override
	public void onStop() {
		Log.d("MainActivity", "**** got onStop");

		// The activity finishes on every stop but one that a returning screen or ad makes, so
		// coming back from the game's other screens goes through onCreate again. The screen and
		// panel are reset first.
		leaveRoom();
		allowScreenSleep();
		showPanel(2131100215);

		super.onStop();
		isReady = false;

		// Only a stop with awaitingReturn set survives. showInterstitialAd, startMultiplayer and
		// the two e_2.e screen buttons set it.
		if (!awaitingReturn) {
			Log.d("MainActivity", "finish called");
			finish();
		}
	}

	/**
	 * showStatusMessage1 to showStatusMessage11 each pass one fixed string to e_2.d.a only when
	 * e() is true; onReachedLevel8 to 18 call them in order.
	 */
	public final void showStatusMessage1() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_song_text));
		}
	}

	/**
	 * Reached from onReachedLevel9.
	 */
	public final void showStatusMessage2() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_weapon_text));
		}
	}

	/**
	 * Reached from onReachedLevel10.
	 */
	public final void showStatusMessage3() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_shield_text));
		}
	}

	/**
	 * Reached from onReachedLevel11.
	 */
	public final void showStatusMessage4() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_buying_support_text));
		}
	}

	/**
	 * Reached from onReachedLevel12.
	 */
	public final void showStatusMessage5() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_4_enemies_killed));
		}
	}

	/**
	 * Reached from onReachedLevel13.
	 */
	public final void showStatusMessage6() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_rested_text));
		}
	}

	/**
	 * Reached from onReachedLevel14.
	 */
	public final void showStatusMessage7() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.quest_meditated_text));
		}
	}

	/**
	 * Reached from onReachedLevel15.
	 */
	public final void showStatusMessage8() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_tournament_full_msg));
		}
	}

	/**
	 * Reached from onReachedLevel16.
	 */
	public final void showStatusMessage9() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_invalid_min_player_msg));
		}
	}

	/**
	 * Reached from onReachedLevel17.
	 */
	public final void showStatusMessage10() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_not_enough_gold_msg));
		}
	}

	/**
	 * Reached from onReachedLevel18, the last of the status messages.
	 */
	public final void showStatusMessage11() {
		if (e()) {
			e_2.d.a(
					d(),
					getString(R.string.pvp_not_enough_diamond_msg));
		}
	}

	// The battle view's home button: stop the battle and show the main screen.
	public final void goHome() {
		// The battle animation is switched off first; refreshMainScreen then chooses and shows the
		// next panel.
		battleView.setAnimating(Boolean.valueOf(false));
		refreshMainScreen();
	}

	// After a won battle a pet may have been captured.
	public final void finishVictory() {
		// Only the pet button is refreshed here; the counters wait for the next refreshMainScreen.
		updateWizardButton();
	}

	// Reaching a wizard level in battle unlocks the same achievement as in the quest and PvP panels.
	public final void onReachedLevel2() { showTip13(); }
	/**
	 * Level 3 gives showTip14. Across the table, levels 2 to 7 give showTip13 to 18, 8 to 18 give
	 * showStatusMessage1 to 11, and 19 to 30 give showTip1 to 12; each does something only when
	 * e() is true.
	 */
	public final void onReachedLevel3() { showTip14(); }
	public final void onReachedLevel4() { showTip15(); }
	public final void onReachedLevel5() { showTip16(); }
	public final void onReachedLevel6() { showTip17(); }
	public final void onReachedLevel7() { showTip18(); }
	/**
	 * Level 8 starts the status-message range with showStatusMessage1.
	 */
	public final void onReachedLevel8() { showStatusMessage1(); }
	public final void onReachedLevel9() { showStatusMessage2(); }
	public final void onReachedLevel10() { showStatusMessage3(); }
	public final void onReachedLevel11() { showStatusMessage4(); }
	public final void onReachedLevel12() { showStatusMessage5(); }
	public final void onReachedLevel13() { showStatusMessage6(); }
	public final void onReachedLevel14() { showStatusMessage7(); }
	/**
	 * Level 15 gives showStatusMessage8.
	 */
	public final void onReachedLevel15() { showStatusMessage8(); }
	public final void onReachedLevel16() { showStatusMessage9(); }
	public final void onReachedLevel17() { showStatusMessage10(); }
	public final void onReachedLevel18() { showStatusMessage11(); }
	/**
	 * Level 19 goes back to showTip1, and the tips then follow one per level up to level 30.
	 */
	public final void onReachedLevel19() { showTip1(); }
	public final void onReachedLevel20() { showTip2(); }
	public final void onReachedLevel21() { showTip3(); }
	public final void onReachedLevel22() { showTip4(); }
	public final void onReachedLevel23() { showTip5(); }
	public final void onReachedLevel24() { showTip6(); }
	public final void onReachedLevel25() { showTip7(); }
	public final void onReachedLevel26() { showTip8(); }
	public final void onReachedLevel27() { showTip9(); }
	public final void onReachedLevel28() { showTip10(); }
	public final void onReachedLevel29() { showTip11(); }
	/**
	 * Level 30 gives showTip12, the last entry in the table.
	 */
	public final void onReachedLevel30() { showTip12(); }

}
