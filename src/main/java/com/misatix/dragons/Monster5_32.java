/*
 * Fixed monster with 2000 of 2000 health, attack 500, drag_2000_500 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster5_32 extends Monster {
	public Monster5_32() {
		super(2000, 2000, 500, R.drawable.drag_2000_500, true);
	}
}
