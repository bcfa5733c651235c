package com.misatix.dragons;

public final class Monster2_5 extends Monster {

	public Monster2_5() {
		// Same as Monster2_51 and Monster2_52 except the third argument is 21.
		super(400, 400, 21, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}

}
