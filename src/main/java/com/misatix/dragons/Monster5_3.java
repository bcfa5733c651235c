package com.misatix.dragons;

public final class Monster5_3 extends Monster {
	public Monster5_3() {
		// Uses a_2.randomMonsterImage() and false, the pairing every non-drawable item follows.
		super(2800, 2800, 210, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
