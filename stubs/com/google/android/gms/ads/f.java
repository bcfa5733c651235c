package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the interstitial ad of the mobile ads library. Loading fetches nothing and only
 * marks it loaded; showing shows nothing and uses the loaded ad up, as a shown ad is.
 */
public final class f {

	private boolean loaded;

	public f(Context context) {
	}

	/** Ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads the ad. */
	public void a(b_2 request) {
		loaded = true;
	}

	public void a(a_2 listener) {
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the ad. */
	public void b() {
		loaded = false;
	}
}
