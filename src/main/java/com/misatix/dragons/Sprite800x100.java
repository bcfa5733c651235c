package com.misatix.dragons;

public final class Sprite800x100 extends Monster {
	public Sprite800x100() {
		// The class name mirrors the first and third arguments.
		super(800, 800, 100, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
