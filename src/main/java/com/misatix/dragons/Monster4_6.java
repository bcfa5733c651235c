package com.misatix.dragons;

public final class Monster4_6 extends Monster {
	public Monster4_6() {
		// Non-drawable pairing: a_2.randomMonsterImage() together with false, as in its siblings.
		super(2500, 2500, 300, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
