package com.misatix.dragons;

public final class Sprite2800x200 extends Monster {
	public Sprite2800x200() {
		// The drawable name encodes these numbers; change resource and class together.
		super(2800, 2800, 200, R.drawable.drag_2800_200, true);
	}
}
