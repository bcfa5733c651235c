/*
 * Monster with 3500 of 3500 health and attack 250; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_5 extends Monster {
	public Monster5_5() {
		super(3500, 3500, 250, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
