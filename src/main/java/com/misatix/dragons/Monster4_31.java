package com.misatix.dragons;

public final class Monster4_31 extends Monster {
	public Monster4_31() {
		// Same numbers as Monster4_53, but uses a_2.randomMonsterImage() with false.
		super(1800, 1800, 260, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
