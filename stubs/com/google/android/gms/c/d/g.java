package com.google.android.gms.c.d;

/**
 * Stand-in for a Play Games real-time room participant: its id (the same as its player id here)
 * and its status (2 = joined).
 */
public final class g {

	private final String id;
	private final int status;

	public g(String id, int status) {
		this.id = id;
		this.status = status;
	}

	public String k() {
		return id;
	}

	public int b() {
		return status;
	}
}
