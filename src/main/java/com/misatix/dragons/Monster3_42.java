/*
 * Monster with 800 of 800 health and attack 100; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_42 extends Monster {
	public Monster3_42() {
		super(800, 800, 100, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
