/*
 * Fixed monster with 550 of 550 health, attack 68, drag_550_68 drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster2_63 extends Monster {
	public Monster2_63() {
		super(550, 550, 68, R.drawable.drag_550_68, true);
	}
}
