package com.misatix.dragons;

public final class Monster3_2 extends Monster {
	public Monster3_2() {
		// Uses a_2.randomMonsterImage() with false, the pairing all non-drawable items share.
		super(600, 600, 140, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
