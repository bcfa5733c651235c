package com.misatix.dragons;

public final class Sprite800x80 extends Monster {
	public Sprite800x80() {
		// Same numbers as Sprite800x80B, but uses a_2.f() with false instead.
		super(800, 800, 80, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
