/*
 * Fixed monster with 700 of 700 health, attack 130, drag_700_130 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster3_43 extends Monster {
	public Monster3_43() {
		super(700, 700, 130, R.drawable.drag_700_130, true);
	}
}
