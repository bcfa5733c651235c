package com.misatix.dragons;

public final class Sprite1800x240 extends Monster {
	public Sprite1800x240() {
		// The drawable suffix carries the same two numbers as this class name.
		super(1800, 1800, 240, R.drawable.drag_1800_240, true);
	}
}
