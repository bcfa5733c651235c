package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item300x300Cost15 extends Monster {

	public Item300x300Cost15() {
		super(300, 300, 15, a_2.f(), false);
	}
	
}
