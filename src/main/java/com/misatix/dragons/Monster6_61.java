package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster6_61 extends Monster {
	public Monster6_61(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(6900, 6900, 200, a_2.randomMonsterImage(), false);
    }
}
