package com.misatix.dragons;

public final class Sprite3000x140 extends Monster {
	public Sprite3000x140() {
		// The class name records the first and third arguments.
		super(3000, 3000, 140, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
