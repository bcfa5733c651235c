package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class SmallFifteenSpeedUnit extends Monster {

	public SmallFifteenSpeedUnit() {
		// Same speed as MediumFifteenSpeedUnit but 30 rather than 35 in size.
		super(30, 30, 15, a_2.f(), false);
	}
}
