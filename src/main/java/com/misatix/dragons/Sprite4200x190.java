package com.misatix.dragons;

public final class Sprite4200x190 extends Monster {
	public Sprite4200x190() {
		// Class name mirrors the first and third arguments; keep them matched.
		super(4200, 4200, 190, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
