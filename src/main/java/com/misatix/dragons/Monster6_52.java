package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster6_52 extends Monster {
	public Monster6_52(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(4900, 4900, 400, a_2.randomMonsterImage(), false);
    }
}
