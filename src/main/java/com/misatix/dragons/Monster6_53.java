/*
 * Fixed monster with 3000 of 3000 health and attack 1000; it passes a raw integer as the image id,
 * and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster6_53 extends Monster {
	public Monster6_53(){
        super(3000, 3000, 1000, 2130837732, false);
    }
}
