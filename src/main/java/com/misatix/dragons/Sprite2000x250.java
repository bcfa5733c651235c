package com.misatix.dragons;

public final class Sprite2000x250 extends Monster {
	public Sprite2000x250() {
		// Sprite2000x250B, C and D pass exactly these same arguments.
		super(2000, 2000, 250, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
