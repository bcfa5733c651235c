/*
 * Persists the game's saved state (currencies, rewards, timers, equipment, pet counts, achievement
 * and goal flags, and sign-in and coupon dates) as key/value pairs in the preferences file opened
 * by the constructor. Each getter reads one key with a default, and each setter writes one key
 * through its own editor. The prefs field is shared by all of these, so every call has to come
 * before release. getHighestPetIndex is built on getIntCount, getAutoSignIn on isNewAutoSignInDay,
 * which records the day through the private setAutoSignInDate, and startDailyReset hands this same
 * object to a background task.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.a.a_2;

import java.util.Date;

/**
 * Holds every saved game value in one private preferences file. Each setter opens its own editor
 * and commits synchronously on the calling thread, so setting several values is a series of
 * separate disk writes, not one transaction.
 */
public final class GameData
{
	/**
	 * Set once in the constructor and cleared only by release; the getters and setters dereference
	 * it without a null check.
	 */
	private SharedPreferences prefs;
	
	/**
	 * Needs the Activity only to reach its preferences. The file name is fixed, so every GameData
	 * built in the app works on the same keys, and a value committed through one instance is seen
	 * by the others.
	 */
	public GameData(Activity activity)
	{
		// Mode 0 is MODE_PRIVATE. Renaming the file or any key below orphans data already saved
		// under the old name.
		prefs = activity.getSharedPreferences("MainActivity", 0);
	}
	
	public boolean isReviewedGame() 
	{
		// Getter defaults apply only until the first write. After that the stored value wins, even
		// if the default changes later.
		return prefs.getBoolean("reviewedGame", false);
	}
	
	public void setReviewedGame(boolean reviewedGame) 
	{
		// Every setter follows these same three steps. Changes made on the editor take effect only
		// at commit.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("reviewedGame", true);
		// commit returns whether the write succeeded; the setters here do not look at that result
		// and return void.
		editor.commit();
	}
	
	public long getXp() 
	{
		// This key is read and written as a long while the other counters are ints, so it has to
		// stay on getLong and putLong.
		return prefs.getLong("xp", 0);
	}
	
