package com.google.android.gms.c.d.a;

/**
 * Stand-in for the Play Games real-time message listener.
 */
public interface c {

	/** A message arrived. */
	void a(a_2 message);
}
