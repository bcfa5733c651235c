// Stand-in for the ad request parcel (keywords, birthday, gender, testing flag, location), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

import android.location.Location;

import java.util.List;

public class l {
	public List f;
	public long c;
	public int e;
	public boolean g;
	public Location l;
}
