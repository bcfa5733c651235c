package com.misatix.dragons;

public final class Monster1_21 extends Monster {

	public Monster1_21() {
		// Unlike Monster1_3, this uses a fixed drawable and passes true.
		super(20, 20, 5, R.drawable.base_goblin_pony, true);
	}
}
