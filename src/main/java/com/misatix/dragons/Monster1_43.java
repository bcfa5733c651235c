package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_43 extends Monster {

	public Monster1_43() {
		// The fourth argument comes from a_2.randomMonsterImage() on each construction; the flag is false.
		super(35, 35, 15, a_2.randomMonsterImage(), false);
	}
}
