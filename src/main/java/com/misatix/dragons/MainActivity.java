package com.misatix.dragons;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.c.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MainActivity extends com.google.b.a.a.a_2 implements View.OnClickListener, com.google.android.gms.c.d.a.c,
        com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {
    private static int[] resourceIds = {2131099883, 2131099882, 2131100191, 2131100192, 2131100193, 2131100194, 2131100195,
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
    private static int[] viewIds = {2131100220, 2131099881, 2131100215, 2131099927, 2131100190, 2131099971, 2131100197,
            2131100203, 2131100222, 2131100230, 2131100238, 2131100246, 2131100254, 2131100262, 2131100270, 2131100216,
            2131100218, 2131099893, 2131099887, 2131099900, 2131099907, 2131099914, 2131099884};
    private Spinner spinner;
    private com.google.android.gms.ads.f interstitialAd;
    private com.google.android.gms.ads.e bannerAd;
    GameData gameData;
    private DrawBattleView battleView;
    private MainQuestPanel questPanel;
    private MainPVPPanel pvpPanel;
    PlayerProgress lifeManager;
    DrawLifeBar lifeBar;
    private ServiceBinder billingConnection;
    private Intent launchIntent;
    private String payload = null;
    private boolean multiplayerReady = false;
    private ArrayList participants = null;
    private String localParticipantId = null;
    private String lastReward = null;
    private byte[] messageBuffer = new byte[2];
    private String diamond100Product = "diamond_100";
    private String diamonds600Product = "diamonds_600";
    private String diamonds8000Product = "diamonds_8000";
    private String gold1000Product = "gold_1000";
    private String gold6000Product = "gold_6000";
    private String gold80000Product = "gold_80000";
    private String purpleGem5Product = "purple_gem_5";
    private String purpleGem20CouponProductId = "purple_gem_20_coupon";
    private String gold80000CouponProductId = "gold_80000_coupon";
    private String diamonds8000CouponProductId = "diamonds_8000_coupon";
    boolean isReady = true;
    private int currentStep = 0;
    private Map messageCounts = new HashMap<>();
    private Set fMessageSenders = new HashSet<>();
    private int currentViewId = -1;

    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.a() && !gameData.hasRemovedAds()) {
            interstitialAd.b();
        }
    }

    private void restorePurchases() {
        Log.d("MainActivity", "check for previous Purchases 1");
        if (billingConnection != null && billingConnection.getService() != null) {
            Log.d("MainActivity", "check for previous Purchases 2");
            try {
                Bundle bundle = billingConnection.getService().getPurchases(3, getPackageName(), "inapp", (String) null);
                Log.d("MainActivity", "check for previous Purchases 3");
                int responseCode = bundle.getInt("RESPONSE_CODE");
                Log.d("MainActivity", "response = " + responseCode);
                if (responseCode == 0) {
                    Log.d("MainActivity", "check for previous Purchases 4");
                    ArrayList<String> itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    bundle.getString("INAPP_CONTINUATION_TOKEN");
                    for (int index = 0; index < purchaseDataList.size(); index++) {
                        Log.d("MainActivity", "check for previous Purchases 5");
                        String purchaseData = purchaseDataList.get(index);
                        String signature = signatureList.get(index);
                        itemList.get(index);
                        handlePurchase(responseCode, purchaseData, signature);
                        Log.d("MainActivity", "check for previous Purchases 6");
                    }
                    return;
                }
            }
            catch (RemoteException e) {
                e.printStackTrace();
                Log.d("MainActivity", "check for previous Purchases 7");
                Log.d("MainActivity", e.toString());
            }
        }
    }

    final void checkLifeTimer() {
        Log.d("MainActivity", "check life");
        if (lifeManager != null) {
            int maxLife = lifeManager.getMaxLife(lifeManager.getLevel(lifeManager.getExperience()));
            if (lifeManager.getLife() < maxLife) {
                new Thread(new TimeCheckTask(this)).start();
            }
            else {
                ((TextView)findViewById(2131099950)).setText("");
            }
        }
    }

    final void checkPvpPowerTimer() {
        if (gameData.getPvpPower() <= 0) {
            new Thread(new EnergyRechargeCheck(this)).start();
        }
        else {
            ((TextView)findViewById(2131099958)).setText("");
        }
    }

    final void checkQuestPowerTimer() {
        if (gameData.getQuestPower() < 10) {
            new Thread(new ThirtyMinuteRefillTask(this)).start();
        }
        else {
            ((TextView)findViewById(2131099954)).setText("");
        }
    }

    final void checkEnergyTimer() {
        Log.d("MainActivity", "check energy");
        if (gameData.getEnergy() < 3) {
            new Thread(new HourlyEnergyResetTask(this)).start();
        }
        else {
            ((TextView)findViewById(2131099947)).setText("");
        }
    }

    private void showShopPanel() {
        showPanel(2131099914);
    }

    // Spends diamonds to refill energy and/or life before a battle; opens the shop if there are not enough.
    private void spendForBattle() {
        if (gameData.getEnergy() <= 0 && lifeManager.getLife() <= 0) {
            int diamonds = gameData.getDiamonds();
            if (diamonds < 40) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 40;
                gameData.setDiamonds(diamonds);
                lifeManager.setLife(computeRefillCost());
                gameData.setEnergy(3);
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else if (gameData.getEnergy() <= 0) {
            int diamonds = gameData.getDiamonds();
            if (diamonds < 25) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 25;
                gameData.setDiamonds(diamonds);
                gameData.setEnergy(3);
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else if (lifeManager.getLife() <= 0) {
            int diamonds = gameData.getDiamonds();
            if (diamonds < 25) {
                showPanel(2131099914);
            }
            else {
                diamonds -= 25;
                gameData.setDiamonds(diamonds);
                lifeManager.setLife(computeRefillCost());
                refreshMainScreen();
                updateWizardButton();
            }
        }
        else {
            refreshMainScreen();
            updateWizardButton();
        }
    }

    private int computeRefillCost() {
        long experience = lifeManager.getExperience();
        int level = lifeManager.getLevel(experience);
        return lifeManager.getMaxLife(level);
    }

    private void updateLevelIcons() {
        int stage = gameData.getStage();
        if (gameData.getChapter() > 5) {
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

    private void updateTierIcons() {
        int stage = gameData.getStage();
        if (gameData.getChapter() > 6) {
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

    private void leaveRoom() {
        Log.d("MainActivity", "Leaving room.");
        allowScreenSleep();
        if (payload != null) {
            e_2.f.a(d(), this, payload);
            payload = null;
            showPanel(2131100215);
        }
        else {
            switchToMainScreen();
        }
    }

    private void showConnectionError() {
        b(getString(2130968617));
        switchToMainScreen();
    }

    private void resetPurchaseCounters() {
        currentStep = 0;
        messageCounts.clear();
        fMessageSenders.clear();
    }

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
            if (responseCode == 0) {
                Log.d("MainActivity", "handle purchase 1.4");
                try {
                    Log.d("MainActivity", "handle purchase 1.5");
                    JSONObject json = new JSONObject(purchaseData);
                    Log.d("MainActivity", "handle purchase 1.6");
                    String sku = json.getString("productId");
                    Log.d("MainActivity", "handle purchase 1.7");
                    String token = json.getString("purchaseToken");
                    Log.d("MainActivity", "handle purchase 2");
                    Log.d("MainActivity", "sku = " + sku);
                    if (sku.equals(diamond100Product)) {
                        Log.d("MainActivity", "100 Diamonds");
                        Log.d("MainActivity", "handle purchase 3");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 4");
                            int amount = gameData.getDiamonds() + 100;
                            gameData.setDiamonds(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(diamonds600Product)) {
                        Log.d("MainActivity", "handle purchase 5");
                        Log.d("MainActivity", "600 Diamonds");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 6");
                            int amount = gameData.getDiamonds() + 600;
                            gameData.setDiamonds(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(diamonds8000Product)) {
                        Log.d("MainActivity", "handle purchase 7");
                        Log.d("MainActivity", "8000 Diamonds");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase 8");
                            int amount = gameData.getDiamonds() + 8000;
                            gameData.setDiamonds(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(gold1000Product)) {
                        Log.d("MainActivity", "1000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getGold() + 1000;
                            gameData.setGold(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(gold6000Product)) {
                        Log.d("MainActivity", "6000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getGold() + 6000;
                            gameData.setGold(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(gold80000Product)) {
                        Log.d("MainActivity", "80000 Gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getGold() + 80000;
                            gameData.setGold(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(purpleGem5Product)) {
                        Log.d("MainActivity", "5 purple gems");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getPurpleGems() + 5;
                            gameData.setPurpleGems(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(purpleGem20CouponProductId)) {
                        Log.d("MainActivity", "20 purple gems");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getPurpleGems() + 20;
                            gameData.setPurpleGems(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(gold80000CouponProductId)) {
                        Log.d("MainActivity", "80,000 gold");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getGold() + 80000;
                            gameData.setGold(amount);
                            gameData.setPurchased(true);
                        }
                    }
                    else if (sku.equals(diamonds8000CouponProductId)) {
                        Log.d("MainActivity", "80,000 diamonds");
                        Log.d("MainActivity", "handle purchase1");
                        if (billingConnection.getService().consumePurchase(3, getPackageName(), token) == 0) {
                            Log.d("MainActivity", "handle purchase2");
                            int amount = gameData.getDiamonds() + 8000;
                            gameData.setDiamonds(amount);
                            gameData.setPurchased(true);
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

    static void dispatchEvent(MainActivity activity, int i) {
        activity.handleEvent(1);
    }

    // Shows the time left until the next life as m:ss, and stores the remaining minutes.
    static void updateLifeTimerText(MainActivity activity, long endMillis, long nowMillis) {
        TextView timerView = (TextView) activity.findViewById(2131099950);
        long remainingSeconds = (endMillis - nowMillis) / 1000L;
        long seconds = remainingSeconds % 60L;
        long totalMinutes = remainingSeconds / 60L;
        long minutes = totalMinutes % 60L;
        if (totalMinutes <= 0L) {
            timerView.setText("");
            activity.gameData.setLifeTimerMinutes(0);
        } else {
            String secondsText = seconds == 0L ? "00" : seconds < 10L ? "0" + seconds : new StringBuilder(String.valueOf(seconds)).toString();
            String minutesText;
            if (minutes <= 0L) {
                minutesText = "";
                activity.gameData.setLifeTimerMinutes(0);
            } else {
                minutesText = minutes + ":";
                activity.gameData.setLifeTimerMinutes((int) minutes);
            }
            timerView.setText(new StringBuilder(String.valueOf(minutesText)).append(secondsText).toString());
        }
    }

}
