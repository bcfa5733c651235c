package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class SmallFiveSpeedAltUnit extends Monster {

	public SmallFiveSpeedAltUnit() {
		// Same arguments as SmallFiveSpeedUnit, with a_2.f() called again here.
		super(20, 20, 5, a_2.f(), false);
	}
}
