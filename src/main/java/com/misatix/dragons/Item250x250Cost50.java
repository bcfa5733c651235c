package com.misatix.dragons;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item250x250Cost50 extends Monster {

	public Item250x250Cost50() {
		super(250, 250, 50, R.drawable.dragonkitten, true);
	}
	
}