	public void setXp(long xp) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("xp", xp);
		editor.commit();
	}
	
	public int getCoins() 
	{
		return prefs.getInt("coins", 0);
	}
	
	public void setCoins(int coins) 
	{
		// Any int is stored as given, negatives included; only setQuestPower and setPvpPower clamp
		// their input.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("coins", coins);
		editor.commit();
	}
	
	public int getRedSparkles() 
	{
		return prefs.getInt("red_sparkles", 0);
	}
	
	public void setRedSparkles(int red_sparkles) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("red_sparkles", red_sparkles);
		editor.commit();
	}
	
	public int getYellowSparkles() 
	{
		return prefs.getInt("yellow_sparkles", 0);
	}
	
	public void setYellowSparkles(int yellow_sparkles) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("yellow_sparkles", yellow_sparkles);
		editor.commit();
	}
	
	public int getLevelReward() 
	{
		return prefs.getInt("levelReward", 0);
	}
	
	public void setLevelReward(int levelReward) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("levelReward", levelReward);
		editor.commit();
	}
	
	public int getPvpReward() 
	{
		return prefs.getInt("pvpReward", 0);
	}
	
	public void setPvpReward(int levelReward) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("pvpReward", levelReward);
		editor.commit();
	}
	
	public String getPvpMilli() 
	{
		// Reads as an empty string until first set, so callers parsing this value must handle "".
		return prefs.getString("pvp_milli", "");
	}
	
	public void setPvpMilli(String energy_milli) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("pvp_milli", energy_milli);
		editor.commit();
	}
	
	public String getLifeMilli() 
	{
		// Same empty-string default as getPvpMilli, so a parse of this value before the first
		// write also has to cope with "".
		return prefs.getString("life_milli", "");
	}
	
	public void setLifeMilli(String energy_milli) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("life_milli", energy_milli);
		editor.commit();
	}
	
	public String getPowerMilli() 
	{
		return prefs.getString("power_milli", "");
	}
	
	public void setPowerMilli(String energy_milli) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("power_milli", energy_milli);
		editor.commit();
	}
	
	public String getEnergyMilli() 
	{
		return prefs.getString("energy_milli", "");
	}
	
	public void setEnergyMilli(String energy_milli) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("energy_milli", energy_milli);
		editor.commit();
	}
	
	public int getLifePotions() 
	{
		return prefs.getInt("life_potions", 0);
	}
	
	public void setLifePotions(int life_potions) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("life_potions", life_potions);
		editor.commit();
	}
	
	public String getPowerMinuteLeft() 
	{
		// This key is stored as a String while the life and energy counterparts are ints. A key
		// must keep one type, because reading it as another type throws ClassCastException.
		return prefs.getString("powerMinuteLeft", "0");
	}
	
	public void setPowerMinuteLeft(String powerMinuteLeft) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("powerMinuteLeft", powerMinuteLeft);
		editor.commit();
	}
	
	public String getPvpMinuteLeft() 
	{
		// The default here is the string "0" rather than "", so a numeric parse succeeds before
		// the first write.
		return prefs.getString("pvpMinuteLeft", "0");
	}
	
	public void setPvpMinuteLeft(String pvpMinuteLeft) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("pvpMinuteLeft", pvpMinuteLeft);
		editor.commit();
	}
	
	public int getLifeMinuteLeft() 
	{
		// Stored as an int like energyMinuteLeft, unlike the String power and pvp counterparts, so
		// the two groups need different parsing by callers.
		return prefs.getInt("lifeMinuteLeft", 0);
	}
	
	public void setLifeMinuteLeft(int lifeMinuteLeft) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("lifeMinuteLeft", lifeMinuteLeft);
		editor.commit();
	}
	
	public int getEnergyPotions() 
	{
		return prefs.getInt("energy_potions", 0);
	}
	
	public void setEnergyPotions(int energy_potions) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("energy_potions", energy_potions);
		editor.commit();
	}
	
	public int getEnergyMinuteLeft() 
	{
		return prefs.getInt("energyMinuteLeft", 0);
	}
	
	public void setEnergyMinuteLeft(int energyMinuteLeft) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("energyMinuteLeft", energyMinuteLeft);
		editor.commit();
	}
	
	public void setCurrentLife(int currentLife) 
	{
		// Stores the value uncapped, and this class has no plain getter for it, so the cap is
		// applied only when reading through getCurrentLifeCapped.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("currentLife", currentLife);
		editor.commit();
	}
	
	public int getCurrentLifeCapped(int max) 
	{
		// Defaults to max, so a player with no saved value starts at full life.
		int currentLife = prefs.getInt("currentLife", max);
		
		// Caps only the returned value; the stored value stays above max until rewritten. No lower
		// bound is applied, so a negative stored value comes back as is.
		if (currentLife <= max)
			return currentLife;
		else
			return max;
	}
	
	public int getEnergy() 
	{
		// A fresh install starts with 3 energy, 10 diamonds, level 1 sublevel 1 and wand 1.
		return prefs.getInt("energy", 3);
	}
	
	public void setEnergy(int energy) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("energy", energy);
		editor.commit();
	}
	
	public String getCurrentChar() 
	{
		return prefs.getString("CurrentChar", "");
	}
	
	public void setCurrentChar(String currentChar) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("CurrentChar", currentChar);
		editor.commit();
	}
	
	public boolean isPaid() 
	{
		return prefs.getBoolean("paid", false);
	}
	
	public void setPaid(boolean paid) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("paid", true);
		editor.commit();
	}
	
	public int getDiamonds() 
	{
		return prefs.getInt("diamonds", 10);
	}
	
	public void setDiamonds(int diamonds) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("diamonds", diamonds);
		editor.commit();
	}
	
	public int getLatestLevel() 
	{
		return prefs.getInt("latest_level", 1);
	}
	
	public void setLatestLevel(int latest_level) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("latest_level", latest_level);
		editor.commit();
	}
	
	public int getLatestSublevel()
	{
		return prefs.getInt("latest_sublevel", 1);
	}
	
	public void setLatestSublevel(int latest_sublevel) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("latest_sublevel", latest_sublevel);
		editor.commit();
	}
	
	public int getWand()
	{
		return prefs.getInt("wand", 1);
	}
	
	public void setWand(int wand) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("wand", wand);
		editor.commit();
	}
	
	public int getMaxWand()
	{
		// Both wand and maxWand default to 1, so on a fresh install the current wand equals its
		// maximum.
		return prefs.getInt("maxWand", 1);
	}
	
	public void setMaxWand(int maxWand) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxWand", maxWand);
		editor.commit();
	}
	
	public int getIntCount(String pet)
	{
		// The key is "petNum" followed by the pet string unchanged. setPetCount must build it the
		// same way or counts are never found.
		return prefs.getInt("petNum" + pet, 0);
	}
	
	public void setPetCount(String pet, int count)
	{
		SharedPreferences.Editor editor = prefs.edit();
		// Builds the same "petNum" + pet key that getIntCount reads. A null pet is concatenated as
		// the text "null", giving the key "petNumnull".
		editor.putInt("petNum" + pet, count);
		editor.commit();
	}
	
	public String getSelectedPet()
	{
		// Default is the string "0", not an empty string, so a caller parsing it as a number gets
		// 0 before any pet is chosen.
		return prefs.getString("selectedPet", "0");
	}
	
	public void setSelectedPet(String pet)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("selectedPet", pet);
		editor.commit();
	}
	
	// Highest pet index (1..36) with a positive count, or 0 if none.
	public int getHighestPetIndex()
	{
		// Every index is checked in ascending order and a later hit overwrites an earlier one, so
		// the highest positive index wins regardless of gaps. This costs 36 reads on every call.
		int index = 0;
		
		// Each check passes the result of a_2.petCode(i) to getIntCount. If only indexes 3 and 17
		// have positive counts, index becomes 3 here and 17 later, and 17 is returned.
		if (getIntCount(a_2.petCode(1)) > 0)
			index = 1;
		
		if (getIntCount(a_2.petCode(2)) > 0)
			index = 2;
		
		if (getIntCount(a_2.petCode(3)) > 0)
			index = 3;
		
		if (getIntCount(a_2.petCode(4)) > 0)
			index = 4;
		
		if (getIntCount(a_2.petCode(5)) > 0)
			index = 5;
		
		if (getIntCount(a_2.petCode(6)) > 0)
			index = 6;
		
		if (getIntCount(a_2.petCode(7)) > 0)
			index = 7;
		
		if (getIntCount(a_2.petCode(8)) > 0)
			index = 8;
		
		if (getIntCount(a_2.petCode(9)) > 0)
			index = 9;
		
		if (getIntCount(a_2.petCode(10)) > 0)
			index = 10;
		
		if (getIntCount(a_2.petCode(11)) > 0)
			index = 11;
		
		if (getIntCount(a_2.petCode(12)) > 0)
			index = 12;
		
		if (getIntCount(a_2.petCode(13)) > 0)
			index = 13;
		
		if (getIntCount(a_2.petCode(14)) > 0)
			index = 14;
		
		if (getIntCount(a_2.petCode(15)) > 0)
			index = 15;
		
		if (getIntCount(a_2.petCode(16)) > 0)
			index = 16;
		
		if (getIntCount(a_2.petCode(17)) > 0)
			index = 17;
		
		if (getIntCount(a_2.petCode(18)) > 0)
			index = 18;
		
		if (getIntCount(a_2.petCode(19)) > 0)
			index = 19;
		
		if (getIntCount(a_2.petCode(20)) > 0)
			index = 20;
			
		if (getIntCount(a_2.petCode(21)) > 0)
			index = 21;
		
		if (getIntCount(a_2.petCode(22)) > 0)
			index = 22;
		
		if (getIntCount(a_2.petCode(23)) > 0)
			index = 23;
		
		if (getIntCount(a_2.petCode(24)) > 0)
			index = 24;
		
		if (getIntCount(a_2.petCode(25)) > 0)
			index = 25;
		
		if (getIntCount(a_2.petCode(26)) > 0)
			index = 26;
		
		if (getIntCount(a_2.petCode(27)) > 0)
			index = 27;
		
		if (getIntCount(a_2.petCode(28)) > 0)
			index = 28;
		
		if (getIntCount(a_2.petCode(29)) > 0)
			index = 29;
		
		if (getIntCount(a_2.petCode(30)) > 0)
			index = 30;
		
		if (getIntCount(a_2.petCode(31)) > 0)
			index = 31;
		
		if (getIntCount(a_2.petCode(32)) > 0)
			index = 32;
		
		if (getIntCount(a_2.petCode(33)) > 0)
			index = 33;
		
		if (getIntCount(a_2.petCode(34)) > 0)
			index = 34;
		
		if (getIntCount(a_2.petCode(35)) > 0)
			index = 35;
		
		if (getIntCount(a_2.petCode(36)) > 0)
			index = 36;
		
		// Stays 0 when no count is positive, as on a fresh install where every pet key reads its
		// default of 0.
		return index;
	}
	
	public boolean isTutorial()
	{
		// Defaults to true, so the tutorial flag is on for a fresh install until
		// setTutorial(false) is committed.
		return prefs.getBoolean("tutorial", true);
	}
	
	public void setTutorial(boolean tut)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("tutorial", tut);
		editor.commit();
	}
	
	public int getPurpleGems()
	{
		return prefs.getInt("purpleGems", 0);
	}
	
	public void setPurpleGems(int gems)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("purpleGems", gems);
		editor.commit();
	}
	
	public int getPurpleCoinLevel()
	{
		return prefs.getInt("purpleCoinLevel", 0);
	}
	
	public void setPurpleCoinLevel(int purpleCoinLevel)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("purpleCoinLevel", purpleCoinLevel);
		editor.commit();
	}
	
	public boolean isQuestTutorial()
	{
		return prefs.getBoolean("questTutorial", true);
	}
	
	public void setQuestTutorial(boolean tut)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("questTutorial", false);
		editor.commit();
	}
	
	public int getQuestPower()
	{
		// The default of 10 differs from the default of 1 used by getPvpPower.
		return prefs.getInt("questPower", 10);
	}
	
	public int getCraftingStick()
	{
		return prefs.getInt("crafting_stick", 1);
	}
	
	public void setQuestPower(int power)
	{		
		// Negative power is clamped to 0. No upper bound is applied.
		if (power < 0) power = 0;
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("questPower", power);
		editor.commit();
	}
	
	public int getPvppoints() 
	{
		return prefs.getInt("pvppoints", 0);
	}

	public void setPvppoints(int pvppoints) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("pvppoints", pvppoints);
		// Any int is stored unchanged, with no clamp.
		editor.commit();
	}

	public void release()
	{
		// After this, every getter and setter throws NullPointerException, including those called
		// from a reset thread still running.
		prefs = null;
	}

	public String getDungeon() 
	{
		// Reads as an empty string until first set.
		return prefs.getString("dungeon", "");
	}

	public void setDungeon(String dungeon) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("dungeon", dungeon);
		editor.commit();
	}
	
	public int getEquipmentNumber()
	{
		// Every equipment value, both equipped and max, defaults to 0 for a fresh install.
		return prefs.getInt("equipmentNumber", 0);
	}
	
	public void setEquipmentNumber(int eq)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipmentNumber", eq);
		editor.commit();
	}
	
	public int getEquipedHat()
	{
		return prefs.getInt("equipedHat", 0);
	}
	
	public void setEquipedHat(int hat)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipedHat", hat);
		editor.commit();
	}
	
	public int getMaxHat()
	{
		return prefs.getInt("maxHat", 0);
	}
	
	public void setMaxHat(int hat)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxHat", hat);
		editor.commit();
	}
	
	public int getEquipedNecklace()
	{
		return prefs.getInt("equipedNecklace", 0);
	}
	
	public void setEquipedNecklace(int neckLace)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipedNecklace", neckLace);
		editor.commit();
	}
	
	public int getMaxNecklace()
	{
		return prefs.getInt("maxNecklace", 0);
	}
	
	public void setMaxNecklace(int neckLace)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxNecklace", neckLace);
		editor.commit();
	}
	
	public int getEquipedRing()
	{
		return prefs.getInt("equipedRing", 0);
	}
	
	public void setEquipedRing(int ring)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipedRing", ring);
		editor.commit();
	}
	
	public int getMaxRing()
	{
		return prefs.getInt("maxRing", 0);
	}
	
	public void setMaxRing(int ring)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxRing", ring);
		editor.commit();
	}
	
	public int getEquipedCrystalBall()
	{
		return prefs.getInt("equipedCrystalBall", 0);
	}
	
	public void setEquipedCrystalBall(int crystalBall)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipedCrystalBall", crystalBall);
		editor.commit();
	}
	
	public int getMaxCrystalBall()
	{
		return prefs.getInt("maxCrystalBall", 0);
	}
	
	public void setMaxCrystalBall(int crystalBall)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxCrystalBall", crystalBall);
		editor.commit();
	}
	
	public int getEquipedShield()
	{
		return prefs.getInt("equipedShield", 0);
	}
	
	public void setEquipedShield(int shield)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("equipedShield", shield);
		editor.commit();
	}
	
	public int getMaxShield()
	{
		return prefs.getInt("maxShield", 0);
	}
	
	public void setMaxShield(int shield)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("maxShield", shield);
		editor.commit();
	}
	
	public boolean isBattle10Done()
	{
		// These achievement flags all default to false and change only through their matching
		// setters.
		return prefs.getBoolean("battle10Done", false);
	}
	
	public void setBattle10Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("battle10Done", done);
		editor.commit();
	}
	
	public boolean isBattle5Done()
	{
		return prefs.getBoolean("battle5Done", false);
	}
	
	public void setBattle5Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("battle5Done", done);
		editor.commit();
	}
	
	public boolean isQuest20Done()
	{
		return prefs.getBoolean("quest20Done", false);
	}
	
	public void setQuest20Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("quest20Done", done);
		editor.commit();
	}
	
	public boolean isQuest10Done()
	{
		return prefs.getBoolean("quest10Done", false);
	}
	
	public void setQuest10Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("quest10Done", done);
		editor.commit();
	}
	
	public boolean isPvp3Done()
	{
		return prefs.getBoolean("pvp3Done", false);
	}
	
	public void setPvp3Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("pvp3Done", done);
		editor.commit();
	}
	
	public boolean isPvp1Done()
	{
		return prefs.getBoolean("pvp1Done", false);
	}
	
	public void setPvp1Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("pvp1Done", done);
		editor.commit();
	}
	
	public boolean isInARow6Done()
	{
		return prefs.getBoolean("inARow6Done", false);
	}
	
	public void setInARow6Done(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("inARow6Done", done);
		editor.commit();
	}
	
	public boolean isInARow6Accomplished()
	{
		return prefs.getBoolean("inARow6Accomplished", false);
	}
	
	public void setInARow6Accomplished(boolean done)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("inARow6Accomplished", done);
		editor.commit();
	}
	
	public int getBattleNumGoal()
	{
		// The three goal counters default to 0 and are stored as given, with no range check.
		return prefs.getInt("battleNumGoal", 0);
	}
	
	public void setBattleNumGoal(int questNumGoal)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("battleNumGoal", questNumGoal);
		editor.commit();
	}
	
	public int getQuestNumGoal()
	{
		return prefs.getInt("questNumGoal", 0);
	}
	
	public void setQuestNumGoal(int questNumGoal)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("questNumGoal", questNumGoal);
		editor.commit();
	}
	
	public int getPvpNumGoal()
	{
		return prefs.getInt("pvpNumGoal", 0);
	}
	
	public void setPvpNumGoal(int questNumGoal)
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("pvpNumGoal", questNumGoal);
		editor.commit();
	}
	
	public int getPvpPower()
	{
		return prefs.getInt("pvpPower", 1);
	}
	
	public void setPvpPower(int power)
	{		
		// Same clamp as setQuestPower: -3 is stored as 0, while 1000 is stored as 1000.
		if (power < 0) power = 0;
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("pvpPower", power);
		editor.commit();
	}

	public String getWizardName() 
	{
		return prefs.getString("wizardName", "");
	}

	public void setWizardName(String wizardName) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("wizardName", wizardName);
		editor.commit();
	}

	public String getGoalDate() 
	{
		// Kept as a plain String; this class does not parse or check its format.
		return prefs.getString("goalDate", "");
	}

	public void setGoalDate(String goalDate) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("goalDate", goalDate);
		editor.commit();
	}
	
	public void startDailyReset()
	{
		// The reset runs off the calling thread and reads and writes through this object. Calling
		// release before it finishes makes it fail; the task catches that and prints it.
		Thread t = new Thread(new DailyResetTask(GameData.this));
		// start returns at once, so values read by the caller right after this call may come from
		// before or after the task's writes.
		t.start();
	}
	
	public boolean getAutoSignIn() 
	{
		// Defaults to true, so auto sign-in is on until explicitly turned off.
		boolean autoSignIn = prefs.getBoolean("autoSignIn", true);
		
		// Logs the raw stored flag before any daily check is applied.
		Log.d("DATABASE", "getAutoSignin 1 = " + autoSignIn);
		
		// When turned off, sign-in is still allowed once per calendar day. The check records today
		// as used, so a second call on the same day returns false.
		if (autoSignIn == false)
		{
			autoSignIn = isNewAutoSignInDay();
			
			Log.d("DATABASE", "getAutoSignin 2 = " + autoSignIn);
		}
		
		// Either the stored true or the result of the daily check.
		return autoSignIn;
	}

	public void setAutoSignIn(boolean autoSignIn) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("autoSignIn", autoSignIn);
		editor.commit();
	}
	
	public boolean isNewAutoSignInDay() 
	{
		// Starts true, so a failure thrown before the comparison still makes the method return
		// true.
		boolean isNewDay = true;
		
		try
		{
			Date date = new Date();
			// Date.getMonth is 0-based and getYear counts from 1900. For 5 March 2024 this gives
			// "2" + "5" + "124" = "25124".
			String newNumberOfDays = "" + date.getMonth() + date.getDate() + date.getYear();
	
			// On a fresh install the stored value is "", which a built key never equals, so the
			// first call returns true and records the day.
			if (newNumberOfDays.equals(prefs.getString("autoSignInDate", "")))
			{
				isNewDay = false;
				
				// Both branches store today's key, so only the first call of a day returns true.
				setAutoSignInDate(newNumberOfDays);
			}
			else
			{
				isNewDay = true;
				
				setAutoSignInDate(newNumberOfDays);
			}
		}
		catch (Exception e)
		{
			// On failure the stored key becomes "exception" and the method still returns true.
			setAutoSignInDate("exception");
		}
		
		// If the failure comes from the write after isNewDay was set, the value already assigned
		// is returned instead.
		return isNewDay;
	}
	
	/**
	 * Private; within this class it is called only by isNewAutoSignInDay, which always writes
	 * through it.
	 */
	private void setAutoSignInDate(String autoSignInDate) 
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("autoSignInDate", autoSignInDate);
		editor.commit();
	}
	
	public int getCouponDate() 
	{
		// The default of 0 never equals a day of month (1 to 31), so before the first
		// setCouponDate a comparison with today's day never matches.
		return prefs.getInt("couponDate", 0);
	}
	
	public void setCouponDate() 
	{
		// The editor is created outside the try. If anything before commit fails, commit is
		// skipped and the stored value stays unchanged.
		SharedPreferences.Editor editor = prefs.edit();
		
		try
		{
			Date date = new Date();
			// Stores only the day of month (1 to 31), with no month or year.
			int dayNumber = date.getDate();
			
			editor.putInt("couponDate", dayNumber);
			// Overwrites the previous day, so only the most recent call is kept. A call on the 5th
			// of one month stores the same 5 as a call on the 5th of the next.
			editor.commit();
		}	
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
