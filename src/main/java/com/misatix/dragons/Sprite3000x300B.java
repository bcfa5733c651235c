package com.misatix.dragons;

public final class Sprite3000x300B extends Monster {
	public Sprite3000x300B() {
		// Identical arguments to Sprite3000x300; only the class name differs.
		super(3000, 3000, 300, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
