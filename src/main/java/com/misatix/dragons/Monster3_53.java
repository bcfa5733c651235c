/*
 * Fixed monster with 800 of 800 health, attack 140, drag_800_140 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster3_53 extends Monster {
	public Monster3_53() {
		super(800, 800, 140, R.drawable.drag_800_140, true);
	}
}
