package com.misatix.dragons;

public final class Monster4_2 extends Monster {
	public Monster4_2() {
		// Image source comes from a_2.randomMonsterImage() with false, unlike drawable-backed items passing true.
		super(1800, 1800, 160, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
