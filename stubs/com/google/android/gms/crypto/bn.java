// Stand-in for the ad request parameters (l.f: use the local ad request service), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public class bn {
	public Options l;

	public static class Options {
		public boolean f;
	}
}
