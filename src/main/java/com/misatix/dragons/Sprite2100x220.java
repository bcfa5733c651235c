package com.misatix.dragons;

public final class Sprite2100x220 extends Monster {
	public Sprite2100x220() {
		// Drawable-backed; the resource suffix repeats this class's two numbers.
		super(2100, 2100, 220, R.drawable.drag_2100_220, true);
	}
}
