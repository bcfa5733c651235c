// Stand-in for the legacy ads gender enum, used by com.google.android.gms.ads.a.a_2.
package com.google.a;

public enum b {
	MALE, FEMALE, UNKNOWN
}
