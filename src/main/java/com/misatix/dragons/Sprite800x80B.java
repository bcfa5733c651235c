package com.misatix.dragons;

public final class Sprite800x80B extends Monster {
	public Sprite800x80B() {
		// Same numbers as Sprite800x80, but backed by a drawable with true.
		super(800, 800, 80, R.drawable.drag_800_80, true);
	}
}
