/*
 * Fixed monster with 2800 of 2800 health, attack 200, drag_2800_200 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster4_21 extends Monster {
	public Monster4_21() {
		super(2800, 2800, 200, R.drawable.drag_2800_200, true);
	}
}
