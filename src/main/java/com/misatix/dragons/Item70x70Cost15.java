package com.misatix.dragons;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item70x70Cost15 extends Monster {

	public Item70x70Cost15() {
		super(70, 70, 15, R.drawable.cowry_shell, true);
	}
	
}
