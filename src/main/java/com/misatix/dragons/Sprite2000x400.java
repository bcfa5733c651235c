package com.misatix.dragons;

public final class Sprite2000x400 extends Monster {
	public Sprite2000x400() {
		// The drawable name encodes the same numbers; rename resource and class together.
		super(2000, 2000, 400, R.drawable.drag_2000_400, true);
	}
}
