// Stand-in for the ad size parcel (width g, height d, format name c), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public class o {
	public int g;
	public int d;
	public String c;
}
