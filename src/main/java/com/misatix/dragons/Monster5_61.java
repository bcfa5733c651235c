package com.misatix.dragons;

import com.google.android.gms.ads.a.a_2;

public final class Monster5_61 extends Monster {
	public Monster5_61(){
        // The fourth value comes from a_2.randomMonsterImage(), evaluated on every construction.
        super(4000, 4000, 300, a_2.randomMonsterImage(), false);
    }
}
