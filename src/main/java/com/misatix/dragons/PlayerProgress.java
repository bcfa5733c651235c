/*
 * Derives a player's power, life and energy figures from stored experience and equipped item ids,
 * and writes changes back to the GameData it wraps. The constructor reads experience and item ids
 * from data. loadTables turns each item id into a bonus field, and tierFor maps experience to a
 * tier from 1 to 30 through ascending thresholds. maxLifeFor, powerAt, scaledPower and rollDamage
 * then combine a per-tier table with those bonus fields. Each equipment setter writes to data
 * first and then calls loadTables, so the bonus fields are recomputed from the stored ids;
 * experience, life and energy changes are also written straight to data.
 */
package com.misatix.dragons;

import java.util.Random;

public final class PlayerProgress {
	
	private String name;
	private GameData data;
	/**
	 * Kept equal to the stored xp: the constructor reads it, and addExperience writes each change
	 * back through data.setXp.
	 */
	private long experience;
	/**
	 * Written only in the constructor and on a tier rise, where addExperience also passes it to
	 * setLife.
	 */
	private int tier;
	/**
	 * Current life: setLife clamps it at 0 and writes it to data, and getLife returns it.
	 */
	private int tierValue;
	/**
	 * Energy count returned by getEnergy; a tier rise refills it to 3 and loseEnergy decrements
	 * it.
	 */
	private int lives;
	
	/**
	 * Ascending experience bounds. tierFor gives tier n+1 for experience from thresholdN up to but
	 * not including the next bound, and roundUpToThreshold returns the first bound above the
	 * experience. Both if-chains pick the right branch only while the values stay strictly
	 * ascending.
	 */
	private long threshold1 = 1;
	private long threshold2 = 3;
	private long threshold3 = 40;
	private long threshold4 = 100;
	private long threshold5 = 200;
	private long threshold6 = 300;
	private long threshold7 = 400;
	private long threshold8 = 500;
	private long threshold9 = 600;
	private long threshold10 = 700;
	private long threshold11 = 800;
	private long threshold12 = 900;
	private long threshold13 = 1000;
	private long threshold14 = 1100;
	private long threshold15 = 1200;
	private long threshold16 = 1400;
	private long threshold17 = 1800;
	private long threshold18 = 2200;
	private long threshold19 = 3000;
	private long threshold20 = 4000;
	private long threshold21 = 5000;
	private long threshold22 = 6000;
	private long threshold23 = 8000;
	private long threshold24 = 10000;
	private long threshold25 = 15000;
	private long threshold26 = 60000;
	private long threshold27 = 200000;
	private long threshold28 = 400000;
	private long threshold29 = 1000000;
	private long threshold30 = 2000000;
	
	/**
	 * Per-tier base power read by powerAt, with tier n using basePowerN.
	 */
	private int basePower1 = 5;
	private int basePower2 = 10;
	private int basePower3 = 15;
	private int basePower4 = 20;
	private int basePower5 = 25;
	private int basePower6 = 30;
	private int basePower7 = 35;
	private int basePower8 = 40;
	private int basePower9 = 45;
	private int basePower10 = 50;
	private int basePower11 = 60;
	private int basePower12 = 70;
	private int basePower13 = 80;
	private int basePower14 = 90;
	private int basePower15 = 100;
	private int basePower16 = 120;
	private int basePower17 = 140;
	private int basePower18 = 160;
	private int basePower19 = 180;
	private int basePower20 = 200;
	private int basePower21 = 250;
	private int basePower22 = 300;
	private int basePower23 = 350;
	private int basePower24 = 400;
	private int basePower25 = 450;
	private int basePower26 = 500;
	private int basePower27 = 550;
	private int basePower28 = 600;
	private int basePower29 = 650;
	private int basePower30 = 700;
	
