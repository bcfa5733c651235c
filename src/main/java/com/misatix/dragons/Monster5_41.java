package com.misatix.dragons;

public final class Monster5_41 extends Monster {
	public Monster5_41() {
		// Monster5_42 passes exactly these arguments too.
		super(3000, 3000, 300, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
