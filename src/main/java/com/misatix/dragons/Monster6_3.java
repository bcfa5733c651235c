package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster6_3 extends Monster {
	public Monster6_3(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(4500, 4500, 350, a_2.randomMonsterImage(), false);
    }
}
