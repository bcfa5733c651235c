/*
 * Fixed monster with 800 of 800 health, attack 74, drag_800_74 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster3_1 extends Monster {
	public Monster3_1() {
		super(800, 800, 74, R.drawable.drag_800_74, true);
	}
}
