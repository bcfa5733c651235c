/*
 * Monster with 3000 of 3000 health and attack 200; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_4 extends Monster {
	public Monster5_4() {
		super(3000, 3000, 200, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
