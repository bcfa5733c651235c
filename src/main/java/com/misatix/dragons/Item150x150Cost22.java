package com.misatix.dragons;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item150x150Cost22 extends Monster {

	public Item150x150Cost22() {
		super(150, 150, 22, R.drawable.heart, false);
	}
	
}
