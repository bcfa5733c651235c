/*
 * Fixed monster with 3500 of 3500 health, attack 750, spiny_dragon drawable, petOffered true.
 */
package com.misatix.dragons;

public final class Monster6_1 extends Monster {
	public Monster6_1(){
        super(3500, 3500, 750, R.drawable.spiny_dragon, true);
    }
}
