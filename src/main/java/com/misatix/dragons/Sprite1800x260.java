package com.misatix.dragons;

public final class Sprite1800x260 extends Monster {
	public Sprite1800x260() {
		// Drawable numbers match the class name; Sprite1800x260B shares numbers but not drawable.
		super(1800, 1800, 260, R.drawable.drag_1800_260, true);
	}
}
