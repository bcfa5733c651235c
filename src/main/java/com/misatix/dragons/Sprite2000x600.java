package com.misatix.dragons;

public final class Sprite2000x600 extends Monster {
	public Sprite2000x600() {
		// The drawable name and class name carry the same number pair.
		super(2000, 2000, 600, R.drawable.drag_2000_600, true);
	}
}
