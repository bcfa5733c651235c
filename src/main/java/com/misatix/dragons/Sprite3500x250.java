package com.misatix.dragons;

public final class Sprite3500x250 extends Monster {
	public Sprite3500x250() {
		// First two arguments repeat one value; class name shows it and the third.
		super(3500, 3500, 250, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
