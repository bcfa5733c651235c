package com.misatix.dragons;

public final class ShopItem05 extends Monster {
	public ShopItem05(){
        // The fourth value is a fixed int literal; the final flag is true.
        super(2500, 2500, 800, 2130837720, true);
    }
}
