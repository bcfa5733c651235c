package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class SmallTenSpeedAltUnit extends Monster {

	public SmallTenSpeedAltUnit() {
		// Same arguments as SmallTenSpeedUnit, with a_2.f() called again here.
		super(20, 20, 10, a_2.f(), false);
	}
}
