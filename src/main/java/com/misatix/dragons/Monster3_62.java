package com.misatix.dragons;

public final class Monster3_62 extends Monster{
	public Monster3_62() {
		// Non-drawable pairing: a_2.randomMonsterImage() goes with false, as in its siblings.
		super(1300, 1300, 120, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
