package com.misatix.dragons;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item200x200Cost19 extends Monster {

	public Item200x200Cost19() {
		super(200, 200, 19, R.drawable.necronomicron, true);
	}
	
}
