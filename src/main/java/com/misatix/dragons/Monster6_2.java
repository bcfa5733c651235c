/*
 * Monster with 4200 of 4200 health and attack 190; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster6_2 extends Monster {
	public Monster6_2() {
		super(4200, 4200, 190, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
