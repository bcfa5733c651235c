package com.misatix.dragons;

public final class Sprite550x68 extends Monster {
	public Sprite550x68() {
		// The drawable name repeats the class numbers; rename all together when changing one.
		super(550, 550, 68, R.drawable.drag_550_68, true);
	}
}
