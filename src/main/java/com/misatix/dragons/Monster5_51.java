/*
 * Monster with 3800 of 3800 health and attack 140; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_51 extends Monster {
	public Monster5_51() {
		super(3800, 3800, 140, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
