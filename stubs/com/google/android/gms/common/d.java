// Stand-in for the Play services "not available" exception (with its error code), used by com.google.android.gms.ads.a.a_2.
package com.google.android.gms.common;

public class d extends Exception {
	public d(int errorCode) {
	}
}
