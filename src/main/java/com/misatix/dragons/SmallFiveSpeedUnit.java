package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class SmallFiveSpeedUnit extends Monster {

	public SmallFiveSpeedUnit() {
		// The fourth argument comes from a_2.f() on each construction; the flag is false.
		super(20, 20, 5, a_2.f(), false);
	}
}
