package com.misatix.dragons;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.misatix.dragons.stubs.LocalTimeServer;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BtScratchTest {
	LocalTimeServer ts; DrawBattleView b; Canvas c; MainActivity a; PrintWriter log;
	@Before public void s() throws Exception { ts = LocalTimeServer.startForGame(); log = new PrintWriter(new FileWriter("/tmp/bt/scratch.log", true), true); }
	@After public void e() throws Exception { ts.close(); log.close(); }
	static SharedPreferences p() { return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0); }
	void start(int id) {
		p().edit().putString("CurrentChar", "wizard1").commit();
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		a.findViewById(id).performClick();
		b = (DrawBattleView) a.findViewById(R.id.battle_area);
		b.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		b.layout(0, 0, 720, 1280);
		c = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
	}
	void f(int n) { for (int i = 0; i < n; i++) b.draw(c); }
	<T> T g(String n) { return ReflectionHelpers.getField(b, n); }
	void tap(Rect r) { b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0)); }
	void settle() { for (int i = 0; i < 200 && (g("diceView") == null || !this.<SlidingLayerAnimator>g("diceView").isSettled()); i++) b.draw(c); }
	void st(String tag) {
		Monster m = g("monster");
		log.println(tag + ": hp=" + (m == null ? "null" : m.health + "/" + m.maxHealth + " " + m.getClass().getSimpleName() + " off=" + m.petOffered + " res=" + m.petResultShown + " gained=" + m.petGained)
			+ " myTurn=" + g("myTurn") + " mflag=" + g("monsterFlag") + " levels=" + g("fireLevel") + "," + g("lightningLevel") + "," + g("iceLevel") + "," + g("curseLevel")
			+ " lvlUp=" + g("levelUpping") + " next=" + g("nextButtonShown") + " home=" + g("homeButtonShown") + " curse=" + g("curseActive") + "/" + g("curseCount"));
		StringBuilder sb = new StringBuilder("   prefs:");
		for (Map.Entry<String, ?> en : p().getAll().entrySet()) sb.append(' ').append(en.getKey()).append('=').append(en.getValue());
		log.println(sb);
	}

	@Test public void defeatAndHome() {
		log.println("== defeat");
		p().edit().putBoolean("tutorial", false).commit();
		start(R.id.land6_level6);
		settle(); st("settled");
		tap(g("fireButtonDst")); f(40); st("after");
		tap(g("homeButtonDst"));
		log.println("main_menu vis=" + a.findViewById(R.id.main_menu).getVisibility() + " battle vis=" + a.findViewById(2131100220).getVisibility() + " animating=" + g("animating"));
	}

	@Test public void winLevelUpHome() {
		log.println("== win 1_1 levelup");
		p().edit().putBoolean("tutorial", false).putInt("wand", 15).commit();
		start(R.id.land1_level1);
		settle(); tap(g("fireButtonDst")); f(20); st("won");
		tap(g("petPrizeDst")); f(2); st("prize tapped");
		tap(new Rect(0, 0, 10, 10)); f(3); st("result closed");
		tap(g("nextButtonDst")); f(3); st("levelup closed");
		tap(g("homeButtonDst"));
		log.println("main_menu vis=" + a.findViewById(R.id.main_menu).getVisibility());
	}

	@Test public void tutorialAll() {
		log.println("== tutorial");
		start(R.id.land1_level1);
		for (int i = 1; i <= 12; i++) { f(1); tap(new Rect(0, 0, 720, 1280)); }
		st("after 12");
		for (int i = 13; i <= 18; i++) { settle(); f(1); tap(new Rect(0, 0, 10, 10)); log.println("step" + i + "=" + g("tutorialStep" + i)); }
		f(2); st("before 19");
		tap(new Rect(0, 0, 10, 10)); st("after 19 tap");
		tap(g("fireButtonDst")); f(40); st("cast");
	}

	@Test public void curseLightningIce() {
		log.println("== spells");
		p().edit().putBoolean("tutorial", false).commit();
		start(R.id.land1_level3);
		settle(); st("s"); tap(g("curseButtonDst")); for (int i = 0; i < 60; i++) { b.draw(c); } st("curse1");
		settle(); tap(g("lightningButtonDst")); f(60); st("light");
		settle(); tap(g("iceButtonDst")); f(60); st("ice");
		settle(); tap(g("fireButtonDst")); f(60); st("fire");
	}

	@Test public void petAttack() {
		log.println("== pet");
		p().edit().putBoolean("tutorial", false).putString("selectedPet", "1_1").putInt("petNum1_1", 1).commit();
		start(R.id.land1_level3);
		for (int turn = 0; turn < 8; turn++) {
			settle();
			if ((Boolean) g("petReady")) { st("ready"); tap(g("petButtonDst")); f(40); st("pet sent"); return; }
			tap(g("fireButtonDst")); f(40);
		}
		st("never ready");
	}
}
