/*
 * Fixed monster with 150 of 150 health, attack 22, heart drawable, and petOffered false.
 */
package com.misatix.dragons;

public final class Monster2_21 extends Monster {

	public Monster2_21() {
		super(150, 150, 22, R.drawable.heart, false);
	}
	
}
