package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_2 extends Monster {

	public Monster1_2() {
		// Same arguments as Monster1_3, with a_2.randomMonsterImage() called again here.
		super(20, 20, 5, a_2.randomMonsterImage(), false);
	}
}
