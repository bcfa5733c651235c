package com.misatix.dragons;

public final class Monster2_52 extends Monster {

	public Monster2_52() {
		// Passes exactly the same arguments as Monster2_51; only the class differs.
		super(400, 400, 22, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}

}
