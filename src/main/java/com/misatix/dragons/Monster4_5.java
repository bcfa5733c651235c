package com.misatix.dragons;

public final class Monster4_5 extends Monster {
	public Monster4_5() {
		// Identical arguments to Monster4_4; the letter only keeps names unique.
		super(2000, 2000, 250, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
