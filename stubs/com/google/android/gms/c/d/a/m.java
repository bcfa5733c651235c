package com.google.android.gms.c.d.a;

/**
 * Stand-in for the Play Games room status listener. The stand-in service calls g (connected to
 * the room) once the room is open and a() (disconnected) when the game leaves it; the others
 * would report peers and are never called here.
 */
public interface m {

	/** Disconnected from the room. */
	void a();

	void a(e room);

	void b(e room);

	void c(e room);

	void d(e room);

	void e(e room);

	void f(e room);

	/** Connected to the room. */
	void g(e room);

	void h(e room);

	void i(e room);
}
