/*
 * Monster with 750 of 750 health and attack 110; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_4 extends Monster {
	public Monster3_4() {
		super(750, 750, 110, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
