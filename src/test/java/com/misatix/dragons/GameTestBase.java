package com.misatix.dragons;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.misatix.dragons.stubs.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** What the game's tests share: the loopback time server, the saved game and the game's start. */
@RunWith(RobolectricTestRunner.class)
// the text fitting in a_2 measures real glyphs
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class GameTestBase {

	LocalTimeServer timeServer;

	@Before
	public void startTimeServer() throws Exception {
		timeServer = LocalTimeServer.startForGame();
	}

	@After
	public void stopTimeServer() throws Exception {
		timeServer.close();
		System.clearProperty("dragons.timeServer");
	}

	/** The saved game, as GameData keeps it. */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
	}

	/** The game as a device starts it: auto sign-in is on by default and succeeds. */
	static MainActivity start() {
		return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	/** The game started by the given intent, as another screen starts it. */
	static MainActivity start(Intent intent) {
		MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	static String text(MainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
