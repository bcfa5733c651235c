/*
 * Fixed monster with 1800 of 1800 health, attack 240, drag_1800_240 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster4_43 extends Monster {
	public Monster4_43() {
		super(1800, 1800, 240, R.drawable.drag_1800_240, true);
	}
}
