package com.google.android.gms.ads;

/**
 * Stand-in for the ad request builder of the mobile ads library, with the static ad size factory
 * that com.google.android.gms.ads.a.a_2 calls.
 */
public final class c_2 {

	/** Builds the request. */
	public b_2 a() {
		return new b_2();
	}

	/** An ad size of the given width, height and name; nothing here is drawn at any size. */
	public static d a(int width, int height, String name) {
		return new d();
	}
}
