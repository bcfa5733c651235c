package com.misatix.dragons;

import com.google.android.gms.ads.util.a_2;

/**
 * The class name repeats the first and third arguments; keep them matched.
 */
public final class Item50x50Cost15 extends ShopItem {

	public Item50x50Cost15() {
		super(50, 50, 15, a_2.f(), false);
	}
	
}
