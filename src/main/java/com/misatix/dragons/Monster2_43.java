package com.misatix.dragons;

/**
 * A special slot item.
 *
 */
public final class Monster2_43 extends Monster {
	/**
	 * Unlike the square slots, passes a drawable resource and true instead of a_2.randomMonsterImage() and false.
	 */
	public Monster2_43() {
		super(250, 250, 55, R.drawable.icon_colored_1100, true);
	}
}
