package com.misatix.dragons;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.gms.c.e_2;

import java.util.ArrayList;

public class MainActivity extends com.google.b.a.a.a_2 implements View.OnClickListener, com.google.android.gms.c.d.a.c,
		com.google.android.gms.c.d.a.m, com.google.android.gms.c.d.a.n {
	
	PlayerProgress waitMan;
	GameData progress;
	private ServiceBinder billingConnection;
	private Intent persistentIntent;
	private String payload;
	
	private void refreshBattleView() {
		showPanel(2131100220);
		battleView.refresh(progress, true);
		battleView.setAnimating(Boolean.valueOf(true));
	}
	
	
	private void updateLevelDisplay()
	{
		// When either getEnergy() or waitMan.getTierValue() is zero or below, the battleMode panel
		// shows instead of the levels panel.
		if(progress.getEnergy()<=0 || waitMan.getTierValue()<=0)
		{
			int dc = progress.getDiamonds();
			if(progress.getEnergy()<=0 && waitMan.getTierValue()<=0)
			{
				((TextView)findViewById(R.id.textHeart)).setText(R.string.lack_of_heart_and_energy);
				((TextView)findViewById(R.id.textDiamond)).setText(" "+dc);
				((TextView)findViewById(R.id.textDuration)).setText(" "+40);
				
				int toEnergy = progress.getEnergyMinuteLeft();
				int toHeart = progress.getLifeMinuteLeft();
				// With both at zero or below, the wait shown is the larger of the two minute
				// counts. For example, 12 and 30 shows 30.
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
				showBattleMode(progress.getEnergyMinuteLeft()+"");
				showPanel(R.id.battleMode);
			}
			else
			{
				((TextView)findViewById(R.id.textHeart)).setText(R.string.lack_of_heart);
				((TextView)findViewById(R.id.textDiamond)).setText(" "+dc);
				((TextView)findViewById(R.id.textDuration)).setText(" "+25);
				showBattleMode(progress.getLifeMinuteLeft()+"");
				showPanel(R.id.battleMode);
			}
		}
		else
		{
			// Level labels 2 to 6 show only once getLatestLevel() reaches their number. For
			// example, latest level 4 shows labels 2, 3 and 4 and hides 5 and 6.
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
		    
		    long xpNow = progress.getXp();
		    // The xp button gets the glow background only when xp is exactly zero.
		    if(xpNow==0)
			{
				((Button)findViewById(R.id.buttonBuyXp)).setBackgroundResource(R.drawable.add_xp_glow);
			}
			else
			{
				((Button)findViewById(R.id.buttonBuyXp)).setBackgroundResource(R.drawable.add_xp_cool_down);
			}
		    
				showPanel(R.id.levelsPanel);
		}
	}
	
	

	private void switchToMainScreen() {
		Log.d("MainActivity", "switch to main screen called robin **************");
if (!e()) {
showPanel(R.id.wizardSelection);
} else {
refreshMainScreen();
}
}

	private void keepScreenOn() {
		// 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, and allowScreenSleep clears the
		// same flag.
		getWindow().addFlags(128);
	}

	private void allowScreenSleep() {
		getWindow().clearFlags(128);
	}
	

/**
 * These product ids are passed to Google Play unchanged and must match the products defined for
 * this package.
 */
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


private void purchaseDiamond100()
{
	// A purchase is attempted only while the billing service is bound. Otherwise the call does
	// nothing.
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			// This is an In-app Billing version 3 call. "inapp" marks a one-time product, and
			// "eightsome" is the developer payload that Google Play returns with the purchase.
			Bundle buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), diamond100Product, "inapp", "eightsome");
	        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
	        int res = buyIntentBundle.getInt("RESPONSE_CODE");
	        // A response code of 0 means the billing service accepted the request. Any other code
	        // ends the purchase with no message to the user.
	        if(res == 0){
	        	// The request code 90100 is handed back to the activity with the purchase result.
	        	// The purchase methods use codes from 90100 upward.
	        	this.startIntentSenderForResult(pendingIntent.getIntentSender(),
	        		    90100, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(),
	        		    Integer.valueOf(0).intValue());
	        }
		}
		catch(Exception e)
		{
			// Any failure is only logged, including an error from the remote call or a missing buy
			// intent, and the user sees nothing.
			e.printStackTrace();
		}
	}
}

/**
 * This follows the same flow as purchaseDiamond100, with product diamonds600Product and request
 * code 90101.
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
 * This follows the same flow as purchaseDiamond100, with product diamonds8000Product and request
 * code 90102.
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
 * This follows the same flow as purchaseDiamond100, with product gold1000Product and request code
 * 90103.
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
 * This follows the same flow as purchaseDiamond100, with product gold6000Product and request code
 * 90104.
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
 * This follows the same flow as purchaseDiamond100, with product gold80000Product and request code
 * 90105.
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


private void purchaseCouponItem()
{
	if(billingConnection!=null && billingConnection.getService()!=null)
	{
		try
		{
			
			int couponD = progress.getCouponDate();
			Bundle buyIntentBundle;
			// The coupon product depends on getCouponDate(). Values 9 to 15 pick the gold coupon
			// and 20 or above pick the diamond coupon. Every other value, including 16 to 19 and
			// anything below 9, picks the purple gem coupon.
			if(couponD>=9 && couponD<=15)
			{
				buyIntentBundle = billingConnection.getService().getBuyIntent(3, this.getPackageName(), gold80000CouponProductId, "inapp", "eightsome");
		        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		        int res = buyIntentBundle.getInt("RESPONSE_CODE");
		        if(res == 0){
		        	// The request code comes back with the purchase result. The three branches
		        	// pass 90106, 90107 and 90108.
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
 * This follows the same flow as purchaseDiamond100, with product purpleGem5Product and request
 * code 90106.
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

private boolean multiplayerReady = false;
private ArrayList mParticipants = null;
private String mMyId = null;
private byte[] mMsgBuf = new byte[2];

private DrawBattleView battleView;
private MainQuestPanel questPanel;



/**
 * Maps a level button number from 1 to 36 to its stage key, with six keys per leading digit; for
 * example 9 gives "2_32". This is the inverse of stageIdToIndex, and the two tables must be kept
 * in step.
 */
