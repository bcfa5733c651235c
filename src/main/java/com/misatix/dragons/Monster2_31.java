package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Medium square special slot item.
 *
 */
public final class Monster2_31 extends Monster {
	
	/**
	 * Shares 300, 300 with Monster2_3; only the third argument differs, 13 against 11.
	 */
	public Monster2_31() {
		super(300, 300, 13, a_2.randomMonsterImage(), false);
	}
}
