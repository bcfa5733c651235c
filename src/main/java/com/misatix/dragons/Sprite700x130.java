package com.misatix.dragons;

public final class Sprite700x130 extends Monster {
	public Sprite700x130() {
		// The drawable name repeats these numbers; keep class, resource and arguments aligned.
		super(700, 700, 130, R.drawable.drag_700_130, true);
	}
}
