package com.misatix.dragons;

public final class Sprite2500x650 extends Monster {
	public Sprite2500x650() {
		// Drawable-backed with true; keep the resource suffix equal to these numbers.
		super(2500, 2500, 650, R.drawable.drag_2500_650, true);
	}
}
