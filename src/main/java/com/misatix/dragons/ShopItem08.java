package com.misatix.dragons;

public final class ShopItem08 extends Monster {
	public ShopItem08(){
        // The fourth value is a fixed int literal; the final flag is true.
        super(2500, 2500, 850, 2130837724, true);
    }
}
