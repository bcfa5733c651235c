/*
 * Fixed monster with 2500 of 2500 health and attack 850; it passes a raw integer as the image id,
 * and petOffered is true.
 */
package com.misatix.dragons;

public final class Monster6_32 extends Monster {
	public Monster6_32(){
        super(2500, 2500, 850, 2130837724, true);
    }
}
