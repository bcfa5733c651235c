package com.misatix.dragons;

public final class Sprite1200x160 extends Monster {
	public Sprite1200x160() {
		// The drawable suffix mirrors the class numbers; rename them together.
		super(1200, 1200, 160, R.drawable.drag_1200_160, true);
	}
}
