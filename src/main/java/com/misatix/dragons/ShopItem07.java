package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class ShopItem07 extends Monster {
	public ShopItem07(){
        // The fourth value comes from a_2.f(), evaluated on every construction.
        super(4000, 4000, 300, a_2.f(), false);
    }
}
