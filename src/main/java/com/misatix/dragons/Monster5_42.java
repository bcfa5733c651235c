package com.misatix.dragons;

public final class Monster5_42 extends Monster {
	public Monster5_42() {
		// Identical arguments to Monster5_41; only the class name differs.
		super(3000, 3000, 300, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
