package com.misatix.dragons;

public final class Monster3_41 extends Monster {
	public Monster3_41() {
		// Same numbers as Monster3_21, but uses a_2.randomMonsterImage() with false instead.
		super(800, 800, 80, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
