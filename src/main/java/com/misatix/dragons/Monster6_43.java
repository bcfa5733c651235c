/*
 * Fixed monster with 3000 of 3000 health and attack 900; it passes a raw integer as the image id,
 * and petOffered is true.
 */
package com.misatix.dragons;

public final class Monster6_43 extends Monster {
	public Monster6_43(){
        super(3000, 3000, 900, 2130837728, true);
    }
}
