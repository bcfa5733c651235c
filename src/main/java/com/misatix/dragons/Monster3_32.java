package com.misatix.dragons;

public final class Monster3_32 extends Monster {
	public Monster3_32() {
		// Drawable twin of Monster3_5; suffix and numbers must stay matched.
		super(900, 900, 120, R.drawable.drag_900_120, true);
	}
}
