package com.misatix.dragons;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item70x70Cost17 extends Monster {

	public Item70x70Cost17() {
		super(70, 70, 17, R.drawable.controlpad_double_arrow, true);
	}
	
}
