/*
 * Fixed monster with 70 of 70 health, attack 17, controlpad_double_arrow drawable, petOffered
 * true.
 */
package com.misatix.dragons;

public final class Monster1_64 extends Monster {

	public Monster1_64() {
		super(70, 70, 17, R.drawable.controlpad_double_arrow, true);
	}
	
}
