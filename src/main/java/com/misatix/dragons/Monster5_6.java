package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster5_6 extends Monster {
	public Monster5_6(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(4000, 4000, 150, a_2.randomMonsterImage(), false);
    }
}
