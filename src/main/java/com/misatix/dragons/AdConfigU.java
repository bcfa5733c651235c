package com.misatix.dragons;

public final class AdConfigU extends Monster {

	public AdConfigU() {
		// Same as AdConfigS and AdConfigT except the third argument is 21.
		super(400, 400, 21, com.google.android.gms.ads.a.a_2.f(), false);
	}

}