	/**
	 * Bonus fields filled by loadTables from the equipped shield, necklace, ring, hat and crystal
	 * ball ids. They start at 0 and stay 0 until an id from 1 to 20 is matched.
	 */
	private int   levelBonus;
	private int   gearBonus;
	private int   baseCost;
	private int   costBonus;
	private int   baseValue;
	/**
	 * Fraction of a power value that scaledPower and rollDamage add on top of it. Wand ids 1 to 15
	 * map to 0.1 to 4.0, and 0 leaves the value unscaled.
	 */
	private float multiplier;
	
	public PlayerProgress(GameData data) {
		this.data       = data;
		// This must run before maxLifeFor and rollDamage, because both read the bonus fields it sets.
		loadTables();
		experience      = data.getXp();
		// With experience 150 this is tier 5, since 150 is at least threshold4 and below
		// threshold5.
		int currentTier = tierFor(experience);
		rollDamage(currentTier, 1);
		// The tier field gets maxLifeFor's result, not the tier number. That same result is what
		// getCurrentLifeCapped receives.
		tier            = maxLifeFor(currentTier);
		tierValue       = data.getCurrentLifeCapped(tier);
		lives           = data.getEnergy();
		name            = data.getCurrentChar();
	}
	
	/**
	 * Translates each stored item id into its bonus through a separate if-chain. An id that no
	 * branch matches, such as 0 or 21, leaves that field at whatever it held before. On the first
	 * call that is 0; after an equipment change it is the earlier item's bonus.
	 */
	private void loadTables() {
		int shield = data.getEquipedShield();
		if(shield == 1) {
			levelBonus = 1;
		} else if(shield == 2) {
			levelBonus = 2;
		} else if(shield == 3) {
			levelBonus= 5;
		} else if(shield == 4) {
			levelBonus = 10;
		} else if(shield == 5) {
			levelBonus = 15;
		} else if(shield == 6) {
			levelBonus = 20;
		} else if(shield == 7) {
			levelBonus = 30;
		} else if(shield == 8) {
			levelBonus = 40;
		} else if(shield == 9) {
			levelBonus = 50;
		} else if(shield == 10) {
			levelBonus = 60;
		} else if(shield == 11) {
			levelBonus = 70;
		} else if(shield == 12) {
			levelBonus = 90;
		} else if(shield == 13) {
			levelBonus = 110;
		} else if(shield == 14) {
			levelBonus = 130;
		} else if(shield == 15) {
			levelBonus = 150;
		} else if(shield == 16) {
			levelBonus = 170;
		} else if(shield == 17) {
			levelBonus = 190;
		} else if(shield == 18) {
			levelBonus = 210;
		} else if(shield == 19) {
			levelBonus = 230;
		} else if(shield == 20) {
			levelBonus = 250;
		}

		// Shield and necklace bonuses are the two values powerAt adds to every tier's base power.
		int neck = data.getEquipedNecklace();
		if(neck == 1) {
			gearBonus = 1;
		} else if(neck == 2) {
			gearBonus = 2;
		} else if(neck == 3) {
			gearBonus = 3;
		} else if(neck == 4) {
			gearBonus = 5;
		} else if(neck == 5) {
			gearBonus = 7;
		} else if(neck == 6) {
			gearBonus = 10;
		} else if(neck == 7) {
			gearBonus = 15;
		} else if(neck == 8) {
			gearBonus = 20;
		} else if(neck == 9) {
			gearBonus = 25;
		} else if(neck == 10) {
			gearBonus = 30;
		} else if(neck == 11) {
			gearBonus = 35;
		} else if(neck == 12) {
			gearBonus = 40;
		} else if(neck == 13) {
			gearBonus = 45;
		} else if(neck == 14) {
			gearBonus = 50;
		} else if(neck == 15) {
			gearBonus = 60;
		} else if(neck == 16) {
			gearBonus = 70;
		} else if(neck == 17) {
			gearBonus = 80;
		} else if(neck == 18) {
			gearBonus = 90;
		} else if(neck == 19) {
			gearBonus = 100;
		} else if(neck == 20) {
			gearBonus = 150;
		}
		// Ring and crystal ball values are the two bonuses maxLifeFor adds to every tier's step.
		int ring = data.getEquipedRing();
		if(ring == 1) {
			baseCost = 1;
		} else if(ring == 2) {
			baseCost = 2;
		} else if(ring == 3) {
			baseCost = 5;
		} else if(ring == 4) {
			baseCost = 10;
		} else if(ring == 5) {
			baseCost = 20;
		} else if(ring == 6) {
			baseCost = 40;
		} else if(ring == 7) {
			baseCost = 60;
		} else if(ring == 8) {
			baseCost = 80;
		} else if(ring == 9) {
			baseCost = 100;
		} else if(ring == 10) {
			baseCost = 120;
		} else if(ring == 11) {
			baseCost = 140;
		} else if(ring == 12) {
			baseCost = 160;
		} else if(ring == 13) {
			baseCost = 180;
		} else if(ring == 14) {
			baseCost = 200;
		} else if(ring == 15) {
			baseCost = 250;
		} else if(ring == 16) {
			baseCost = 300;
		} else if(ring == 17) {
			baseCost = 350;
		} else if(ring == 18) {
			baseCost = 400;
		} else if(ring == 19) {
			baseCost = 450;
		} else if(ring == 20) {
			baseCost = 500;
		}

		// The hat value is the baseValue that rollDamage and scaledPower start from.
		int hat = data.getEquipedHat();
		if(hat == 1) {
			baseValue = 1;
		} else if(hat == 2) {
			baseValue = 2;
		} else if(hat == 3) {
			baseValue = 5;
		} else if(hat == 4) {
			baseValue = 10;
		} else if(hat == 5) {
			baseValue = 15;
		} else if(hat == 6) {
			baseValue = 20;
		} else if(hat == 7) {
			baseValue = 25;
		} else if(hat == 8) {
			baseValue = 30;
		} else if(hat == 9) {
			baseValue = 35;
		} else if(hat == 10) {
			baseValue = 40;
		} else if(hat == 11) {
			baseValue = 50;
		} else if(hat == 12) {
			baseValue = 60;
		} else if(hat == 13) {
			baseValue = 70;
		} else if(hat == 14) {
			baseValue = 80;
		} else if(hat == 15) {
			baseValue = 90;
		} else if(hat == 16) {
			baseValue = 100;
		} else if(hat == 17) {
			baseValue = 110;
		} else if(hat == 18) {
			baseValue = 120;
		} else if(hat == 19) {
			baseValue = 130;
		} else if(hat == 20) {
			baseValue = 150;
		}
	
		int crystalBall = data.getEquipedCrystalBall();
		if(crystalBall == 1) {
			costBonus = 1;
		} else if(crystalBall == 2) {
			costBonus = 2;
		} else if(crystalBall == 3) {
			costBonus = 5;
		} else if(crystalBall == 4) {
			costBonus = 10;
		} else if(crystalBall == 5) {
			costBonus = 20;
		} else if(crystalBall == 6) {
			costBonus = 40;
		} else if(crystalBall == 7) {
			costBonus = 60;
		} else if(crystalBall == 8) {
			costBonus = 80;
		} else if(crystalBall == 9) {
			costBonus = 100;
		} else if(crystalBall == 10) {
			costBonus = 150;
		} else if(crystalBall == 11) {
			costBonus = 200;
		} else if(crystalBall == 12) {
			costBonus = 250;
		} else if(crystalBall == 13) {
			costBonus = 300;
		} else if(crystalBall == 14) {
			costBonus = 350;
		} else if(crystalBall == 15) {
			costBonus = 400;
		} else if(crystalBall == 16) {
			costBonus = 450;
		} else if(crystalBall == 17) {
			costBonus = 500;
		} else if(crystalBall == 18) {
			costBonus = 550;
		} else if(crystalBall == 19) {
			costBonus = 600;
		} else if(crystalBall == 20) {
			costBonus = 700;
		}

		// Wand ids run only to 15, unlike the other items' 20; wand 4, for instance, sets 0.5.
		int wand = data.getWand();
		if(wand == 1) {
			multiplier = 0.1f;
		} else if(wand == 2) {
			multiplier = 0.2f;
		} else if(wand == 3) {
			multiplier = 0.3f;
		} else if(wand == 4) {
			multiplier = 0.5f;
		} else if(wand == 5) {
			multiplier = 0.7f;
		} else if(wand == 6) {
			multiplier = 1.0f;
		} else if(wand == 7) {
			multiplier = 1.25f;
		} else if(wand == 8) {
			multiplier = 1.5f;
		} else if(wand == 9) {
			multiplier = 1.75f;
		} else if(wand == 10) {
			multiplier = 2.0f;
		} else if(wand == 11) {
			multiplier = 2.5f;
		} else if(wand == 12) {
			multiplier = 2.75f;
		} else if(wand == 13) {
			multiplier = 3.0f;
		} else if(wand == 14) {
			multiplier = 3.5f;
		} else if(wand == 15) {
			multiplier = 4.0f;
		}
	}
	
