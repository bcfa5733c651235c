package com.misatix.dragons;

public final class ShopItem03 extends Monster {
	public ShopItem03(){
        // The fourth value is R.drawable.spiny_dragon; the final flag is true.
        super(3500, 3500, 750, R.drawable.spiny_dragon, true);
    }
}
