/*
 * Sells random equipment upgrades for purple gems. onCreate shows the gem balance and the current
 * price from computeUpgradeCost, and hides the reward icon. onClick handles the back and buy
 * buttons. A purchase deducts the price and raises one of five item levels, picked at random with
 * weights that favour items whose levels trail the others. It then shows that item's name and
 * image for the new level and reprices, since the price grows with the summed levels. Every read
 * and write goes through the GameData created in onCreate and released in onDestroy.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class EquipmentRewardActivity extends Activity implements View.OnClickListener {

	private Button backButton;
	private Button buyButton;
	/**
	 * Image of the item won by the latest purchase; replaced on each purchase and shown in the
	 * reward ImageView.
	 */
	private Bitmap rewardBitmap;
	/**
	 * Store for the gem count and the five item levels; created in onCreate, released and cleared
	 * in onDestroy, so nothing may use it after that.
	 */
	private GameData playerData;
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	Log.d("EquipmentRewardActivity", "on create");
        
        // initialize variables
    	setContentView(R.layout.equipment_screen_reward);
    	// The loading panel is shown while the views are filled and hidden again at the end of
    	// onCreate.
    	findViewById(R.id.rewardequipment_loading_panel).setVisibility(View.VISIBLE);
    	playerData = new GameData(this);
    	backButton = (Button)findViewById(R.id.equipmentreward_backButton);
 		// Both buttons send clicks to onClick in this activity, which tells them apart by view id.
 		backButton.setOnClickListener(this);
 		buyButton = (Button)findViewById(R.id.equipmentreward_buyButton);
 		buyButton.setOnClickListener(this);
 		
 		// Balance at the moment the screen opens; the buy handler rewrites this same TextView
 		// after each purchase.
 		final int dollars = playerData.getPurpleGems();
 		final TextView dollarCount = (TextView)findViewById(R.id.purplegemscount_equipmentreward_textview);
 		dollarCount.setText(Integer.toString(dollars));
 		
 		// Price of the next purchase, derived from the current item levels.
 		final int cost = computeUpgradeCost();
 		final TextView upgradeCost = (TextView)findViewById(R.id.purplegemsamount_equipmentreward_textview);
 		upgradeCost.setText(Integer.toString(cost));
 		
 		final ImageView iconView = (ImageView)findViewById(R.id.equipmentreward_imageView);
 		// No reward has been picked yet, so the icon stays hidden until the first purchase.
 		iconView.setVisibility(View.GONE);
 		findViewById(R.id.rewardequipment_loading_panel).setVisibility(View.GONE);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	Log.d("EquipmentRewardActivity", "destroy");
    	// GameData is released before the reference is cleared, so this must run once and after
    	// every other use.
    	playerData.release();
    	playerData = null;
    	// Clearing the listeners means the buttons no longer hold this activity as their click
    	// target.
    	backButton.setOnClickListener(null);
    	buyButton.setOnClickListener(null);
    	// Only a request; the runtime decides whether a collection actually happens.
    	System.gc();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	Log.d("EquipmentRewardActivity", "on start");
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	
    	Log.d("EquipmentRewardActivity", "onStop");
    	// Leaving the screen ends this activity, so coming back means a fresh onCreate with
    	// freshly read data.
    	finish();
    }
    
	@Override
	public void onClick(View view) {
		// Dispatches on the clicked view's id; any other id matches no case and does nothing.
		switch(view.getId()) {
		case R.id.equipmentreward_backButton:
			// Back opens MainActivity and closes this screen without touching gems or levels.
			startActivity(new Intent(this, MainActivity.class));
			finish();
			break;
		// Buy: charge the price if affordable, otherwise send the player to MainActivity.
		case R.id.equipmentreward_buyButton:
			// check cost first
			final int budget = playerData.getPurpleGems();
			// Budget and cost are read again here rather than cached from onCreate, so they
			// reflect earlier purchases made on this screen.
			final int cost = computeUpgradeCost();
			
			// purchase item
			if(budget >= cost) {
				// update gem value
				playerData.setPurpleGems(budget - cost);
				
				// The balance is updated in storage and on screen before the item is chosen, so
				// the price is charged whichever item results.
				final TextView dollarCount = (TextView)findViewById(R.id.purplegemscount_equipmentreward_textview);
				dollarCount.setText(Integer.toString(budget - cost));
				
				// determine what piece of equipment it becomes
				// hat
				// crystalball
				// necklace
				// ring
				// shield
				final int MAX_CHANCE = 20;
				// Levels as they were before this purchase; all weights and the new level below
				// are based on these values, not on anything written back.
				final int hatMaxUpgrade = playerData.getMaxHat();
				final int crystalBallMaxUpgrade = playerData.getMaxCrystalBall();
				final int necklaceMaxUpgrade = playerData.getMaxNecklace();
				final int ringMaxUpgrade = playerData.getMaxRing();
				final int shieldMaxUpgrade = playerData.getMaxShield();
				// Each chance is a cumulative upper bound over the draw range 0 to shieldChance.
				// An item's slice runs from the previous bound up to its own and is 20 wide plus
				// 20 for every other item with a higher level, so lagging items are picked more
				// often. hatChance starts at -1 so a maxed hat has no slice.
				int hatChance = -1;
				// Left unassigned here because every path below gives each of them a value.
				int crystalBallChance;
				int necklaceChance;
				int ringChance;
				int shieldChance;
				
				// create range for each upgrade level; a maxed item gets an empty range
				if(hatMaxUpgrade < MAX_CHANCE) {
					// With every level at 0 the bounds come out as 20, 40, 60, 80 and 100, giving
					// each item an equal fifth.
					hatChance = MAX_CHANCE;
					// Example: hat at 3 and all others at 1 gives hatChance 20, because none of
					// these four tests passes.
					if(hatMaxUpgrade < crystalBallMaxUpgrade) hatChance += MAX_CHANCE;
					if(hatMaxUpgrade < necklaceMaxUpgrade) hatChance += MAX_CHANCE;
					if(hatMaxUpgrade < ringMaxUpgrade) hatChance += MAX_CHANCE;
					if(hatMaxUpgrade < shieldMaxUpgrade) hatChance += MAX_CHANCE;
				}
				// crystal ball upgrade
				if(crystalBallMaxUpgrade < MAX_CHANCE) {
					// Continuing that example, the crystal ball trails the hat, so its bound is 20
					// + 20 + 20 = 60, a slice of 40; necklace, ring and shield likewise get 40
					// each, ending at 100, 140 and 180, so the hat is drawn 20 times in 180.
					crystalBallChance = hatChance + MAX_CHANCE;
					if(crystalBallMaxUpgrade < hatMaxUpgrade) crystalBallChance += MAX_CHANCE;
					if(crystalBallMaxUpgrade < necklaceMaxUpgrade) crystalBallChance += MAX_CHANCE;
					if(crystalBallMaxUpgrade < ringMaxUpgrade) crystalBallChance += MAX_CHANCE;
					if(crystalBallMaxUpgrade < shieldMaxUpgrade) crystalBallChance += MAX_CHANCE;
				}
				else {
					// A maxed item takes the previous bound minus one; any draw that reaches this
					// item's test is at least the previous bound, so the test fails and the item
					// cannot be chosen.
					crystalBallChance = hatChance - 1;
				}
				// necklace upgrade
				if(necklaceMaxUpgrade < MAX_CHANCE) {
					// A maxed crystal ball leaves crystalBallChance one below hatChance, and the
					// necklace range starts from that lowered value.
					necklaceChance = crystalBallChance + MAX_CHANCE;
					if(necklaceMaxUpgrade < hatMaxUpgrade) necklaceChance += MAX_CHANCE;
					if(necklaceMaxUpgrade < crystalBallMaxUpgrade) necklaceChance += MAX_CHANCE;
					if(necklaceMaxUpgrade < ringMaxUpgrade) necklaceChance += MAX_CHANCE;
					if(necklaceMaxUpgrade < shieldMaxUpgrade) necklaceChance += MAX_CHANCE;
				}
				else {
					necklaceChance = crystalBallChance - 1;
				}
				
				// ring upgrade
				if(ringMaxUpgrade < MAX_CHANCE) {
					// Same rule for the ring, counting the four other items whose level is above
					// its own.
					ringChance = necklaceChance + MAX_CHANCE;
					if(ringMaxUpgrade < hatMaxUpgrade) ringChance += MAX_CHANCE;
					if(ringMaxUpgrade < crystalBallMaxUpgrade) ringChance += MAX_CHANCE;
					if(ringMaxUpgrade < necklaceMaxUpgrade) ringChance += MAX_CHANCE;
					if(ringMaxUpgrade < shieldMaxUpgrade) ringChance += MAX_CHANCE;
				}
				else {
					ringChance = necklaceChance - 1;
				}
				
				// shield upgrade
				if(shieldMaxUpgrade < MAX_CHANCE) {
					// The shield's bound is the last one, the total weight that becomes the
					// nextInt bound.
					shieldChance = ringChance + MAX_CHANCE;
					if(shieldMaxUpgrade < hatMaxUpgrade) shieldChance += MAX_CHANCE;
					if(shieldMaxUpgrade < crystalBallMaxUpgrade) shieldChance += MAX_CHANCE;
					if(shieldMaxUpgrade < necklaceMaxUpgrade) shieldChance += MAX_CHANCE;
					if(shieldMaxUpgrade < ringMaxUpgrade) shieldChance += MAX_CHANCE;
				}
				else {
					// With the shield maxed, its bound falls below ringChance, so every draw lands
					// in an earlier slice and the final shield branch is not reached.
					shieldChance = ringChance - 1;
				}
				
				// determine item to be upgraded				
				String rewardDescription = "";
				final Random number = new Random();
				// Draws a value from 0 to shieldChance - 1; nextInt needs a positive bound, so at
				// least one item must be below level 20.
				final int upgradeValue = number.nextInt(shieldChance);
				
				// hat
				if(upgradeValue < hatChance) {
					// get description
					rewardDescription = getResources().getString(R.string.crown);
					
					// do upgrade
					final int currentUpgrade = hatMaxUpgrade + 1;					
					// This branch needs hatChance above the draw, which only happens when the hat
					// was below 20, so the level written here is at most 20.
					playerData.setMaxHat(currentUpgrade);
					
					// get bitmap to display
					if(currentUpgrade == 1) {
						// Levels 1 to 20 each have their own drawable; the final else falls back
						// to the level 1 image for any other value.
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1);
					}
					else if(currentUpgrade == 2) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_1);
					}
					else if(currentUpgrade == 3) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_1_1);
					}
					else if(currentUpgrade == 4) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_2_1);
					}
					else if(currentUpgrade == 5) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_3_1);
					}
					else if(currentUpgrade == 6) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_4_1);
					}
					else if(currentUpgrade == 7) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_5_1);
					}
					else if(currentUpgrade == 8) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_6_1);
					}
					else if(currentUpgrade == 9) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1_6_2);
					}
					else if(currentUpgrade == 10) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2);
					}
					else if(currentUpgrade == 11) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_1);
					}
					else if(currentUpgrade == 12) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_1_1);
					}
					else if(currentUpgrade == 13) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_2_1);
					}
					else if(currentUpgrade == 14) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_3_1);
					}
					else if(currentUpgrade == 15) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_4_1);
					}
					else if(currentUpgrade == 16) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_5_1);
					}
					else if(currentUpgrade == 17) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_6_1);
					}
					else if(currentUpgrade == 18) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_6_2);
					}
					else if(currentUpgrade == 19) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_7_1);
					} else if(currentUpgrade == 20) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top2_7_2);
					}
					else {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_top1);
					}
				}
				// crystal ball
				else if(upgradeValue < crystalBallChance) {
					// get description
					rewardDescription = getResources().getString(R.string.crystalball);
					
					// do upgrade
					final int currentUpgrade = crystalBallMaxUpgrade + 1;					
					// Written as one above the level read before the draw; the same shape repeats
					// for the necklace, ring and shield.
					playerData.setMaxCrystalBall(currentUpgrade);
														
					// get bitmap to display
					if(currentUpgrade == 1) {
						// One image per crystal ball level from 1 to 20, with the level 1 image as
						// the fallback.
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1);
					}
					else if(currentUpgrade == 2) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_1);
					}
					else if(currentUpgrade == 3) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_2_1);
					}
					else if(currentUpgrade == 4) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_2_3);
					}
					else if(currentUpgrade == 5) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_2_4);
					}
					else if(currentUpgrade == 6) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_3_1);
					}
					else if(currentUpgrade == 7) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_4_1);
					}
					else if(currentUpgrade == 8) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_4_3);
					}
					else if(currentUpgrade == 9) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1_5_1);
					}
					else if(currentUpgrade == 10) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2);
					}
					else if(currentUpgrade == 11) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_1);
					}
					else if(currentUpgrade == 12) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_2_1);
					}
					else if(currentUpgrade == 13) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_2_3);
					}
					else if(currentUpgrade == 14) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_2_4);
					}
					else if(currentUpgrade == 15) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_3_1);
					}
					else if(currentUpgrade == 16) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_4_1);
					}
					else if(currentUpgrade == 17) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_4_3);
					}
					else if(currentUpgrade == 18) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_5_1);
					}
					else if(currentUpgrade == 19) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_6_1);
					} else if(currentUpgrade == 20) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left2_7_1);
					}
					else {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_left1);
					}
				}
				// necklace
				else if(upgradeValue < necklaceChance) {
					// get description
					rewardDescription = getResources().getString(R.string.necklace);
					
					// do upgrade
					final int currentUpgrade = necklaceMaxUpgrade + 1;					
					// The necklace is chosen when the draw is at least crystalBallChance but below
					// necklaceChance.
					playerData.setMaxNecklace(currentUpgrade);
					
					// get bitmap to display
					if(currentUpgrade == 1) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1);
					}
					else if(currentUpgrade == 2) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_1);
					}
					else if(currentUpgrade == 3) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_1_1);
					}
					else if(currentUpgrade == 4) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_2_1);
					}
					else if(currentUpgrade == 5) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_1);
					}
					else if(currentUpgrade == 6) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_4_1);
					}
					else if(currentUpgrade == 7) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_1);
					}
					else if(currentUpgrade == 8) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_6_1);
					}
					else if(currentUpgrade == 9) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_6_2);
					}
					else if(currentUpgrade == 10) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2);
					}
					else if(currentUpgrade == 11) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_1);
					}
					else if(currentUpgrade == 12) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_1_1);
					}
					else if(currentUpgrade == 13) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_2_1);
					}
					else if(currentUpgrade == 14) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_3_1);
					}
					else if(currentUpgrade == 15) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_4_1);
					}
					else if(currentUpgrade == 16) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_1);
					}
					else if(currentUpgrade == 17) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_6_1);
					}
					else if(currentUpgrade == 18) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_6_2);
					}
					else if(currentUpgrade == 19) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_1);
					} else if(currentUpgrade == 20) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_2);
					}
					else {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1);
					}
				}
				// ring
				else if(upgradeValue < ringChance) {
					// get description
					rewardDescription = getResources().getString(R.string.ring);
					
					// do upgrade
					final int currentUpgrade = ringMaxUpgrade + 1;					
					playerData.setMaxRing(currentUpgrade);
					
					// get bitmap to display
					if(currentUpgrade == 1) {
						// Ring images follow the same level-to-drawable pattern, with the level 1
						// ring image as the fallback.
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_ring1);
					}
					else if(currentUpgrade == 2) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_2_2);
					}
					else if(currentUpgrade == 3) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_2);
					}
					else if(currentUpgrade == 4) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_3);
					}
					else if(currentUpgrade == 5) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_4);
					}
					else if(currentUpgrade == 6) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_5);
					}
					else if(currentUpgrade == 7) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_6);
					}
					else if(currentUpgrade == 8) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_7);
					}
					else if(currentUpgrade == 9) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_8);
					}
					else if(currentUpgrade == 10) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_ring2);
					}
					else if(currentUpgrade == 11) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_4_2);
					}
					else if(currentUpgrade == 12) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_2);
					}
					else if(currentUpgrade == 13) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_3);
					}
					else if(currentUpgrade == 14) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_4);
					}
					else if(currentUpgrade == 15) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_5);
					}
					else if(currentUpgrade == 16) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_6);
					}
					else if(currentUpgrade == 17) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_7);
					}
					else if(currentUpgrade == 18) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_8);
					}
					else if(currentUpgrade == 19) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_5_9);
					} else if(currentUpgrade == 20) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_ring3);
					}
					else {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_ring1);
					}
				}
				// shield
				else {
					// get description
					rewardDescription = getResources().getString(R.string.shield);
					
					// do upgrade
					final int currentUpgrade = shieldMaxUpgrade + 1;					
					// Reached by elimination when the draw is at least ringChance, which requires
					// the shield to be below 20.
					playerData.setMaxShield(currentUpgrade);
					
					// get bitmap to display
					if(currentUpgrade == 1) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_shield1);
					}
					else if(currentUpgrade == 2) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_3_9);
					}
					else if(currentUpgrade == 3) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_2);
					}
					else if(currentUpgrade == 4) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_3);
					}
					else if(currentUpgrade == 5) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_4);
					}
					else if(currentUpgrade == 6) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_5);
					}
					else if(currentUpgrade == 7) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_6);
					}
					else if(currentUpgrade == 8) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_7);
					}
					else if(currentUpgrade == 9) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right1_5_8);
					}
					else if(currentUpgrade == 10) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_shield2);
					}
					else if(currentUpgrade == 11) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_6_3);
					}
					else if(currentUpgrade == 12) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_3);
					}
					else if(currentUpgrade == 13) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_4);
					}
					else if(currentUpgrade == 14) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_5);
					}
					else if(currentUpgrade == 15) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_6);
					}
					else if(currentUpgrade == 16) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_7);
					}
					else if(currentUpgrade == 17) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_8);
					}
					else if(currentUpgrade == 18) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_9);
					}
					else if(currentUpgrade == 19) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_right2_7_10);
					} else if(currentUpgrade == 20) {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_shield3);
					}
					else {
						rewardBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.equipment_shield1);
					}
				}
				
				// display new icon				
				final ImageView iconView = (ImageView)findViewById(R.id.equipmentreward_imageView);
				// The ImageView hidden in onCreate is made visible with the new item's image and
				// stays visible for later purchases.
				iconView.setImageBitmap(rewardBitmap);
				iconView.setVisibility(View.VISIBLE);
				
				// display message
				final TextView rewardTextView = (TextView)findViewById(R.id.reward_textview);
				// Shows the chosen item's name, taken from the string resources.
				rewardTextView.setText(rewardDescription);
				
				// recompute new cost
				final int newUpgradeCost = computeUpgradeCost();
				// Repriced after the level write because the total level just rose by one; for
				// example, a total going from 15 to 16 moves the price from 1 to 2.
				final TextView upgradeTextView = (TextView)findViewById(R.id.purplegemsamount_equipmentreward_textview);
				upgradeTextView.setText(Integer.toString(newUpgradeCost));
			}
			else {
				// need more gems
				final Intent startIntent = new Intent(this, MainActivity.class);
				// Not enough gems: MainActivity is opened with this extra set on the intent, and
				// this screen closes; gems and levels are left unchanged.
				startIntent.putExtra("com.misatix.dragons.MESSAGE", "purchaseScreen");
				startActivity(startIntent);
				finish();
			}
			// Without this break, control would leave the switch anyway, since the buy case is the
			// last.
			break;
		}
	}
	/* 
	 * total upgrades above -> cost
		15 = 2
		20 = 3
		25 = 4
		30 = 5
		35 = 6
		40 = 7
		45 = 8
		50 = 9
		55 = 10
	 */
	private int computeUpgradeCost() {
		// The price is 1 plus one for each of the thresholds 15, 20, and so on up to 55 that the
		// total strictly exceeds, so it runs from 1 to 10. For example, a total of 15 costs 1, 16
		// costs 2 and 41 costs 7.
		int baseCost = 1;
		// Sum of the five item levels as currently stored, so a purchase raises it by one.
		final int totalUpgrade = playerData.getMaxHat() + playerData.getMaxCrystalBall() + 
				playerData.getMaxNecklace() + playerData.getMaxRing() + playerData.getMaxShield();
		
		if(totalUpgrade > 15) baseCost++;
		if(totalUpgrade > 20) baseCost++;
		if(totalUpgrade > 25) baseCost++;
		if(totalUpgrade > 30) baseCost++;
		if(totalUpgrade > 35) baseCost++;
		if(totalUpgrade > 40) baseCost++;
		if(totalUpgrade > 45) baseCost++;
		if(totalUpgrade > 50) baseCost++;
		if(totalUpgrade > 55) baseCost++;
		
		return baseCost;
	}
}
