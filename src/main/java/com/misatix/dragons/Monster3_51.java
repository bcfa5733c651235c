/*
 * Monster with 1200 of 1200 health and attack 130; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_51 extends Monster {
	public Monster3_51() {
		super(1200, 1200, 130, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
