package com.misatix.dragons;

public final class AdConfigV extends Monster {

	public AdConfigV() {
		// Passes 65, a fixed int literal and true, unlike the other three configs.
		super(400, 400, 65, 2130837627, true);
	}

}
