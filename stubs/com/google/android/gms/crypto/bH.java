// Stand-in for the holder of the ad session id, used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public class bH {
	public static String a;
}
