/*
 * Monster with 2500 of 2500 health and attack 250; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster4_52 extends Monster {
	public Monster4_52() {
		super(2500, 2500, 250, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
