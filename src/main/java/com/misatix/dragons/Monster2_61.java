/*
 * Monster with 400 of 400 health and attack 30; the image comes from a_2.randomMonsterImage() on
 * each construction, and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster2_61 extends Monster
{
	public Monster2_61 () 
	{
		super
		(
			400,
			400,
			30,
			com.google.android.gms.ads.a.a_2.randomMonsterImage(),
			false
		);
	}
}
