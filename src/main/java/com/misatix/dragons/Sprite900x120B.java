package com.misatix.dragons;

public final class Sprite900x120B extends Monster {
	public Sprite900x120B() {
		// Drawable twin of Sprite900x120; suffix and numbers must stay matched.
		super(900, 900, 120, R.drawable.drag_900_120, true);
	}
}
