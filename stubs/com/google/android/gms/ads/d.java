package com.google.android.gms.ads;

/**
 * Stand-in for an ad size of the mobile ads library; a is the banner size.
 */
public final class d {

	public static final d a = new d();

	d() {
	}
}
