/*
 * Fixed monster with 2000 of 2000 health, attack 400, drag_2000_400 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster5_21 extends Monster {
	public Monster5_21() {
		super(2000, 2000, 400, R.drawable.drag_2000_400, true);
	}
}
