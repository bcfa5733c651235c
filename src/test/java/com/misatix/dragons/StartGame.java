package com.misatix.dragons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misatix.dragons.stubs.LocalTimeServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as a device would: builds MainActivity with Robolectric, idles the main looper,
 * writes a picture of the window to target/screens/ and prints the texts of the visible views.
 * The system property taps lists taps, separated by spaces or commas: a view id name, optionally
 * with a point inside that view (name@x:y) for the custom views that read touches. After each tap
 * it idles the looper and writes the next picture; an activity that a tap starts takes the next taps.
 * Run: mvn -q test -Dtest=StartGame -Dtaps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		LocalTimeServer server = LocalTimeServer.startForGame();
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		show(activity, 0, "start");
		String[] taps = System.getProperty("taps", "").trim().split("[\\s,]+");
		int step = 1;
		for (String tap : taps) {
			if (tap.isEmpty()) {
				continue;
			}
			String[] parts = tap.split("@");
			View view = activity.findViewById(activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
			if (view == null) {
				System.out.println("No view " + parts[0] + " on " + activity.getClass().getSimpleName());
				break;
			}
			if (parts.length > 1) {
				String[] point = parts[1].split(":");
				touch(view, Float.parseFloat(point[0]), Float.parseFloat(point[1]));
			} else {
				view.performClick();
			}
			idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				idle();
			}
			show(activity, step++, tap);
		}
		server.close();
	}

	private static void touch(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void show(Activity activity, int step, String label) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, String.format("%02d-%s.png", step, label.replaceAll("[^A-Za-z0-9_]", "_")));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== " + file + " (" + activity.getClass().getSimpleName() + ")");
		printTexts(root);
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
			System.out.println("  " + id + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
