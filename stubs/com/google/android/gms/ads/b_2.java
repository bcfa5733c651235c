package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of the mobile ads library, built by c_2.
 */
public final class b_2 {

	b_2() {
	}
}
