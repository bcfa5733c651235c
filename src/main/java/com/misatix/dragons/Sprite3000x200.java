package com.misatix.dragons;

public final class Sprite3000x200 extends Monster {
	public Sprite3000x200() {
		// Class name mirrors the repeated first value and the third argument.
		super(3000, 3000, 200, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
