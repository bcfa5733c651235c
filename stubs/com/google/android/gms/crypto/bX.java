// Stand-in for the URL ping request, started with e(), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

import android.content.Context;

public class bX {
	public bX(Context context, String sdkVersion, String url) {
	}

	public void e() {
	}
}
