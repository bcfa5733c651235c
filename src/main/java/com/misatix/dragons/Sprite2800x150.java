package com.misatix.dragons;

public final class Sprite2800x150 extends Monster {
	public Sprite2800x150() {
		// Pairs a_2.f() with false, while drawable items here always pass true.
		super(2800, 2800, 150, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
