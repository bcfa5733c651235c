/*
 * Fixed monster with 4500 of 4500 health and attack 2000; it passes a raw integer as the image id,
 * and petOffered is true.
 */
package com.misatix.dragons;

public final class Monster6_63 extends Monster {
	public Monster6_63(){
        super(4500, 4500, 2000, 2130837736, true);
    }
}
