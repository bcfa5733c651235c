// Stand-in for the ad SDK's advertising-id info (id, limit-ad-tracking), built by com.google.android.gms.ads.a.a_2.
package com.google.android.gms.ads.a;

public class b {
	public b(String id, boolean limitAdTracking) {
	}
}