	/**
	 * Returns the tier's base power plus the shield and necklace bonuses. Any tier outside 1 to
	 * 30, including 0 and negatives, uses basePower30. For example, tier 3 with shield 2 and
	 * necklace 4 gives 15 + 2 + 5 = 22.
	 */
	public final int  powerAt(int tier) {
		if(tier == 1){
			return basePower1 + levelBonus + gearBonus;
		}else if(tier == 2){
			return basePower2 + levelBonus + gearBonus;
		}else if(tier == 3){
			return basePower3 + levelBonus + gearBonus;
		}else if(tier == 4){
			return basePower4 + levelBonus + gearBonus;
		}else if(tier == 5){
			return basePower5 + levelBonus + gearBonus;
		}else if(tier == 6){
			return basePower6 + levelBonus + gearBonus;
		}else if(tier == 7){
			return basePower7 + levelBonus + gearBonus;
		}else if(tier == 8){
			return basePower8 + levelBonus + gearBonus;
		}else if(tier == 9){
			return basePower9 + levelBonus + gearBonus;
		}else if(tier == 10){
			return basePower10 + levelBonus + gearBonus;
		}else if(tier == 11){
			return basePower11 + levelBonus + gearBonus;
		}else if(tier == 12){
			return basePower12 + levelBonus + gearBonus;
		}else if(tier == 13){
			return basePower13 + levelBonus + gearBonus;
		}else if(tier == 14){
			return basePower14 + levelBonus + gearBonus;
		}else if(tier == 15){
			return basePower15 + levelBonus + gearBonus;
		}else if(tier == 16){
			return basePower16 + levelBonus + gearBonus;
		}else if(tier == 17){
			return basePower17 + levelBonus + gearBonus;
		}else if(tier == 18){
			return basePower18 + levelBonus + gearBonus;
		}else if(tier == 19){
			return basePower19 + levelBonus + gearBonus;
		}else if(tier == 20){
			return basePower20 + levelBonus + gearBonus;
		}else if(tier == 21){
			return basePower21 + levelBonus + gearBonus;
		}else if(tier == 22){
			return basePower22 + levelBonus + gearBonus;
		}else if(tier == 23){
			return basePower23 + levelBonus + gearBonus;
		}else if(tier == 24){
			return basePower24 + levelBonus + gearBonus;
		}else if(tier == 25){
			return basePower25 + levelBonus + gearBonus;
		}else if(tier == 26){
			return basePower26 + levelBonus + gearBonus;
		}else if(tier == 27){
			return basePower27 + levelBonus + gearBonus;
		}else if(tier == 28){
			return basePower28 + levelBonus + gearBonus;
		}else if(tier == 29){
			return basePower29 + levelBonus + gearBonus;
		}else if(tier == 30){
			return basePower30 + levelBonus + gearBonus;
		}else if(tier > 30){
			return basePower30 + levelBonus + gearBonus;
		}
		return basePower30 + levelBonus + gearBonus;
	}
	
