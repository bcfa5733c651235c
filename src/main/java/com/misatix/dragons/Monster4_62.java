package com.misatix.dragons;

public final class Monster4_62 extends Monster {
	public Monster4_62() {
		// Pairs a_2.randomMonsterImage() with false, while drawable items here always pass true.
		super(2800, 2800, 150, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
