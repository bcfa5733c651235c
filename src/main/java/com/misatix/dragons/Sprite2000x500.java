package com.misatix.dragons;

public final class Sprite2000x500 extends Monster {
	public Sprite2000x500() {
		// True goes with a drawable resource here; suffix matches the class numbers.
		super(2000, 2000, 500, R.drawable.drag_2000_500, true);
	}
}
