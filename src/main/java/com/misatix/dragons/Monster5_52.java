package com.misatix.dragons;

public final class Monster5_52 extends Monster {
	public Monster5_52() {
		// Uses a_2.randomMonsterImage() with false, unlike the drawable-backed items passing true.
		super(3800, 3800, 160, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
