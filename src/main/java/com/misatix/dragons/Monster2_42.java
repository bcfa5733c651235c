package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Large square special slot item.
 *
 */
public final class Monster2_42 extends Monster {

	/**
	 * First two arguments are 350, against 300 for the other square slots.
	 */
	public Monster2_42() {
		super(350, 350, 15, a_2.randomMonsterImage(), false);
	}
}
