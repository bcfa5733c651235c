package com.misatix.dragons;

public final class Monster3_21 extends Monster {
	public Monster3_21() {
		// Same numbers as Monster3_41, but backed by a drawable with true.
		super(800, 800, 80, R.drawable.drag_800_80, true);
	}
}
