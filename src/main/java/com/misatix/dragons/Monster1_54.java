/*
 * Fixed monster with 70 of 70 health, attack 15, cowry_shell drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster1_54 extends Monster {

	public Monster1_54() {
		super(70, 70, 15, R.drawable.cowry_shell, true);
	}
	
}
