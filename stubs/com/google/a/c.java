// Stand-in for the legacy ads AdSize (six predefined sizes, width a() and height b()), used by com.google.android.gms.ads.a.a_2.
package com.google.a;

public class c {
	public static final c a = new c(null);
	public static final c b = new c(null);
	public static final c c = new c(null);
	public static final c d = new c(null);
	public static final c e = new c(null);
	public static final c f = new c(null);

	public c(com.google.android.gms.ads.d size) {
	}

	public int a() {
		return 0;
	}

	public int b() {
		return 0;
	}
}
