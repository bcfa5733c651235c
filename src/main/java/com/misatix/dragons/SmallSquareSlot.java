package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Small square special slot item.
 *
 */
public final class SmallSquareSlot extends Monster {

	/**
	 * Same as MediumSquareSlot except for the third argument, 11 instead of 13.
	 */
	public SmallSquareSlot() {
		super(300, 300, 11, a_2.f(), false);
	}
}
