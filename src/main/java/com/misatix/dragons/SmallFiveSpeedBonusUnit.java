package com.misatix.dragons;

public final class SmallFiveSpeedBonusUnit extends Monster {

	public SmallFiveSpeedBonusUnit() {
		// Unlike SmallFiveSpeedUnit, this uses a fixed drawable and passes true.
		super(20, 20, 5, R.drawable.base_goblin_pony, true);
	}
}
