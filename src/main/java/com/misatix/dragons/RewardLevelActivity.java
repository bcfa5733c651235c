/*
 * Shows a reward screen with thirty level rewards and five PvP-point milestones, and pays out
 * every reward that has been earned but not yet claimed. onCreate loads the saved game data, works
 * out the current level from the XP through PlayerProgress, and sets which icons and labels show.
 * It shows the claim button only if something is claimable. claimReward grants coins, diamonds,
 * equipment and purple gems, then saves the new claimed levels and claimed points in GameData and
 * redraws through the same hide and mark helpers. The activity finishes itself when stopped, and
 * onDestroy releases the GameData.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Handles its own button clicks. Both buttons register this activity as their listener in
 * onCreate, and onDestroy removes the listeners again.
 */
public class RewardLevelActivity extends Activity implements View.OnClickListener {

	/**
	 * Saved game state read and written by every reward step. It is created in onCreate and set to
	 * null in onDestroy, so it may only be used between those two calls.
	 */
	private GameData progress;
	private Button homeButton;
	private Button claimButton;
	/**
	 * Turns the stored XP into a level count. It is built from progress in onCreate, so it must
	 * not be used before that.
	 */
	private PlayerProgress calculator;
	/**
	 * Set in onCreate when any level or milestone is still unclaimed, and cleared once claimReward
	 * has paid everything out.
	 */
	private boolean hasClaimable = false;

	/**
	 * Pays out every earned reward in one go, first the levels and then the PvP milestones. Each
	 * part stores its new claimed position, so a second call finds nothing left and grants
	 * nothing.
	 */
	private void claimReward() {
		hasClaimable = false;
		// The claim button is hidden before any granting, because the call below claims everything
		// that is currently claimable.
		claimButton.setVisibility(View.GONE);
		// Levels reached so far, derived from the current XP. This is the upper bound for the
		// payout loop.
		int totalLevels = calculator.tierFor(progress.getXp());
		// Count of levels already paid out. The loop starts here, so earlier levels are never
		// granted twice.
		int rewardCollected = progress.getLevelReward();

		// i is declared outside the loop because its value after the loop is stored as the new
		// claimed count. If rewardCollected is already at or above totalLevels, the loop body
		// never runs and i keeps the old count.
		int i = rewardCollected;
		for (; i < totalLevels; i++) {
			// i is zero-based and i + 1 is the level number. Example: with rewardCollected 2 and
			// totalLevels 5, the loop runs for levels 3, 4 and 5 and grants 50 diamonds plus 10
			// and 10 coins. Levels above 30 have no branch, so they grant nothing but are still
			// counted in i.
			if (i + 1 == 1) {
				addCoins(5);
			} else if (i + 1 == 2) {
				addCoins(5);
			} else if (i + 1 == 3) {
				// Level 3 is the only level that grants diamonds instead of coins.
				this.progress.setDiamonds(this.progress.getDiamonds() + 50);
			} else if (i + 1 == 4) {
				addCoins(10);
			} else if (i + 1 == 5) {
				addCoins(10);
			} else if (i + 1 == 6) {
				addCoins(10);
			} else if (i + 1 == 7) {
				addCoins(10);
			} else if (i + 1 == 8) {
				addCoins(10);
			} else if (i + 1 == 9) {
				addCoins(10);
			} else if (i + 1 == 10) {
				addCoins(10);
			} else if (i + 1 == 11) {
				addCoins(10);
			} else if (i + 1 == 12) {
				addCoins(10);
			} else if (i + 1 == 13) {
				addCoins(10);
			} else if (i + 1 == 14) {
				addCoins(10);
			} else if (i + 1 == 15) {
				addCoins(10);
			} else if (i + 1 == 16) {
				addCoins(10);
			} else if (i + 1 == 17) {
				addCoins(10);
			} else if (i + 1 == 18) {
				addCoins(10);
			} else if (i + 1 == 19) {
				addCoins(10);
			} else if (i + 1 == 20) {
				addCoins(10);
			} else if (i + 1 == 21) {
				addCoins(10);
			} else if (i + 1 == 22) {
				addCoins(10);
			} else if (i + 1 == 23) {
				addCoins(10);
			} else if (i + 1 == 24) {
				addCoins(10);
			} else if (i + 1 == 25) {
				addCoins(10);
			} else if (i + 1 == 26) {
				addCoins(10);
			} else if (i + 1 == 27) {
				addCoins(10);
			} else if (i + 1 == 28) {
				addCoins(10);
			} else if (i + 1 == 29) {
				addCoins(10);
			} else if (i + 1 == 30) {
				addCoins(10);
			}
		}
		// Stores the new claimed count, which equals totalLevels unless the old count was already
		// higher.
		progress.setLevelReward(i);
		// Passing i as the claimed count makes each level up to totalLevels count as claimed, so
		// every level reward icon is hidden after a claim.
		this.hideLevelIcons(totalLevels, i);
		// Marks levels 1 through i as claimed in the layout.
		markLevelRewards(i);

		// Current PvP points, and the point total up to which milestones were already paid.
		int pvpTp = this.progress.getPvppoints();
		int rewardPvp = this.progress.getPvpReward();

		// Each milestone threshold (10, 100, 1000, 5000, 10000) that lies above the old claimed
		// total and at or below the current points pays one bonus. Example: claimed 50 and points
		// 1200 cross 100 and 1000, so applyBonus runs twice. When the points have not risen, no
		// threshold can be crossed.
		if (rewardPvp < pvpTp) {
			if (rewardPvp < 10 && pvpTp >= 10) {
				applyBonus();
			}
			if (rewardPvp < 100 && pvpTp >= 100) {
				applyBonus();
			}
			if (rewardPvp < 1000 && pvpTp >= 1000) {
				applyBonus();
			}
			if (rewardPvp < 5000 && pvpTp >= 5000) {
				applyBonus();
			}
			if (rewardPvp < 10000 && pvpTp >= 10000) {
				applyBonus();
			}
		}

		// The same value goes in as both the current and the claimed total, so every milestone
		// icon is hidden: each threshold is either above the points or counts as claimed.
		this.hideMilestoneIcons(pvpTp, pvpTp);
		// The current points become the new claimed total, so the same thresholds cannot pay again
		// on a later claim.
		this.progress.setPvpReward(pvpTp);
		// Marks each milestone up to the new total as claimed.
		markMilestones(pvpTp);
	}

