// Stand-in for the local ad request task, used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

import android.content.Context;

public class bk extends bj {
	public bk(Context context, bn params, bi callback) {
	}

	public void e() {
	}
}
