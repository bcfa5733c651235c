/*
 * Monster with 2800 of 2800 health and attack 190; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_2 extends Monster {
	public Monster5_2() {
		super(2800, 2800, 190, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
