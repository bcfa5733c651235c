/*
 * Fixed monster with 400 of 400 health and attack 65; it passes a raw integer as the image id, and
 * petOffered is true.
 */
package com.misatix.dragons;

public final class Monster2_53 extends Monster {

	public Monster2_53() {
		super(400, 400, 65, 2130837627, true);
	}

}
