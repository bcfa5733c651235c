/*
 * Fixed monster with 40 of 40 health, attack 1, skeleton drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster1_1 extends Monster {

	public Monster1_1() {
		super(40, 40, 1, R.drawable.skeleton, true);
	}
}
