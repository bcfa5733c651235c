package com.misatix.dragons;

public final class LargeSlowUnit extends Monster {

	public LargeSlowUnit() {
		// Passes a fixed skeleton drawable and true, like the bonus units.
		super(40, 40, 1, R.drawable.skeleton, true);
	}
}
