package com.misatix.dragons;

public final class Sprite3000x350 extends Monster {
	public Sprite3000x350() {
		// Drawable suffix and class name both carry these two numbers; keep aligned.
		super(3000, 3000, 350, R.drawable.drag_3000_350, true);
	}
}
