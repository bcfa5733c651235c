package com.misatix.dragons;

public final class Sprite1300x60 extends Monster {
	public Sprite1300x60() {
		// The class name mirrors the first and third arguments; keep them matched.
		super(1300, 1300, 60, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
