/*
 * Fixed monster with 1200 of 1200 health, attack 160, drag_1200_160 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster3_63 extends Monster {
	public Monster3_63() {
		super(1200, 1200, 160, R.drawable.drag_1200_160, true);
	}
}
