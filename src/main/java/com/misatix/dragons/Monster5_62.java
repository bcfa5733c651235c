/*
 * Monster with 4200 of 4200 health and attack 150; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_62 extends Monster {
	public Monster5_62() {
		super(4200, 4200, 150, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
