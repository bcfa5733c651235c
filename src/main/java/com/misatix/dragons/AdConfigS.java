package com.misatix.dragons;

public final class AdConfigS extends Monster {

	public AdConfigS() {
		// Passes exactly the same arguments as AdConfigT; only the class differs.
		super(400, 400, 22, com.google.android.gms.ads.a.a_2.f(), false);
	}

}
