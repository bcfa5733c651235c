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
			assertEquals(a_2.b(i), i, a_2.f(a_2.b(i)));
		}
		assertEquals("2_43", a_2.b(a_2.f("2_43")));
	}

	@Test
	public void petCodeGivesThatLevelsMonster() {
		Monster pet = a_2.g(a_2.b(1));
		assertTrue(pet instanceof Monster1_1);
		assertEquals(40, pet.health);
		assertTrue(a_2.g("2_43") instanceof Monster2_43);
	}
}
