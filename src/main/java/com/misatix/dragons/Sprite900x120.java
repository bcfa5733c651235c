package com.misatix.dragons;

public final class Sprite900x120 extends Monster {
	public Sprite900x120() {
		// Same numbers as Sprite900x120B, which uses a drawable and true instead.
		super(900, 900, 120, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