	/**
	 * Marks each of the five milestones whose threshold is at most the given claimed total. It
	 * does this by showing the rewardavailable string in red and hiding that milestone's shield
	 * text and image. The checks are cumulative, so a total of 1000 marks the 10, 100 and 1000
	 * milestones.
	 */
	private void markMilestones(int my_rewardPvp) {
		String claimedAchievement = getResources().getString(
				R.string.rewardavailable);
		if (my_rewardPvp >= 10) {
			TextView claim = (TextView) findViewById(R.id.tAvailableelo10);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tPurpleShield1)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rPurpleShield1))
					.setVisibility(View.GONE);

		}
		if (my_rewardPvp >= 100) {
			TextView claim = (TextView) findViewById(R.id.tAvailableelo100);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tPurpleShield2)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rPurpleShield2))
					.setVisibility(View.GONE);

		}
		if (my_rewardPvp >= 1000) {
			TextView claim = (TextView) findViewById(R.id.tAvailableelo1000);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tPurpleShield3)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rPurpleShield3))
					.setVisibility(View.GONE);

		}
		if (my_rewardPvp >= 5000) {
			TextView claim = (TextView) findViewById(R.id.tAvailableelo5000);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tPurpleShield4)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rPurpleShield4))
					.setVisibility(View.GONE);

		}
		if (my_rewardPvp >= 10000) {
			TextView claim = (TextView) findViewById(R.id.tAvailableelo10000);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tPurpleShield5)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rPurpleShield5))
					.setVisibility(View.GONE);
		}
	}

	// Hides the icons of milestones that are not reached yet or already claimed.
	private void hideMilestoneIcons(int pvpTotal, int rewardPvpTotal) {
		// A milestone icon stays visible only when the points have reached the threshold and the
		// claimed total is still below it. Example: points 1200 and claimed 50 leave the 100 and
		// 1000 icons visible.
		if (pvpTotal < 10000 || (rewardPvpTotal >= 10000)) {
			((ImageView) findViewById(R.id.rRewardelo10000))
					.setVisibility(View.GONE);
		}
		if (pvpTotal < 5000 || (rewardPvpTotal >= 5000)) {
			((ImageView) findViewById(R.id.rRewardelo5000))
					.setVisibility(View.GONE);
		}
		if (pvpTotal < 1000 || (rewardPvpTotal >= 1000)) {
			((ImageView) findViewById(R.id.rRewardelo1000))
					.setVisibility(View.GONE);
		}
		if (pvpTotal < 100 || (rewardPvpTotal >= 100)) {
			((ImageView) findViewById(R.id.rRewardelo100))
					.setVisibility(View.GONE);
		}
		// The lowest threshold is checked last. The order has no effect, since each check is
		// independent.
		if (pvpTotal < 10 || (rewardPvpTotal >= 10)) {
			((ImageView) findViewById(R.id.rRewardelo10))
					.setVisibility(View.GONE);
		}
	}

	/**
	 * Pays a single milestone bonus, one extra equipment and one purple gem. claimReward calls it
	 * once per threshold crossed.
	 */
	private void applyBonus() {
		this.progress.setEquipmentNumber(this.progress.getEquipmentNumber() + 1);
		this.progress.setPurpleGems(this.progress.getPurpleGems() + 1);
	}

	/**
	 * Marks level rewards 1 through level as claimed. For each one it sets the rewardavailable
	 * string in red and hides the coin text and coin image. A level of 0 or less marks nothing,
	 * and values above 30 mark all thirty.
	 */
	private void markLevelRewards(int level) {
		String claimedAchievement = getResources().getString(
				R.string.rewardavailable);
		// level > 0 is the same test as level >= 1 for an int.
		if (level > 0) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl1);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl1)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl1)).setVisibility(View.GONE);

		}
		if (level >= 2) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl2);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl2)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl2)).setVisibility(View.GONE);

		}
		if (level >= 3) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl3);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl3)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl3)).setVisibility(View.GONE);

		}
		if (level >= 4) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl4);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl4)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl4)).setVisibility(View.GONE);

		}
		if (level >= 5) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl5);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl5)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl5)).setVisibility(View.GONE);

		}
		if (level >= 6) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl6);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl6)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl6)).setVisibility(View.GONE);

		}
		if (level >= 7) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl7);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl7)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl7)).setVisibility(View.GONE);

		}
		if (level >= 8) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl8);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl8)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl8)).setVisibility(View.GONE);

		}
		if (level >= 9) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl9);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl9)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl9)).setVisibility(View.GONE);

		}
		if (level >= 10) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl10);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl10))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl10))
					.setVisibility(View.GONE);

		}
		if (level >= 11) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl11);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl11))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl11))
					.setVisibility(View.GONE);

		}
		if (level >= 12) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl12);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl12))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl12))
					.setVisibility(View.GONE);

		}
		if (level >= 13) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl13);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl13))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl13))
					.setVisibility(View.GONE);

		}
		if (level >= 14) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl14);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl14))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl14))
					.setVisibility(View.GONE);

		}
		if (level >= 15) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl15);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl15))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl15))
					.setVisibility(View.GONE);

		}
		if (level >= 16) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl16);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl16))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl16))
					.setVisibility(View.GONE);

		}
		if (level >= 17) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl17);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl17))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl17))
					.setVisibility(View.GONE);

		}
		if (level >= 18) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl18);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl18))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl18))
					.setVisibility(View.GONE);

		}
		if (level >= 19) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl19);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl19))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl19))
					.setVisibility(View.GONE);

		}
		if (level >= 20) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl20);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl20))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl20))
					.setVisibility(View.GONE);

		}
		if (level >= 21) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl21);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl21))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl21))
					.setVisibility(View.GONE);

		}
		if (level >= 22) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl22);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl22))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl22))
					.setVisibility(View.GONE);

		}
		if (level >= 23) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl23);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl23))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl23))
					.setVisibility(View.GONE);

		}
		if (level >= 24) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl24);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl24))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl24))
					.setVisibility(View.GONE);

		}
		if (level >= 25) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl25);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl25))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl25))
					.setVisibility(View.GONE);

		}
		if (level >= 26) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl26);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl26))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl26))
					.setVisibility(View.GONE);
		}
		if (level >= 27) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl27);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl27))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl27))
					.setVisibility(View.GONE);
		}
		if (level >= 28) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl28);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl28))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl28))
					.setVisibility(View.GONE);
		}
		if (level >= 29) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl29);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl29))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl29))
					.setVisibility(View.GONE);
		}
		if (level >= 30) {
			TextView claim = (TextView) findViewById(R.id.tAvailablelvl30);
			claim.setText(claimedAchievement);
			claim.setTextColor(Color.RED);
			((TextView) findViewById(R.id.tCoinslvl30))
					.setVisibility(View.GONE);
			((ImageView) findViewById(R.id.rCoinslvl30))
					.setVisibility(View.GONE);
		}
	}

	// Hides the icons of levels that are not reached yet or already claimed.
	private void hideLevelIcons(int totalLevels, int lvls_claimed) {
		// A level icon stays visible only when the level has been reached (totalLevels at least
		// its number) and not yet claimed. Example: totalLevels 5 and claimed 2 leave only the
		// icons for levels 3, 4 and 5.
		if (totalLevels < 30 || (lvls_claimed >= 30)) {
			((ImageView) findViewById(R.id.rRewardlvl30))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 29 || (lvls_claimed >= 29)) {
			((ImageView) findViewById(R.id.rRewardlvl29))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 28 || (lvls_claimed >= 28)) {
			((ImageView) findViewById(R.id.rRewardlvl28))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 27 || (lvls_claimed >= 27)) {
			((ImageView) findViewById(R.id.rRewardlvl27))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 26 || (lvls_claimed >= 26)) {
			((ImageView) findViewById(R.id.rRewardlvl26))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 25 || (lvls_claimed >= 25)) {
			((ImageView) findViewById(R.id.rRewardlvl25))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 24 || (lvls_claimed >= 24)) {
			((ImageView) findViewById(R.id.rRewardlvl24))
					.setVisibility(View.GONE);
		}

		if (totalLevels < 23 || (lvls_claimed >= 23)) {
			((ImageView) findViewById(R.id.rRewardlvl23))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 22 || (lvls_claimed >= 22)) {
			((ImageView) findViewById(R.id.rRewardlvl22))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 21 || (lvls_claimed >= 21)) {
			((ImageView) findViewById(R.id.rRewardlvl21))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 20 || (lvls_claimed >= 20)) {
			((ImageView) findViewById(R.id.rRewardlvl20))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 19 || (lvls_claimed >= 19)) {
			((ImageView) findViewById(R.id.rRewardlvl19))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 18 || (lvls_claimed >= 18)) {
			((ImageView) findViewById(R.id.rRewardlvl18))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 17 || (lvls_claimed >= 17)) {
			((ImageView) findViewById(R.id.rRewardlvl17))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 16 || (lvls_claimed >= 16)) {
			((ImageView) findViewById(R.id.rRewardlvl16))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 15 || (lvls_claimed >= 15)) {
			((ImageView) findViewById(R.id.rRewardlvl15))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 14 || (lvls_claimed >= 14)) {
			((ImageView) findViewById(R.id.rRewardlvl14))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 13 || (lvls_claimed >= 13)) {
			((ImageView) findViewById(R.id.rRewardlvl13))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 12 || (lvls_claimed >= 12)) {
			((ImageView) findViewById(R.id.rRewardlvl12))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 11 || (lvls_claimed >= 11)) {
			((ImageView) findViewById(R.id.rRewardlvl11))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 10 || (lvls_claimed >= 10)) {
			((ImageView) findViewById(R.id.rRewardlvl10))
					.setVisibility(View.GONE);
		}
		if (totalLevels < 9 || (lvls_claimed >= 9)) {
			((ImageView) findViewById(R.id.rRewardlvl9)).setVisibility(View.GONE);
		}
		if (totalLevels < 8 || (lvls_claimed >= 8)) {
			((ImageView) findViewById(R.id.rRewardlvl8)).setVisibility(View.GONE);
		}
		if (totalLevels < 7 || (lvls_claimed >= 7)) {
			((ImageView) findViewById(R.id.rRewardlvl7)).setVisibility(View.GONE);
		}
		if (totalLevels < 6 || (lvls_claimed >= 6)) {
			((ImageView) findViewById(R.id.rRewardlvl6)).setVisibility(View.GONE);
		}
		if (totalLevels < 5 || (lvls_claimed >= 5)) {
			((ImageView) findViewById(R.id.rRewardlvl5)).setVisibility(View.GONE);
		}
		if (totalLevels < 4 || (lvls_claimed >= 4)) {
			((ImageView) findViewById(R.id.rRewardlvl4)).setVisibility(View.GONE);
		}
		if (totalLevels < 3 || (lvls_claimed >= 3)) {
			((ImageView) findViewById(R.id.rRewardlvl3)).setVisibility(View.GONE);
		}
		if (totalLevels < 2 || (lvls_claimed >= 2)) {
			((ImageView) findViewById(R.id.rRewardlvl2)).setVisibility(View.GONE);
		}
		// Level 1 is hidden only by the claimed count, not by the reached count, so its icon stays
		// visible until the first claim.
		if (lvls_claimed > 0) {
			((ImageView) findViewById(R.id.rRewardlvl1)).setVisibility(View.GONE);
		}
	}

	/**
	 * Adds amount to the stored coin total. The new total is written back to progress at once.
	 */
	private void addCoins(int amount) {
		int coins = progress.getCoins();
		coins += amount;
		progress.setCoins(coins);
	}

	@Override
	public void onClick(View v) {

		// Dispatches on the id of the clicked view. Views with any other id are ignored.
		switch (v.getId()) {

		case R.id.homebuttonLevels:
			Intent mainIntent = new Intent(RewardLevelActivity.this,
					MainActivity.class);
			startActivity(mainIntent);
			// Finishes this screen after starting the main screen, so it is not left on the back
			// stack.
			finish();
			break;

		// Pays out every earned reward. The button is only visible when onCreate found something
		// claimable.
		case R.id.claimButton:
			claimReward();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Performs the setup steps in order. It sets the layout, loads the data, labels the rows,
		// computes the state, then hides the loading view.
		super.onCreate(savedInstanceState);
		Log.d("RewardActivity", "on create");
		setContentView(R.layout.reward);
		// The loading view is shown during setup and hidden again at the end of this method.
		findViewById(R.id.loading).setVisibility(View.VISIBLE);

		// Creates the shared game data object. Everything after this line reads from it, and the
		// calculator below is built from it.
		progress = new GameData(this);

		this.homeButton = (Button) findViewById(R.id.homebuttonLevels);
		this.homeButton.setOnClickListener(this);
		this.claimButton = (Button) findViewById(R.id.claimButton);
		this.claimButton.setOnClickListener(this);

		// Labels each level row with the level string followed by its number, for example the
		// level string, a space and 12 for row 12.
		String levelreward = getResources().getString(R.string.level);
		((TextView) findViewById(R.id.tRewardlvl1)).setText(levelreward + " "
				+ 1);
		((TextView) findViewById(R.id.tRewardlvl2)).setText(levelreward + " "
				+ 2);
		((TextView) findViewById(R.id.tRewardlvl3)).setText(levelreward + " "
				+ 3);
		((TextView) findViewById(R.id.tRewardlvl4)).setText(levelreward + " "
				+ 4);
		((TextView) findViewById(R.id.tRewardlvl5)).setText(levelreward + " "
				+ 5);
		((TextView) findViewById(R.id.tRewardlvl6)).setText(levelreward + " "
				+ 6);
		((TextView) findViewById(R.id.tRewardlvl7)).setText(levelreward + " "
				+ 7);
		((TextView) findViewById(R.id.tRewardlvl8)).setText(levelreward + " "
				+ 8);
		((TextView) findViewById(R.id.tRewardlvl9)).setText(levelreward + " "
				+ 9);
		((TextView) findViewById(R.id.tRewardlvl10)).setText(levelreward + " "
				+ 10);
		((TextView) findViewById(R.id.tRewardlvl11)).setText(levelreward + " "
				+ 11);
		((TextView) findViewById(R.id.tRewardlvl12)).setText(levelreward + " "
				+ 12);
		((TextView) findViewById(R.id.tRewardlvl13)).setText(levelreward + " "
				+ 13);
		((TextView) findViewById(R.id.tRewardlvl14)).setText(levelreward + " "
				+ 14);
		((TextView) findViewById(R.id.tRewardlvl15)).setText(levelreward + " "
				+ 15);
		((TextView) findViewById(R.id.tRewardlvl16)).setText(levelreward + " "
				+ 16);
		((TextView) findViewById(R.id.tRewardlvl17)).setText(levelreward + " "
				+ 17);
		((TextView) findViewById(R.id.tRewardlvl18)).setText(levelreward + " "
				+ 18);
		((TextView) findViewById(R.id.tRewardlvl19)).setText(levelreward + " "
				+ 19);
		((TextView) findViewById(R.id.tRewardlvl20)).setText(levelreward + " "
				+ 20);
		((TextView) findViewById(R.id.tRewardlvl21)).setText(levelreward + " "
				+ 21);
		((TextView) findViewById(R.id.tRewardlvl22)).setText(levelreward + " "
				+ 22);
		((TextView) findViewById(R.id.tRewardlvl23)).setText(levelreward + " "
				+ 23);
		((TextView) findViewById(R.id.tRewardlvl24)).setText(levelreward + " "
				+ 24);
		((TextView) findViewById(R.id.tRewardlvl25)).setText(levelreward + " "
				+ 25);
		((TextView) findViewById(R.id.tRewardlvl26)).setText(levelreward + " "
				+ 26);
		((TextView) findViewById(R.id.tRewardlvl27)).setText(levelreward + " "
				+ 27);
		((TextView) findViewById(R.id.tRewardlvl28)).setText(levelreward + " "
				+ 28);
		((TextView) findViewById(R.id.tRewardlvl29)).setText(levelreward + " "
				+ 29);
		((TextView) findViewById(R.id.tRewardlvl30)).setText(levelreward + " "
				+ 30);

		// Labels the milestone rows the same way, using the elo string and the thresholds that
		// claimReward and the hide and mark helpers check.
		String eloreward = getResources().getString(R.string.elo);
		((TextView) findViewById(R.id.tRewardelo10)).setText(eloreward + " "
				+ 10);
		((TextView) findViewById(R.id.tRewardelo100)).setText(eloreward + " "
				+ 100);
		((TextView) findViewById(R.id.tRewardelo1000)).setText(eloreward + " "
				+ 1000);
		((TextView) findViewById(R.id.tRewardelo5000)).setText(eloreward + " "
				+ 5000);
		((TextView) findViewById(R.id.tRewardelo10000)).setText(eloreward + " "
				+ 10000);

		// The calculator must be built after progress exists, because it takes progress as input.
		this.calculator = new PlayerProgress(progress);
		long xp = this.progress.getXp();
		int totalLevels = calculator.tierFor(xp);
		int lvls_claimed = this.progress.getLevelReward();
		int pvpTotal = this.progress.getPvppoints();
		int rewardPvpTotal = this.progress.getPvpReward();
		// Applies the saved state to the layout with the same helpers that claimReward uses, so
		// the screen matches the stored claimed counts before any claim.
		hideLevelIcons(totalLevels, lvls_claimed);
		hideMilestoneIcons(pvpTotal, rewardPvpTotal);
		markLevelRewards(lvls_claimed);
		markMilestones(rewardPvpTotal);

		// Something is claimable if a level is reached but unpaid, or if a milestone threshold
		// lies above the claimed points and at or below the current points. These are the same
		// conditions that claimReward pays on.
		if (totalLevels > lvls_claimed) {
			hasClaimable = true;
		}
		if (rewardPvpTotal < 10 && pvpTotal >= 10) {
			hasClaimable = true;
		}
		if (rewardPvpTotal < 100 && pvpTotal >= 100) {
			hasClaimable = true;
		}
		if (rewardPvpTotal < 1000 && pvpTotal >= 1000) {
			hasClaimable = true;
		}
		if (rewardPvpTotal < 5000 && pvpTotal >= 5000) {
			hasClaimable = true;
		}
		if (rewardPvpTotal < 10000 && pvpTotal >= 10000) {
			hasClaimable = true;
		}
		// With nothing to claim, the claim button is hidden, so claimReward cannot run on this
		// visit.
		if (!hasClaimable) {
			this.claimButton.setVisibility(View.GONE);
		}
		findViewById(R.id.loading).setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Releases the game data and drops the reference. After this point progress must not be
		// used.
		this.progress.release();
		this.progress = null;
		// Detaches this activity from both buttons, so the views no longer refer to it.
		this.homeButton.setOnClickListener(null);
		this.claimButton.setOnClickListener(null);
		Log.d("RewardActivity", "destroy");

		// Asks the JVM to run garbage collection. The runtime may ignore the request.
		System.gc();
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d("RewardActivity", "on start");
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("RewardActivity", "onStop");
		// Finishing on stop means that leaving this screen ends it, so it is built again through
		// onCreate on the next visit.
		finish();
	}

}
