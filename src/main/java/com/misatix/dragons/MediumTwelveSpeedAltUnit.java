package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class MediumTwelveSpeedAltUnit extends Monster {

	public MediumTwelveSpeedAltUnit() {
		// Same arguments as MediumTwelveSpeedUnit, with a_2.f() called again here.
		super(35, 35, 12, a_2.f(), false);
	}
}
