package com.misatix.dragons;

public final class Monster4_51 extends Monster {
	public Monster4_51() {
		// Non-drawable item: a_2.randomMonsterImage() always pairs with false in these classes.
		super(2500, 2500, 230, com.google.android.gms.ads.a.a_2.randomMonsterImage(), false);
	}
}
