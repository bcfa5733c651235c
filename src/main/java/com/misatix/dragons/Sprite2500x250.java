package com.misatix.dragons;

public final class Sprite2500x250 extends Monster {
	public Sprite2500x250() {
		// First and second arguments repeat one value, as everywhere in this shop.
		super(2500, 2500, 250, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
