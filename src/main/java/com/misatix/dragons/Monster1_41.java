package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_41 extends Monster {

	public Monster1_41() {
		// Same arguments as Monster1_42, with a_2.randomMonsterImage() called again here.
		super(35, 35, 12, a_2.randomMonsterImage(), false);
	}
}
