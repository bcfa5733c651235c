package com.misatix.dragons;

public final class Sprite2800x190 extends Monster {
	public Sprite2800x190() {
		// Class name records the first and third arguments; change them together.
		super(2800, 2800, 190, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
