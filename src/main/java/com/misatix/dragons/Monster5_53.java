/*
 * Fixed monster with 2500 of 2500 health, attack 650, drag_2500_650 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster5_53 extends Monster {
	public Monster5_53() {
		super(2500, 2500, 650, R.drawable.drag_2500_650, true);
	}
}
