package com.misatix.dragons;

public final class Sprite600x140 extends Monster {
	public Sprite600x140() {
		// Uses a_2.f() with false, the pairing all non-drawable items share.
		super(600, 600, 140, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