	public final int  rollDamage(int maxhp, int currentHp) {
		int hp = 0;
		// A currentHp of zero or less skips the table, the wand scaling and the random part, and
		// returns only the hat value.
		if (currentHp <= 0) {
			hp = baseValue + 0;
		} else {
			if(maxhp == 1){
				hp = baseValue + 10;
			}else if(maxhp == 2){
				hp = baseValue + 12;
			}else if(maxhp == 3){
				hp = baseValue + 15;
			}else if(maxhp == 4){
				hp = baseValue + 20;
			}else if(maxhp == 5){
				hp = baseValue + 23;
			}else if(maxhp == 6){
				hp = baseValue + 25;
			}else if(maxhp == 7){
				hp = baseValue + 30;
			}else if(maxhp == 8){
				hp = baseValue + 35;
			}else if(maxhp == 9){
				hp = baseValue + 40;
			}else if(maxhp == 10){
				hp = baseValue + 50;
			}else if(maxhp == 11){
				hp = baseValue + 60;
			}else if(maxhp == 12){
				hp = baseValue + 70;
			}else if(maxhp == 13){
				hp = baseValue + 80;
			}else if(maxhp == 14){
				hp = baseValue + 90;
			}else if(maxhp == 15){
				hp = baseValue + 100;
			}else if(maxhp == 16){
				hp = baseValue + 120;
			}else if(maxhp == 17){
				hp = baseValue + 140;
			}else if(maxhp == 18){
				hp = baseValue + 160;
			}else if(maxhp == 19){
				hp = baseValue + 180;
			}else if(maxhp == 20){
				hp = baseValue + 200;
			}else if(maxhp > 20){
				hp = baseValue +  (maxhp-20)*40 + 200;
			}
			
			// A maxhp below 1 matches no branch and leaves hp at 0, so the result is then only the
			// random offset.
			float hplevel = hp;
			// Adds multiplier times hp and truncates toward zero. With hat 2, maxhp 4 and wand 4,
			// hp is 2 + 20 = 22, and this step gives 22 × 0.5 + 22 = 33.
			hp = (int) ((hplevel * multiplier) + hp);

			// Adds a tenth of hp per currentHp point by integer division, then a random offset
			// from -3 to 2, since nextInt(6) yields 0 to 5. Continuing the example with currentHp
			// 1: 33 + 3 = 36, so the result falls between 33 and 38.
			hp = hp + ((currentHp) * hp / 10) + (new Random().nextInt(5 - 0 + 1) + 0) - 3;
		}
		return hp;
	}

