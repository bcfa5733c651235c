package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class LargeTwelveSpeedAltUnit extends Monster {

	public LargeTwelveSpeedAltUnit() {
		// Same arguments as LargeTwelveSpeedUnit, with a_2.f() called again here.
		super(45, 45, 12, a_2.f(), false);
	}
}
