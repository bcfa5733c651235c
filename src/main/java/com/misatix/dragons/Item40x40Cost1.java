package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item40x40Cost1 extends Monster {

	public Item40x40Cost1() {
		super(40, 40, 1, a_2.f(), false);
	}
	
}