	public final long getExperience() {
		return experience;
	}
	
	/**
	 * Returns the first threshold strictly above the experience, so 40 gives 100 rather than 40,
	 * and any negative value gives 1. Experience of 2,000,000 or more matches no branch and yields
	 * -1 in place of a threshold.
	 */
	public final long roundUpToThreshold(long experience) {
		if (experience < threshold1) {
			return threshold1;
		} else if (experience < threshold2) {
			return threshold2;
		} else if (experience < threshold3) {
			return threshold3;
		} else if (experience < threshold4) {
			return threshold4;
		} else if (experience < threshold5) {
			return threshold5;
		} else if (experience < threshold6) {
			return threshold6;
		} else if (experience < threshold7) {
			return threshold7;
		} else if (experience < threshold8) {
			return threshold8;
		} else if (experience < threshold9) {
			return threshold9;
		} else if (experience < threshold10) {
			return threshold10;
		} else if (experience < threshold11) {
			return threshold11;
		} else if (experience < threshold12) {
			return threshold12;
		} else if (experience < threshold13) {
			return threshold13;
		} else if (experience < threshold14) {
			return threshold14;
		} else if (experience < threshold15) {
			return threshold15;
		} else if (experience < threshold16) {
			return threshold16;
		} else if (experience < threshold17) {
			return threshold17;
		} else if (experience < threshold18) {
			return threshold18;
		} else if (experience < threshold19) {
			return threshold19;
		} else if (experience < threshold20) {
			return threshold20;
		} else if (experience < threshold21) {
			return threshold21;
		} else if (experience < threshold22) {
			return threshold22;
		} else if (experience < threshold23) {
			return threshold23;
		} else if (experience < threshold24) {
			return threshold24;
		} else if (experience < threshold25) {
			return threshold25;
		} else if (experience < threshold26) {
			return threshold26;
		} else if (experience < threshold27) {
			return threshold27;
		} else if (experience < threshold28) {
			return threshold28;
		} else if (experience < threshold29) {
			return threshold29;
		} else if (experience < threshold30) {
			return threshold30;
		}

		return -1;
	}

