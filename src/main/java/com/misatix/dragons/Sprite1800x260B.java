package com.misatix.dragons;

public final class Sprite1800x260B extends Monster {
	public Sprite1800x260B() {
		// Same numbers as Sprite1800x260, but uses a_2.f() with false.
		super(1800, 1800, 260, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