private void selectLevel(int num)
{
	String curKey = "";
	
	// A number outside 1 to 36 leaves curKey as the empty string.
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
	if(progress.getPetCount(curKey)>0)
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
		// This step runs only when getPetCount(curKey) is above zero. Picking a level with none
		// keeps the earlier selection and mark.
		progress.setSelectedPet(curKey);

		
				      	
		// The mark must be set after the clearing above, or the new mark would be wiped with the
		// rest.
		setLevelButtonImage(num);
	}
}

static void onFirstCountdownDone(MainActivity activity, int i)
{
	// The int argument is ignored, and the countdown always finishes with 10.
	activity.finishFirstCountdown(10);
}

//shows the time left as "minutes:seconds" and stores the minutes left
static void onFirstCountdownTick(MainActivity activity, long endMillis, long nowMillis)
{
	TextView view = (TextView)activity.findViewById(2131099958);
	// Time left is split into whole seconds and then minutes, and the modulo drops whole hours.
	// Example: 125000 ms left gives secondsLeft 125, seconds 5, minutesLeft 2 and minutes 2, so
	// the label reads "2:05".
	long secondsLeft = (endMillis - nowMillis) / 1000L;
	long seconds = secondsLeft % 60L;
	long minutesLeft = secondsLeft / 60L;
	long minutes = minutesLeft % 60L;
	// With less than one full minute left, the label is cleared and zero minutes are stored, so
	// the last seconds are never shown.
	if(minutesLeft<=0L)
	{
		view.setText("");
		activity.progress.setFirstCountdownMinutes("0");
	}
	else
	{
		String secondsText = seconds==0L ? "00" : seconds<10L ? "0"+seconds : String.valueOf(seconds);
		String minutesText;
		// This branch is reached only on whole hours. Example: 3600 s left gives minutesLeft 60
		// but minutes 0, so the label reads just "00" and zero minutes are stored.
		if(minutes<=0L)
		{
			minutesText = "";
			activity.progress.setFirstCountdownMinutes("0");
		}
		else
		{
			minutesText = minutes+":";
			activity.progress.setFirstCountdownMinutes(String.valueOf(minutes));
		}
		view.setText(minutesText+secondsText);
	}
}

/**
 * Sets the select mark on one level button. It does not clear the others, so callers clear them
 * first. A number outside 1 to 36 changes nothing.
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

static void onSecondCountdownDone(MainActivity activity, int i)
{
	// The int argument is ignored, and the countdown always finishes with 3.
	activity.finishSecondCountdown(3);
}

//shows the time left as "minutes:seconds" and stores the minutes left
static void onSecondCountdownTick(MainActivity activity, long endMillis, long nowMillis)
{
	TextView view = (TextView)activity.findViewById(2131099954);
	// This uses the same arithmetic as the first countdown. 59000 ms left gives minutesLeft 0, so
	// the label clears; 61000 ms gives "1:01".
	long secondsLeft = (endMillis - nowMillis) / 1000L;
	long seconds = secondsLeft % 60L;
	long minutesLeft = secondsLeft / 60L;
	long minutes = minutesLeft % 60L;
	if(minutesLeft<=0L)
	{
		view.setText("");
		activity.progress.setSecondCountdownMinutes("0");
	}
	else
	{
		String secondsText = seconds==0L ? "00" : seconds<10L ? "0"+seconds : String.valueOf(seconds);
		String minutesText;
		if(minutes<=0L)
		{
			minutesText = "";
			activity.progress.setSecondCountdownMinutes("0");
		}
		else
		{
			minutesText = minutes+":";
			activity.progress.setSecondCountdownMinutes(String.valueOf(minutes));
		}
		view.setText(minutesText+secondsText);
	}
}

private void setMultiplayerReady(boolean flag)
{
	multiplayerReady = flag;
    
    if(multiplayerReady)
    {
    	 // The message is the two bytes 'U' and 0, written once into the shared buffer before the
    	 // loop.
    	 mMsgBuf[0] = 'U';  
         mMsgBuf[1] = 0;  
         if (mParticipants != null) {
             // send to every other connected participant.
             for (com.google.android.gms.c.d.g p : (ArrayList<com.google.android.gms.c.d.g>) mParticipants) {
                 // The loop skips the own id and any participant whose b() is not 2. Every other
                 // participant gets the same buffer.
                 if (p.k().equals(mMyId))
                     continue;
                 if (p.b() != 2)
                     continue;
              
                     e_2.f.a(d(), mMsgBuf, payload, p.k()); 
             }
         } 
    }
    
	// The battle field panel shows whether or not the flag is set.
	showPanel(R.id.battleField);
}



/**
 * Returns the level number from 1 to 36 for a stage key, for example 9 for "2_32", and 0 for any
 * other key. s must not be null, since s.equals is called on it.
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
}
