package com.misatix.dragons;

public final class Monster2_6 extends Monster
{
	public Monster2_6 () 
	{
		// Same arguments as Monster2_61 except the third one, which is 25 instead of 30.
		super
		(
			400,
			400,
			25,
			com.google.android.gms.ads.a.a_2.randomMonsterImage(),
			false
		);
	}
}
