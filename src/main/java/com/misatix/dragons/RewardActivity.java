/*
 * Shows the player's reward goals, marks the ones that are earned but not yet claimed, and pays
 * coins for them when the claim button is pressed. onCreate reads the goal counters and done flags
 * from a GameData instance, shows the "correct" icon on each eligible row, and locks rows already
 * claimed. onClick reruns the same threshold checks, sets each done flag and adds that row's
 * coins. The lockRewardRow methods give both paths the same finished look for a row. onDestroy
 * detaches the listeners and releases the GameData, and onStop finishes the activity.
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
 * Reward activity.
 * 
 */
public class RewardActivity extends Activity implements View.OnClickListener {

	/**
	 * Created in onCreate with this activity as context. Both onCreate and the claim path read it,
	 * only the claim path writes it, and onDestroy releases it and sets it to null.
	 */
	private GameData progress;
	private Button menuButton;
	/**
	 * Visible only when onCreate found at least one reward that is earned but unclaimed. It is
	 * hidden as soon as it is clicked.
	 */
	private Button claimButton;
	
	/**
	 * Locks the first row in the UI.
	 */
	private void lockRewardRow1() {
		// Marks a row as finished: the header gets the completion string in red, and the goal
		// label and both icons are hidden. The six methods below do the same for other rows' ids.
		TextView activityText = (TextView)findViewById(R.id.reward_windows);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.pvp_1)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.pvp_1_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.pvp_1_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the second row in the UI.
	 */
	private void lockRewardRow2() {
		TextView activityText = (TextView)findViewById(R.id.reward_windows_2);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.pvp_3)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.pvp_3_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.pvp_3_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the third row in the UI.
	 */
	private void lockRewardRow3() {
		TextView activityText = (TextView)findViewById(R.id.reward_windows_3);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.battles_5)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.battles_5_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.battles_5_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the fourth row in the UI.
	 */
	private void lockRewardRow4() {
		TextView activityText = (TextView)findViewById(R.id.reward_windows_4);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.battles_10)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.battles_10_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.battles_10_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the fifth row in the UI.
	 */
	private void lockRewardRow5() {
		TextView activityText = (TextView)findViewById(R.id.reward_windows_5);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.quest_2)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.quest_2_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.quest_2_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the sixth row in the UI.
	 */
	private void lockRewardRow6() {
		// Uses header id reward_windows_7 with the multi_party widgets. The six-in-a-row reward
		// calls it.
		TextView activityText = (TextView)findViewById(R.id.reward_windows_7);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.multi_party)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.multi_party_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.multi_party_correct)).setVisibility(View.GONE);
	}
	
	/**
	 * Locks the seventh row in the UI.
	 */
	private void lockRewardRow7() {
		// Uses header id reward_windows_6 with the quest_4 widgets. The 20-quest reward calls it,
		// so the method number does not match the header id suffix.
		TextView activityText = (TextView)findViewById(R.id.reward_windows_6);
		activityText.setText(this.getResources().getString(R.string.reward_window_complete));
		activityText.setTextColor(Color.RED);
		
		((TextView)findViewById(R.id.quest_4)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.quest_4_incorrect)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.quest_4_correct)).setVisibility(View.GONE);
	}
	
	public void onClick(View v) {
		// Only the menu and claim ids are handled; any other view id falls through and nothing
		// happens.
		switch (v.getId()) {
			case R.id.main_menu:
				// Finishing after starting MainActivity removes this screen from the back stack.
				startActivity(new Intent(this, MainActivity.class));
				this.finish();
			break;
			
			case R.id.claim_button:
				// Hidden before any payout, so the claim cannot run a second time from this
				// screen.
				this.claimButton.setVisibility(View.GONE);
				
				// Every value is read before any setter below runs. Each check therefore sees the
				// state as it was when the screen was clicked, not flags set earlier in the same
				// click.
				final int pvpLevel = progress.getPvpNumGoal();
				final int questLevel = progress.getQuestNumGoal();
				final int battleLevel = progress.getBattleNumGoal();
				
				final boolean pvp1Done = progress.isPvp1Done();
				final boolean pvp3Done = progress.isPvp3Done();
				final boolean battle5Done = progress.isBattle5Done();
				final boolean battle10Done = progress.isBattle10Done();
				final boolean quest10Done = progress.isQuest10Done();
				final boolean quest20Done = progress.isQuest20Done();
				
				final boolean inARow6Accomplished = progress.isInARow6Accomplished();
				final boolean inARow6Done = progress.isInARow6Done();
				
				// Example: pvpLevel 3 with both pvp flags false. This check adds 10 coins and the
				// next adds 20, for 30 in total, and rows 1 and 2 are locked. The check `> 0`
				// means at least one pvp win.
				if (pvpLevel > 0 && !pvp1Done) {
					progress.setPvp1Done(true);
					progress.setCoins(progress.getCoins() + 10);
					lockRewardRow1();
				}
				
				if (pvpLevel >= 3 && !pvp3Done) {
					progress.setPvp3Done(true);
					progress.setCoins(progress.getCoins() + 20);
					lockRewardRow2();
				}
				
				// The battle thresholds of 5 and 10 pay 5 and 10 coins. With battleLevel 12 and
				// battle5Done already true, only the 10-coin reward is paid.
				if (battleLevel >= 5 && !battle5Done) {
					progress.setBattle5Done(true);
					progress.setCoins(progress.getCoins() + 5);
					lockRewardRow3();
				}
				
				if (battleLevel >= 10 && !battle10Done) {
					progress.setBattle10Done(true);
					progress.setCoins(progress.getCoins() + 10);
					lockRewardRow4();
				}
				
				// The quest thresholds of 10 and 20 pay 5 and 10 coins. The 20-quest reward locks
				// the row through lockRewardRow7.
				if (questLevel >= 10 && !quest10Done) {
					progress.setQuest10Done(true);
					progress.setCoins(progress.getCoins() + 5);
					lockRewardRow5();
				}
				
				if (questLevel >= 20 && !quest20Done) {
					progress.setQuest20Done(true);
					progress.setCoins(progress.getCoins() + 10);
					lockRewardRow7();
				}
				
				// Unlike the others, this reward depends on a boolean "accomplished" flag rather
				// than a counter threshold.
				if (inARow6Accomplished && !inARow6Done) {
					progress.setInARow6Done(true);
					progress.setCoins(progress.getCoins() + 10);
					lockRewardRow6();
				}
				
			break;
		}
	}
	
	/**
	 * Uses the same seven goal and flag conditions as the claim path, so the rows marked here are
	 * exactly the ones a claim will pay.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("RewardActivity", "on create");
		
		setContentView(R.layout.rewards);
		
		// Made visible here and never hidden in this class.
		final View bar = findViewById(R.id.progress_bar);
		bar.setVisibility(View.VISIBLE);
		
		progress = new GameData(this);
		
		menuButton = (Button)findViewById(R.id.main_menu);
		menuButton.setOnClickListener(this);
		
		claimButton = (Button)findViewById(R.id.claim_button);
		claimButton.setOnClickListener(this);
		
		final int pvpLevel = progress.getPvpNumGoal();
		final int questLevel = progress.getQuestNumGoal();
		final int battleLevel = progress.getBattleNumGoal();
		
		final boolean pvp1Done = progress.isPvp1Done();
		final boolean pvp3Done = progress.isPvp3Done();
		final boolean battle5Done = progress.isBattle5Done();
		final boolean battle10Done = progress.isBattle10Done();
		final boolean quest10Done = progress.isQuest10Done();
		final boolean quest20Done = progress.isQuest20Done();
		
		final boolean inARow6Accomplished = progress.isInARow6Accomplished();
		final boolean inARow6Done = progress.isInARow6Done();
		
		// Becomes true if any of the seven rows is eligible. It decides at the end whether the
		// claim button shows.
		boolean acquiredReward = false;
		
		// Each block shows the row's "correct" icon only when the goal is reached and the reward
		// is not yet claimed, and hides it otherwise.
		if (pvpLevel > 0 && !pvp1Done) {
			((ImageView)findViewById(R.id.pvp_1_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.pvp_1_correct)).setVisibility(View.GONE);
		}
		
		if (pvpLevel >= 3 && !pvp3Done) {
			((ImageView)findViewById(R.id.pvp_3_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.pvp_3_correct)).setVisibility(View.GONE);
		}
		
		if (battleLevel >= 5 && !battle5Done) {
			((ImageView)findViewById(R.id.battles_5_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.battles_5_correct)).setVisibility(View.GONE);
		}
		
		if (battleLevel >= 10 && !battle10Done) {
			((ImageView)findViewById(R.id.battles_10_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.battles_10_correct)).setVisibility(View.GONE);
		}
		
		if (questLevel >= 10 && !quest10Done) {
			((ImageView)findViewById(R.id.quest_2_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.quest_2_correct)).setVisibility(View.GONE);
		}
		
		if (questLevel >= 20 && !quest20Done) {
			((ImageView)findViewById(R.id.quest_4_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.quest_4_correct)).setVisibility(View.GONE);
		}
		
		if (inARow6Accomplished && !inARow6Done) {
			((ImageView)findViewById(R.id.multi_party_correct)).setVisibility(View.VISIBLE);
			acquiredReward = true;
		}else {
			((ImageView)findViewById(R.id.multi_party_correct)).setVisibility(View.GONE);
		}
		
		// Rows already claimed are locked after the icon step, so their icons end up hidden
		// whatever the blocks above set.
		if (pvp1Done) {
			lockRewardRow1();
		}
		
		if (pvp3Done) {
			lockRewardRow2();
		}
		
		if (battle5Done) {
			lockRewardRow3();
		}
		
		if (battle10Done) {
			lockRewardRow4();
		}
		
		if (quest10Done) {
			lockRewardRow5();
		}
		
		if (quest20Done) {
			lockRewardRow7();
		}
		
		if (inARow6Done) {
			lockRewardRow6();
		}
		
		if (battle5Done && battle10Done && quest10Done && quest20Done && inARow6Done && pvp1Done && pvp3Done) {
			claimButton.setVisibility(View.GONE);
		}
		
		// Sets the claim button's final visibility. When every reward is claimed, no row is
		// eligible, so this branch keeps it hidden.
		if (acquiredReward) {
			claimButton.setVisibility(View.VISIBLE);
		}else {
			claimButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Detaches both listeners, then releases and drops the GameData reference.
	 */
	public void onDestroy() {
		super.onDestroy();
		menuButton.setOnClickListener(null);
		claimButton.setOnClickListener(null);
		progress.release();
		progress = null;
		Log.d("RewardActivity", "destroy");
		System.gc();
	}
	
	public void onStart() {
		super.onStart();
		Log.d("RewardActivity", "on start");
	}
	
	/**
	 * Finishing in onStop means leaving the screen ends the activity. Coming back builds a fresh
	 * instance through onCreate, which reads GameData again.
	 */
	public void onStop() {
		super.onStop();
		Log.d("RewardActivity", "onStop");
		this.finish();
	}
}
