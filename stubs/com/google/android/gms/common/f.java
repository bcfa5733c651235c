// Stand-in for the Play services availability utilities used by com.google.android.gms.ads.a.a_2.
package com.google.android.gms.common;

import android.content.Context;

public class f {
	public static void b(Context context) throws d, e {
	}

	public static int a(Context context) {
		return 0;
	}
}
