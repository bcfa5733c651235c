package com.misatix.dragons;

public final class ShopItem20 extends Monster {
	public ShopItem20(){
        // The fourth value is a fixed int literal; the final flag is true.
        super(4500, 4500, 2000, 2130837736, true);
    }
}
