package com.misatix.dragons;

public final class SmallTenSpeedBonusUnit extends Monster {

	public SmallTenSpeedBonusUnit() {
		// Unlike SmallTenSpeedUnit, this uses a fixed drawable and passes true.
		super(20, 20, 10, R.drawable.mountain_pony, true);
	}
}