	/**
	 * Pass-through to data; the string is handed on as given and nothing here parses it.
	 */
	public final void setEnergyMilli(String milli) {
		data.setEnergyMilli(milli);
	}

	public final int getLife() {
		return tierValue;
	}

	/**
	 * The maximum life is the ring value plus the per-tier step plus the crystal ball value.
	 * Tiers outside 1–30 use the tier-30 step of 1000. Example: tier 1, ring 3 and crystal ball 2
	 * give 5 + 9 + 2 = 16.
	 */
	public final int maxLifeFor(int tier) {
		if(tier == 1){
			return baseCost + 9 + costBonus;
		}else if(tier == 2){
			return baseCost + 20 + costBonus;
		}else if(tier == 3){
			return baseCost + 30 + costBonus;
		}else if(tier == 4){
			return baseCost + 38 + costBonus;
		}else if(tier == 5){
			return baseCost + 45 + costBonus;
		}else if(tier == 6){
			return baseCost + 50 + costBonus;
		}else if(tier == 7){
			return baseCost + 60 + costBonus;
		}else if(tier == 8){
			return baseCost + 70 + costBonus;
		}else if(tier == 9){
			return baseCost + 80 + costBonus;
		}else if(tier == 10){
			return baseCost + 100 + costBonus;
		}else if(tier == 11){
			return baseCost + 120 + costBonus;
		}else if(tier == 12){
			return baseCost + 140 + costBonus;
		}else if(tier == 13){
			return baseCost + 160 + costBonus;
		}else if(tier == 14){
			return baseCost + 180 + costBonus;
		}else if(tier == 15){
			return baseCost + 200 + costBonus;
		}else if(tier == 16){
			return baseCost + 220 + costBonus;
		}else if(tier == 17){
			return baseCost + 240 + costBonus;
		}else if(tier == 18){
			return baseCost + 260 + costBonus;
		}else if(tier == 19){
			return baseCost + 280 + costBonus;
		}else if(tier == 20){
			return baseCost + 300 + costBonus;
		}else if(tier == 21){
			return baseCost + 350 + costBonus;
		}else if(tier == 22){
			return baseCost + 400 + costBonus;
		}else if(tier == 23){
			return baseCost + 450 + costBonus;
		}else if(tier == 24){
			return baseCost + 500 + costBonus;
		}else if(tier == 25){
			return baseCost + 550 + costBonus;
		}else if(tier == 26){
			return baseCost + 600 + costBonus;
		}else if(tier == 27){
			return baseCost + 650 + costBonus;
		}else if(tier == 28){
			return baseCost + 700 + costBonus;
		}else if(tier == 29){
			return baseCost + 800 + costBonus;
		}else if(tier == 30){
			return baseCost + 1000 + costBonus;
		}else if(tier > 30){
			return baseCost + 1000 + costBonus;
		}
		return baseCost + 1000 + costBonus;
	}

