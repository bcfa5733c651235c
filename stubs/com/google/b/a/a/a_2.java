package com.google.b.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.c.GamesClient;

/**
 * Stand-in for the base game activity with Play Games sign-in that MainActivity extends.
 * Sign-in needs no account here: it always succeeds as one local player, and like the real
 * connection it reports f_() later on the main thread. Nothing here ever reports b() (failure).
 */
public abstract class a_2 extends Activity {

	/** Sign-in settings: c(boolean) turns sign-in on start on or off. */
	public final Helper e = new Helper();

	private final GamesClient client = new GamesClient();
	private boolean signedIn;

	public static final class Helper {
		boolean connectOnStart = true;

		public void c(boolean connectOnStart) {
			this.connectOnStart = connectOnStart;
		}
	}

	/** Sign-in succeeded. */
	public abstract void f_();

	/** Sign-in failed. */
	public abstract void b();

	/** Debug logging switch; the stand-in has nothing to log. */
	public void b(boolean enabled) {
	}

	/** Shows the message in a dialog with an OK button. */
	public void b(String message) {
		new AlertDialog.Builder(this).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
	}

	/** The games client handed to every Games call. */
	public GamesClient d() {
		return client;
	}

	/** Whether the player is signed in. */
	public boolean e() {
		return signedIn;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (e.connectOnStart) {
			beginSignIn();
		}
	}

	/** Signs in as the local player and then calls f_() on the main thread. */
	public void beginSignIn() {
		new Handler(Looper.getMainLooper()).post(() -> {
			signedIn = true;
			f_();
		});
	}

	public void signOutPlayer() {
		signedIn = false;
	}
}
