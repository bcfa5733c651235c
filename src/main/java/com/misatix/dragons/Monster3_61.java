/*
 * Monster with 1300 of 1300 health and attack 100; the image comes from a_2.randomMonsterImage()
 * on each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster3_61 extends Monster{
	public Monster3_61() {
		super(1300, 1300, 100, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
