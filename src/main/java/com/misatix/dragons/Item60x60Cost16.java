package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item60x60Cost16 extends Monster {

	public Item60x60Cost16() {
		super(60, 60, 16, a_2.f(), false);
	}
	
}
