/*
 * Fixed monster with 3800 of 3800 health, attack 165, drag_3800_165 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster4_1 extends Monster {
	public Monster4_1() {
		super(3800, 3800, 165, R.drawable.drag_3800_165, true);
	}
}
