/*
 * Fixed monster with 55 of 55 health, attack 12, white_dragon drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster1_44 extends Monster {

	public Monster1_44() {
		super(55, 55, 12, R.drawable.white_dragon, true);
	}
}
