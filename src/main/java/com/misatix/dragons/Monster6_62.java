package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster6_62 extends Monster {
	public Monster6_62(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(7900, 7900, 200, a_2.randomMonsterImage(), false);
    }
}
