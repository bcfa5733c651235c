package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_32 extends Monster {

	public Monster1_32() {
		// The fourth argument comes from a_2.randomMonsterImage() on each construction; the flag is false.
		super(20, 20, 10, a_2.randomMonsterImage(), false);
	}
}
