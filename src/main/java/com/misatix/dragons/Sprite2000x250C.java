package com.misatix.dragons;

public final class Sprite2000x250C extends Monster {
	public Sprite2000x250C() {
		// Identical arguments to Sprite2000x250; the letter only keeps names unique.
		super(2000, 2000, 250, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
