package com.misatix.dragons;

public final class Monster3_5 extends Monster {
	public Monster3_5() {
		// Same numbers as Monster3_32, which uses a drawable and true instead.
		super(900, 900, 120, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
