package com.misatix.dragons;

public final class AdConfigT extends Monster {

	public AdConfigT() {
		// Passes exactly the same arguments as AdConfigS; only the class differs.
		super(400, 400, 22, com.google.android.gms.ads.a.a_2.f(), false);
	}

}
