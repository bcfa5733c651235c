package com.misatix.dragons;

public final class Sprite1800x160B extends Monster {
	public Sprite1800x160B() {
		// Same arguments as Sprite1800x160; only the class identity tells them apart.
		super(1800, 1800, 160, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
