package com.misatix.dragons;

/**
 * The stats of one monster, which is also what a pet of the same level brings: the fight lowers
 * health, the bar compares it with maxHealth, attack is the monster's hit (and the pet's hit and
 * bonus), and the three pet flags lead the screens after a win.
 */
public class Monster {
	int health;
	int maxHealth;
	int attack;
	int imageResId;
	boolean petOffered;
	boolean petResultShown;
	boolean petGained;

	public Monster(int health, int maxHealth, int attack, int imageResId, boolean petOffered) {
		this.health = health;
		this.maxHealth = maxHealth;
		this.attack = attack;
		this.imageResId = imageResId;
		this.petOffered = petOffered;
	}
}
