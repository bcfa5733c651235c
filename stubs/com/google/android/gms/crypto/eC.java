// Stand-in for the advertising-id service stub (binder to eB), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

import android.os.IBinder;

public abstract class eC {
	public static eB a(IBinder binder) {
		return null;
	}
}
