package com.misatix.dragons;

public final class Sprite650x90 extends Monster {
	public Sprite650x90() {
		// Non-drawable item: a_2.f() is always passed alongside false.
		super(650, 650, 90, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
