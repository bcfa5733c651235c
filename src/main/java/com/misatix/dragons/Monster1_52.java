package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_52 extends Monster {

	public Monster1_52() {
		// Same arguments as Monster1_53, with a_2.randomMonsterImage() called again here.
		super(45, 45, 12, a_2.randomMonsterImage(), false);
	}
}
