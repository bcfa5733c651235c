package com.google.android.gms.c.d.a;

/**
 * Stand-in for a Play Games real-time message. The stand-in service delivers none, since a sent
 * message reaches no one.
 */
public interface a_2 {

	/** The sender's participant id. */
	String a();

	/** The payload. */
	byte[] b();
}
