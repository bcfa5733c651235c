package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_31 extends Monster {

	public Monster1_31() {
		// Same arguments as Monster1_32, with a_2.randomMonsterImage() called again here.
		super(20, 20, 10, a_2.randomMonsterImage(), false);
	}
}
