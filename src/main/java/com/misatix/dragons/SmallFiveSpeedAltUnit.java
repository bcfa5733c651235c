package com.misatix.dragons;

import com.google.android.gms.ads.util.a_2;

public final class SmallFiveSpeedAltUnit extends AdSlot {

	public SmallFiveSpeedAltUnit() {
		// Same arguments as SmallFiveSpeedUnit, with a_2.f() called again here.
		super(20, 20, 5, a_2.f(), false);
	}
}
