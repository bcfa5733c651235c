package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner ad view of the mobile ads library: a plain grey strip of banner height.
 * Loading fetches nothing; it only records that a request was loaded (loaded).
 */
public class e extends View {

	public boolean loaded;

	public e(Context context) {
		super(context);
		setBackgroundColor(0xFF9E9E9E);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	/** Ad size. */
	public void a(d size) {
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

	/** Destroy. */
	public void a() {
	}

	/** Pause. */
	public void b() {
	}
}
