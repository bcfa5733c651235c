package com.misatix.dragons;

public final class Sprite2800x310 extends Monster {
	public Sprite2800x310() {
		// A drawable-backed item passes true; keep the drawable suffix matching these numbers.
		super(2800, 2800, 310, R.drawable.drag_2800_310, true);
	}
}
