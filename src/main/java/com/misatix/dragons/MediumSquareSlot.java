package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * Medium square special slot item.
 *
 */
public final class MediumSquareSlot extends Monster {
	
	/**
	 * Shares 300, 300 with SmallSquareSlot; only the third argument differs, 13 against 11.
	 */
	public MediumSquareSlot() {
		super(300, 300, 13, a_2.f(), false);
	}
}
