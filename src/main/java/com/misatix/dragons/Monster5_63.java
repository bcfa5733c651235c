/*
 * Fixed monster with 2900 of 2900 health and attack 700; it passes a raw integer as the image id,
 * and petOffered is false.
 */
package com.misatix.dragons;

public final class Monster5_63 extends Monster {
	public Monster5_63(){
        super(2900, 2900, 700, 2130837712, false);
    }
}
