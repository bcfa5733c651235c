/*
 * Monster with 1300 of 1300 health and attack 60; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_52 extends Monster {
	public Monster3_52() {
		super(1300, 1300, 60, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
