package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item35x35Cost17 extends Monster {

	public Item35x35Cost17() {
		super(35, 35, 17, a_2.f(), false);
	}
	
}
