// Stand-in for the ad response (query data o.f, sequence number i, ad network info l.b and l.d), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public class bE {
	public QueryData o;
	public String i;
	public NetworkInfo l;

	public static class QueryData {
		public String f;
	}

	public static class NetworkInfo {
		public String b;
		public String d;
	}
}
