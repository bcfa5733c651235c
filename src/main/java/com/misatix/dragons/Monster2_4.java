/*
 * Monster with 300 of 300 health and attack 15; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster2_4 extends Monster {

	public Monster2_4() {
		super(300, 300, 15, a_2.randomMonsterImage(), false);
	}
	
}
