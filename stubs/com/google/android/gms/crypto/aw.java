// Stand-in for the "open GMSG" intent data (URL d, MIME type e, package f, "package/class" g), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public class aw {
	public String d;
	public String e;
	public String f;
	public String g;
}
