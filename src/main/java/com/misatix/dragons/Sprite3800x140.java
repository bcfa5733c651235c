package com.misatix.dragons;

public final class Sprite3800x140 extends Monster {
	public Sprite3800x140() {
		// First two arguments are equal, matching the pattern of every item.
		super(3800, 3800, 140, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
