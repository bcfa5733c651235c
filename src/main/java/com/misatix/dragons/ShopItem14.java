package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class ShopItem14 extends Monster {
	public ShopItem14(){
        // The fourth value comes from a_2.f(), evaluated on every construction.
        super(4900, 4900, 400, a_2.f(), false);
    }
}
