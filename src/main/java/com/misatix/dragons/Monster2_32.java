/*
 * Fixed monster with 250 of 250 health, attack 50, dragonkitten drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster2_32 extends Monster {

	public Monster2_32() {
		super(250, 250, 50, R.drawable.dragonkitten, true);
	}
	
}
