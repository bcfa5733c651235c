package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item50x50Cost13 extends Monster {

	public Item50x50Cost13() {
		super(50, 50, 13, a_2.f(), false);
	}
	
}
