package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_3 extends Monster {

	public Monster1_3() {
		// The fourth argument comes from a_2.randomMonsterImage() on each construction; the flag is false.
		super(20, 20, 5, a_2.randomMonsterImage(), false);
	}
}
