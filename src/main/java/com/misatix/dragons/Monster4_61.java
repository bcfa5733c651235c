/*
 * Monster with 2800 of 2800 health and attack 120; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster4_61 extends Monster {
	public Monster4_61() {
		super(2800, 2800, 120, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
