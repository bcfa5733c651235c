package com.misatix.dragons;

public final class Sprite800x140 extends Monster {
	public Sprite800x140() {
		// Drawable-backed with true; the resource suffix carries these same numbers.
		super(800, 800, 140, R.drawable.drag_800_140, true);
	}
}
