/*
 * Monster with 500 of 500 health and attack 35; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster2_62 extends Monster
{
	public Monster2_62 () 
	{
		super
		(
			500,
			500,
			35,
			com.google.android.gms.ads.a.a_2.randomMonsterImage(),
			false
		);
	}
}
