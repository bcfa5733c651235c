package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item350x350Cost15 extends Monster {

	public Item350x350Cost15() {
		super(350, 350, 15, a_2.f(), false);
	}
	
}
