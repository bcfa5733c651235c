package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Small square special slot item.
 *
 */
public final class Monster2_3 extends Monster {

	/**
	 * Same as Monster2_31 except for the third argument, 11 instead of 13.
	 */
	public Monster2_3() {
		super(300, 300, 11, a_2.randomMonsterImage(), false);
	}
}
