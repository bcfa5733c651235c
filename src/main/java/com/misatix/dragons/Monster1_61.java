/*
 * Monster with 50 of 50 health and attack 15; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_61 extends Monster {

	public Monster1_61() {
		super(50, 50, 15, a_2.randomMonsterImage(), false);
	}
	
}
