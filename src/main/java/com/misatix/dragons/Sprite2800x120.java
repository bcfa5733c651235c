package com.misatix.dragons;

public final class Sprite2800x120 extends Monster {
	public Sprite2800x120() {
		// Class name mirrors the first and third arguments; keep them in step.
		super(2800, 2800, 120, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
