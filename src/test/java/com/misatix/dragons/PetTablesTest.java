/*
 * Checks the pet lookups on a_2: petIndex undoes petCode for numbers 1 to 36, the code "2_43"
 * survives the round trip, and petMonster gives a Monster of the expected subclass.
 */
package com.misatix.dragons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetTablesTest {

	@Test
	public void petCodeAndNumberGoBackAndForth() {
		for (int i = 1; i <= 36; i++) {
			// The failure message is the code itself, so a failing number shows which code broke.
			assertEquals(a_2.petCode(i), i, a_2.petIndex(a_2.petCode(i)));
		}
		assertEquals("2_43", a_2.petCode(a_2.petIndex("2_43")));
	}

	@Test
	public void petCodeGivesThatLevelsMonster() {
		Monster pet = a_2.petMonster(a_2.petCode(1));
		assertTrue(pet instanceof Monster1_1);
		assertEquals(40, pet.health);
		assertTrue(a_2.petMonster("2_43") instanceof Monster2_43);
	}
}
