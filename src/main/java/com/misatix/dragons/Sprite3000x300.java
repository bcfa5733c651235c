package com.misatix.dragons;

public final class Sprite3000x300 extends Monster {
	public Sprite3000x300() {
		// Sprite3000x300B passes exactly these arguments too.
		super(3000, 3000, 300, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
