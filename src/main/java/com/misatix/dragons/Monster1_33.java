package com.misatix.dragons;

public final class Monster1_33 extends Monster {

	public Monster1_33() {
		// Unlike Monster1_32, this uses a fixed drawable and passes true.
		super(20, 20, 10, R.drawable.mountain_pony, true);
	}
}
