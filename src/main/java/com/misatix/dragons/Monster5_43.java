/*
 * Fixed monster with 2000 of 2000 health, attack 600, drag_2000_600 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster5_43 extends Monster {
	public Monster5_43() {
		super(2000, 2000, 600, R.drawable.drag_2000_600, true);
	}
}