	/**
	 * Each branch's lower check repeats what the earlier branches already ruled out, so the first
	 * match wins. Experience below 1 is tier 1, and everything from 1,000,000 up, including values
	 * past threshold30, is tier 30.
	 */
	public final int tierFor(long experience) {
		if (experience < threshold1) {
			return 1;
		} else if (experience < threshold2 && experience >= threshold1) {
			return 2;
		} else if (experience < threshold3 && experience >= threshold2) {
			return 3;
		} else if (experience < threshold4 && experience >= threshold3) {
			return 4;
		} else if (experience < threshold5 && experience >= threshold4) {
			return 5;
		} else if (experience < threshold6 && experience >= threshold5) {
			return 6;
		} else if (experience < threshold7 && experience >= threshold6) {
			return 7;
		} else if (experience < threshold8 && experience >= threshold7) {
			return 8;
		} else if (experience < threshold9 && experience >= threshold8) {
			return 9;
		} else if (experience < threshold10 && experience >= threshold9) {
			return 10;
		} else if (experience < threshold11 && experience >= threshold10) {
			return 11;
		} else if (experience < threshold12 && experience >= threshold11) {
			return 12;
		} else if (experience < threshold13 && experience >= threshold12) {
			return 13;
		} else if (experience < threshold14 && experience >= threshold13) {
			return 14;
		} else if (experience < threshold15 && experience >= threshold14) {
			return 15;
		} else if (experience < threshold16 && experience >= threshold15) {
			return 16;
		} else if (experience < threshold17 && experience >= threshold16) {
			return 17;
		} else if (experience < threshold18 && experience >= threshold17) {
			return 18;
		} else if (experience < threshold19 && experience >= threshold18) {
			return 19;
		} else if (experience < threshold20 && experience >= threshold19) {
			return 20;
		} else if (experience < threshold21 && experience >= threshold20) {
			return 21;
		} else if (experience < threshold22 && experience >= threshold21) {
			return 22;
		} else if (experience < threshold23 && experience >= threshold22) {
			return 23;
		} else if (experience < threshold24 && experience >= threshold23) {
			return 24;
		} else if (experience < threshold25 && experience >= threshold24) {
			return 25;
		} else if (experience < threshold26 && experience >= threshold25) {
			return 26;
		} else if (experience < threshold27 && experience >= threshold26) {
			return 27;
		} else if (experience < threshold28 && experience >= threshold27) {
			return 28;
		} else if (experience < threshold29 && experience >= threshold28) {
			return 29;
		} else if (experience < threshold30 && experience >= threshold29) {
			return 30;
		}

		return 30;
	}

	public final void setLifeMilli(String milli) {
		data.setLifeMilli(milli);
	}

	public final int getEnergy() {
		return lives;
	}

	public final void setPowerMilli(String milli) {
		data.setPowerMilli(milli);
	}

	/**
	 * Tiers are compared before and after the addition, so only a rise triggers the reset. An
	 * amount that leaves the tier unchanged, or a negative amount that lowers it, only updates
	 * experience. Example: 95 plus 10 moves from tier 4 to 5 and sets life to baseCost + 45 +
	 * costBonus.
	 */
	public final boolean addExperience(int amount) {
		boolean levelledUp   = false;
		int     currentLevel = tierFor(experience);
		experience          += amount;
		data.setXp(experience);
		int newLevel         = tierFor(experience);
		if(newLevel > currentLevel) {
			levelledUp = true;
			// On a tier rise, the tier value is reset through setLife and lives are refilled
			// to 3. Quest power becomes 10 and pvp power becomes 1, all written to data.
			tier       = maxLifeFor(newLevel);
			setLife(tier);
			lives      = 3;
			data.setEnergy(lives);
			rollDamage(newLevel, 1);
			data.setQuestPower(10);
			data.setPvpPower(1);
		}
		return levelledUp;
	}
	
	/**
	 * Decrements with no lower bound, so calls past zero make the count negative; each new value
	 * is written to data.
	 */
	public final void loseEnergy() {
		--lives;
		data.setEnergy(lives);
	}

	public final void setLife(int  value) {
		// Negative values are clamped to 0 before both the field and the stored life are set.
		tierValue = (value < 0) ? 0 : value;
		data.setCurrentLife(tierValue);
	}

	/** Fills the life to the maximum of the current tier. */
	public final void restoreLife() {
		// Uses the tier derived from current experience with the current ring and crystal ball
		// bonuses. The result matches the value set on the last tier rise only while those bonuses
		// are unchanged.
		setLife(maxLifeFor(tierFor(getExperience())));
	}

