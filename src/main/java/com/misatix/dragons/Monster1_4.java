package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster1_4 extends Monster {

	public Monster1_4() {
		// Same speed as Monster1_43 but 30 rather than 35 in size.
		super(30, 30, 15, a_2.randomMonsterImage(), false);
	}
}
