/*
 * Monster with 700 of 700 health and attack 100; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_31 extends Monster {
	public Monster3_31() {
		super(700, 700, 100, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
