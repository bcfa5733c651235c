package com.misatix.dragons;

public final class Monster3_3 extends Monster {
	public Monster3_3() {
		// Non-drawable item: a_2.randomMonsterImage() is always passed alongside false.
		super(650, 650, 90, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
