/*
 * Fixed monster with 3000 of 3000 health, attack 350, drag_3000_350 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster5_1 extends Monster {
	public Monster5_1() {
		super(3000, 3000, 350, R.drawable.drag_3000_350, true);
	}
}
