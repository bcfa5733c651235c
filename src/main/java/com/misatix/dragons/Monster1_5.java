/*
 * Monster with 35 of 35 health and attack 17; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_5 extends Monster {

	public Monster1_5() {
		super(35, 35, 17, a_2.randomMonsterImage(), false);
	}
	
}
