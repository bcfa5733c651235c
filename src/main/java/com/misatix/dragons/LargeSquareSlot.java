package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Large square special slot item.
 *
 */
public final class LargeSquareSlot extends Monster {

	/**
	 * First two arguments are 350, against 300 for the other square slots.
	 */
	public LargeSquareSlot() {
		super(350, 350, 15, a_2.f(), false);
	}
}
