/*
 * Fixed monster with 2800 of 2800 health, attack 310, drag_2800_310 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster4_63 extends Monster {
	public Monster4_63() {
		super(2800, 2800, 310, R.drawable.drag_2800_310, true);
	}
}
