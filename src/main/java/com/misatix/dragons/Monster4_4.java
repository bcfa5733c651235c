package com.misatix.dragons;

public final class Monster4_4 extends Monster {
	public Monster4_4() {
		// Monster4_41, C and D pass exactly these same arguments.
		super(2000, 2000, 250, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
