/*
 * Fixed monster with 200 of 200 health, attack 19, necronomicron drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster2_1 extends Monster {

	public Monster2_1() {
		super(200, 200, 19, R.drawable.necronomicron, true);
	}
	
}
