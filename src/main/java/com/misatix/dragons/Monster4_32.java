/*
 * Fixed monster with 2100 of 2100 health, attack 220, drag_2100_220 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster4_32 extends Monster {
	public Monster4_32() {
		super(2100, 2100, 220, R.drawable.drag_2100_220, true);
	}
}
