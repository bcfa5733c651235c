package com.misatix.dragons;

public final class Sprite2500x230 extends Monster {
	public Sprite2500x230() {
		// Non-drawable item: a_2.f() always pairs with false in these classes.
		super(2500, 2500, 230, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
