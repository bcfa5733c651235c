package com.google.android.gms.c.d;

import android.os.Parcelable;

/**
 * Stand-in for a Play Games invitation to a real-time room, as the invitation inbox hands it back
 * in the "invitation" extra.
 */
public interface a_2 extends Parcelable {

	/** The invitation id. */
	String e();
}
