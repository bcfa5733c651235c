package com.google.android.gms.c.d.a;

/**
 * Stand-in for the Play Games room update listener.
 */
public interface n {

	/** Room created. */
	void a(int statusCode, e room);

	/** Room joined. */
	void b(int statusCode, e room);

	/** All participants connected. */
	void c(int statusCode, e room);

	/** Room left. */
	void a(int statusCode);
}
