package com.misatix.dragons;

public final class Monster4_3 extends Monster {
	public Monster4_3() {
		// Same arguments as Monster4_2; only the class identity tells them apart.
		super(1800, 1800, 160, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
