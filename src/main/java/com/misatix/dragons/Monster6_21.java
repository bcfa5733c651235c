/*
 * Fixed monster with 2500 of 2500 health and attack 800; it passes a raw integer as the image id,
 * and petOffered is true.
 */
package com.misatix.dragons;

public final class Monster6_21 extends Monster {
	public Monster6_21(){
        super(2500, 2500, 800, 2130837720, true);
    }
}
