/*
 * Monster with 1300 of 1300 health and attack 80; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_6 extends Monster {
	public Monster3_6() {
		super(1300, 1300, 80, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
