package com.misatix.dragons;

public final class Sprite1300x100 extends Monster{
	public Sprite1300x100() {
		// Class name shows the repeated first value and the third argument.
		super(1300, 1300, 100, com.google.android.gms.ads.a.a_2.f(), false);
	}
}