	/**
	 * Reloads every bonus field after storing the pet, the same way the equipment setters do.
	 */
	public final void setSelectedPet(String pet) {
		data.setSelectedPet(pet);
		loadTables();
	}

	/**
	 * Uses the same table and wand scaling as rollDamage, but without the currentHp share or the
	 * randomness; a maxhp below 1 keeps just the hat value. Example: maxhp 10, hat 5 and wand 6
	 * give (15 + 50) × 2 = 130.
	 */
	public final int scaledPower(int maxhp) {
		int hp = baseValue + 0;
		if(maxhp == 1){
			hp = baseValue + 10;
		}else if(maxhp == 2){
			hp = baseValue + 12;
		}else if(maxhp == 3){
			hp = baseValue + 15;
		}else if(maxhp == 4){
			hp = baseValue + 20;
		}else if(maxhp == 5){
			hp = baseValue + 23;
		}else if(maxhp == 6){
			hp = baseValue + 25;
		}else if(maxhp == 7){
			hp = baseValue + 30;
		}else if(maxhp == 8){
			hp = baseValue + 35;
		}else if(maxhp == 9){
			hp = baseValue + 40;
		}else if(maxhp == 10){
			hp = baseValue + 50;
		}else if(maxhp == 11){
			hp = baseValue + 60;
		}else if(maxhp == 12){
			hp = baseValue + 70;
		}else if(maxhp == 13){
			hp = baseValue + 80;
		}else if(maxhp == 14){
			hp = baseValue + 90;
		}else if(maxhp == 15){
			hp = baseValue + 100;
		}else if(maxhp == 16){
			hp = baseValue + 120;
		}else if(maxhp == 17){
			hp = baseValue + 140;
		}else if(maxhp == 18){
			hp = baseValue + 160;
		}else if(maxhp == 19){
			hp = baseValue + 180;
		}else if(maxhp == 20){
			hp = baseValue + 200;
		}else if(maxhp > 20){
			hp = baseValue + (maxhp-20)*40 + 200;
		}
		float hplevel = hp;
		hp = (int) ((hplevel * multiplier) + hp);
		return hp;
	}

	public final String getName() {
		return name;
	}
	
	/**
	 * Reads the stored count and writes it back plus one, so each call adds one red sparkle.
	 */
	public final void collectRedPotion() {
		data.setRedSparkles(data.getRedSparkles() + 1);
	}
	
	public final void setQuestPower(int questPower) {
		data.setQuestPower(questPower);
	}
	
	public final void collectYellowPotion() {
		data.setYellowSparkles(data.getYellowSparkles() + 1);
	}
	
	/**
	 * Each equipment setter stores the id and then reloads the bonus fields. The tier and life
	 * fields are not recomputed, so a new maximum shows only on the next maxLifeFor call.
	 */
	public final void setEquipedShield(int shield) {
		data.setEquipedShield(shield);
		loadTables();
	}
	
	/**
	 * This is the same stored value that setQuestPower writes and that a tier rise sets to 10.
	 */
	public final int getQuestPower() {
		return data.getQuestPower();
	}

	public final void setEquipedNecklace(int necklace) {
		data.setEquipedNecklace(necklace);
		loadTables();
	}

	public final int getBaseCost() {
		return baseCost;
	}

	public final void setEquipedRing(int ring) {
		data.setEquipedRing(ring);
		loadTables();
	}

	public final int getCostBonus() {
		return costBonus;
	}

	public final void setEquipedHat(int hat) {
		data.setEquipedHat(hat);
		loadTables();
	}
	
	/**
	 * After this, data is null, so any later call that reads or writes data throws
	 * NullPointerException. Methods that use only the cached fields keep working.
	 */
	public final void release() {
		data.release();
		data = null;
	}

	public final void setEquipedCrystalBall(int crystalBall) {
		data.setEquipedCrystalBall(crystalBall);
		loadTables();
	}

	/**
	 * Reloads the multiplier along with all the other bonuses.
	 */
	public final void setWand(int wand) {
		data.setWand(wand);
		loadTables();
	}
	
}
