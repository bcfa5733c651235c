package com.misatix.dragons;

public final class Monster4_53 extends Monster {
	public Monster4_53() {
		// Drawable numbers match the class name; Monster4_31 shares numbers but not drawable.
		super(1800, 1800, 260, R.drawable.drag_1800_260, true);
	}
}
