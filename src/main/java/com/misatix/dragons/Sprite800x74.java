package com.misatix.dragons;

public final class Sprite800x74 extends Monster {
	public Sprite800x74() {
		// Drawable suffix repeats the class numbers; rename them together when changing.
		super(800, 800, 74, R.drawable.drag_800_74, true);
	}
}
