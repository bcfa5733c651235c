/*
 * Runs the player-versus-player screen as a custom View that moves through three screens held in
 * screenState: 1 offers two random opponents with power levels, 2 shows the player's wizard
 * against the chosen one, and 3 plays the battle and its result. onTouch moves between screens by
 * calling setState, which under the lock on this releases the old screen's bitmaps and paints and
 * loads the new screen's. onDraw draws the current screen under the same lock and builds layout
 * rects lazily on first use. Once setNeedsRedraw(true) is called, onDraw keeps invalidating
 * itself, and each battle frame scrolls the ground, shifts the battle line centerX and checks
 * whether it has reached either side. A win adds pvp points and experience through GameData and
 * may show a level-up overlay; leaving the battle sets state -1, for which onDraw draws nothing.
 */
package com.misatix.dragons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class MainPVPPanel extends View implements View.OnTouchListener
{
	/**
	 * Per-view GameData built from the activity; the current character, experience, equipment and
	 * pvp points are all read and written through it.
	 */
	GameData gameData;
	/**
	 * Rebuilt from gameData when screen 1 is set up and again when a win adds experience, so its
	 * tier matches the stored experience at those points.
	 */
	private PlayerProgress levelProgress;
	/**
	 * Tier from levelProgress; it scales both opponents' power, the hit chance in rollHit and the
	 * reward in computeRating.
	 */
	private int playerLevel=1;
	/**
	 * Set by onDraw once the battle line reaches either side; every setState that leaves screen 1,
	 * 2 or 3 clears it.
	 */
	private boolean roundOver = false;
	/**
	 * Meaningful only once roundOver is true; it picks the win or loss branch in both onDraw and
	 * onTouch.
	 */
	private boolean playerWon = false;

	// 1=char, level select, 2 = confirm, 3 = fight
	private int screenState = 1;

	// keeps redrawing while true
	private Boolean needsRedraw = false;

	// used to control the framerate
	private FrameRateLimiter frameTicker = new FrameRateLimiter(30);

	private Bitmap wizardSprite;
	private Bitmap background;
	private Bitmap shadowBitmap;
	private Bitmap frameBitmap;
	private Bitmap groundTile;
	private Bitmap idleSprite;
	private Bitmap forwardSprite;
	private Bitmap backSprite;
	private Bitmap bannerBitmap;
	private Bitmap cloudTile;
	private Bitmap leftWizard;
	private Bitmap rightWizard;
	private Bitmap pedestal;
	private Bitmap nextIcon;

	/**
	 * Cast from the constructor's context, so this view only works inside a MainActivity; any
	 * other context throws ClassCastException.
	 */
	private MainActivity activity;

	private String prompt;

	/**
	 * x of the player's pedestal and left edge of the scrolled ground, set to two thirds of the
	 * player sprite's width.
	 */
	private int homeX;
	/**
	 * The battle line: ground is drawn from homeX up to it and clouds from the right down to it;
	 * it starts at half the view width and moves by moveDelta on each launched frame.
	 */
	private int centerX;
	private int groundY;
	/**
	 * Ground scroll offset, stepping 5 px per frame and wrapping back to 5 at tileWidth; the cloud
	 * trail also uses it as its width.
	 */
	private int groundOffset;
	/**
	 * Ground tile size, set in drawBattle and also used to size the cloud tiles.
	 */
	private int tileWidth;
	private int tileHeight;
	/**
	 * Pixels centerX moves this frame; positive moves the line toward the opponent, negative
	 * toward the player, and it is 0 until launched.
	 */
	private int moveDelta;
	/**
	 * Copy of moveDelta taken every third frame; it picks the pose drawn at the line, so the pose
	 * changes at most every third frame.
	 */
	private int lastMoveDelta;
	/**
	 * Scripted opening pattern 0, 1 or 2 picked in drawBattle; it becomes -1 once the script has
	 * run, after which enemyHits alone sets the drift direction.
	 */
	private int moveMode;
	/**
	 * Frames counted within the scripted opening; it reaches 60 or 80 before the script ends.
	 */
	private int moveTimer;
	private int frameCount;
	/**
	 * Opponent power levels rolled in setState(1), capped at 30.
	 */
	private int leftPower;
	private int rightPower;
	private int growPx;

	/**
	 * Fraction the player's rect grew by in drawWizardButton; drawSelectionCards grows the
	 * opponent's rect by the same fraction so both keep the same scale, and 0 means no growth.
	 */
	private float growRatio;

	private String wizardName;
	private String levelText;
	private String leftName;
	private String rightName;
	private String titleText;
	
	private String[] names;

	private String bannerText;
	private String loseTitle;
	private String loseMessage;
	private String winText;

	private Rect backgroundSrc;
	private Rect backgroundDst;
	private Rect panelSrc;
	private Rect panelDst;
	private Rect frameDst;
	private Rect groundSrc;
	private Rect groundDst;
	private Rect groundLeftDst;
	private Rect cloudSrc;
	private Rect cloudTrailDst;
	private Rect cloudDst;
	private Rect wizardRect;
	private Rect wizardSrc;
	private Rect leftWizardSrc;
	private Rect leftWizardDst;
	private Rect rightWizardSrc;
	private Rect rightWizardDst;
	private Rect bannerSrc;
	private Rect bannerDst;
	private int cloudOffset;
	private int cloudStartX;

	private Paint titlePaint;
	private Paint promptPaint;
	private Paint levelPaint;
	private Paint textPaint;
	private Paint panelPaint;
	private Paint bannerPaint;

	/**
	 * Which opponent was tapped on screen 1; onTouch sets exactly one of the two to true.
	 */
	private boolean leftSelected;
	private boolean rightSelected;
	/**
	 * Result of rollHit, fixed when a battle is set up; true makes the drift after the script head
	 * toward the opponent, which ends the round as a win.
	 */
	private boolean enemyHits;
	/**
	 * False until the banner is tapped; until then moveDelta stays 0 and the start banner is
	 * drawn.
	 */
	private boolean launched;
	/**
	 * True while the level-up overlay is on screen; the next tap only clears it.
	 */
	private boolean levelUpShown;

	/**
	 * Built on demand while levelUpShown is true and set back to null once it is cleared, so each
	 * level-up gets a new overlay with the current playerLevel.
	 */
	private ScrollingBanner resultOverlay;

	/**
	 * Points from computeRating, drawn after the win text.
	 */
	private int reward;

	/**
	 * Loads only the progress tier and the opponent name list; no bitmaps load here, so
	 * setState(1) must run before the first draw, because onDraw and the draw helpers read the
	 * bitmaps, textPaint and opponents set up there.
	 */
	public MainPVPPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		Log.d("called", "MainPVPPanel constructor2");
		setOnTouchListener(this);
		// Runs before activity is assigned; with false it only stores the flag and does not
		// invalidate.
		setNeedsRedraw(false);

		activity = (MainActivity)context;
		gameData = new GameData((MainActivity)context);
		levelProgress = new PlayerProgress(gameData);
		playerLevel = levelProgress.tierFor(levelProgress.getExperience());
		
		// randomName returns entries 1 to 88 of this array, so it must hold at least 89 names.
		names = getResources().getStringArray(R.array.pvpNames);

		Log.d("called", "MainPVPPanel constructor");

	}

	/**
	 * Starts a PvpMilliSyncTask on a new thread with this view; each call starts another thread.
	 */
	public final void startAnimation()
	{
		Thread t = new Thread(new PvpMilliSyncTask(this) );
		t.start();
	}

	/**
	 * Swaps screens in two passes under the same lock onDraw takes, so no draw sees a half-built
	 * screen: first it nulls what the current screen loaded, then it loads what the new screen
	 * needs. Objects that onDraw builds lazily are rebuilt only if a release step here sets them
	 * back to null. Any state other than 1, 2 or 3 loads nothing, and onDraw leaves that screen
	 * blank.
	 */
	public final void setState(int state)
	{
		synchronized (this)
		{
			// release what the old state used
			if(screenState == 1)
			{
				levelUpShown=false;
				promptPaint = null;
				levelPaint = null;

				// reset stuff
				background = null;
				launched=false;
				roundOver=false;
				wizardName = null;
				levelText = null;
			}

			// A separate if rather than part of a chain, but screenState holds one value, so at
			// most one release block runs.
			if(screenState == 2)
			{
				levelUpShown=false;
				wizardSprite = null;
				background = null;
				backgroundSrc = null;
				levelPaint = null;
				launched=false;
				roundOver=false;
				titlePaint = null;
				levelPaint = null;
				leftWizardDst = null;
				rightWizardDst = null;
			}
			else if(screenState == 3)
			{
				levelUpShown=false;
				roundOver=false;
				launched=false;
				// Clearing wizardRect, groundSrc and cloudSrc makes drawWizardButton, drawBattle
				// and drawCloudLayer set up again for the next battle, including a new moveMode
				// and a new rolled outcome.
				groundTile = null;
				idleSprite = null;
				backSprite = null;
				forwardSprite  = null;
				cloudTile = null;
				bannerBitmap = null;
				titlePaint = null;
				levelPaint = null;
				groundSrc = null;
				cloudSrc = null;
				wizardRect = null;
				leftWizard = null;
				rightWizard = null;
				background = null;

				wizardSprite = null;
				shadowBitmap = null;
				frameBitmap = null;

				nextIcon = null;

				leftWizardDst = null;
				rightWizardDst = null;

				// re-set these flags so onDraw() will re-do them
				leftWizardSrc = null;
				rightWizardSrc = null;
			}

			// set the state
			screenState = state;

			// now setup the new state
			if(screenState == 1)
			{
				background = BitmapFactory.decodeResource(getResources(), R.drawable.parchment1);
				backgroundSrc = new Rect(0, 0, background.getWidth(), background.getHeight());

				// get level from the player progress
				levelProgress = new PlayerProgress(gameData);
				// Tier is read again because a win in the previous battle may have raised the
				// stored experience.
				playerLevel = levelProgress.tierFor(levelProgress.getExperience());

				leftWizard = randomWizard();
				leftName = randomName();			
				// deltaL is -1, 0 or 1; at level 8 the left power is 7, 8 or 9, while levels up to
				// 3 match the player exactly.
				int deltaL = new Random().nextInt(3) - 1;
				if(playerLevel <= 3)
					leftPower = playerLevel; 
				else
					leftPower = playerLevel + deltaL; 
				if(leftPower > 30) leftPower = 30;
				
				// right enemy
				rightWizard = randomWizard();
				rightName = randomName();
				Random rand = new Random();
				// Each nextInt(5)-2 term adds -2 to 2, so the spread grows with level: at level 15
				// two terms give 11 to 19, and past 25 four terms give the level minus 8 to plus 8
				// before the cap of 30.
				int delta2 = rand.nextInt(5) - 2;
				if(playerLevel <= 3)
					rightPower = playerLevel; 
				else if(playerLevel <= 10)
					rightPower = playerLevel + delta2; 
				else if(playerLevel <= 20)
					rightPower = playerLevel +rand.nextInt(5)-2 + delta2; 
				else if(playerLevel <= 25)
					rightPower = playerLevel +rand.nextInt(5)-2 + delta2 +rand.nextInt(5)-2; 
				else
					rightPower = playerLevel +rand.nextInt(5)-2 + delta2 +rand.nextInt(5)-2 + rand.nextInt(5)-2; 
				if(rightPower > 30) rightPower = 30;

				// textPaint is made only here, yet drawTextAt and drawLevelText use it on every
				// screen, so screen 1 must be set before screens 2 and 3.
				textPaint = new Paint();
				textPaint.setARGB(255, 255, 255, 255);
				textPaint.setTextAlign(Paint.Align.CENTER);
				wizardSprite = loadWizardBitmap(gameData.getCurrentChar());

				int size = wizardSprite.getWidth();			
				com.google.android.gms.ads.a.a_2.fitTextSize(textPaint, "     level 10     ", size); 
			}

			if(screenState == 2)
			{
				wizardSprite = loadWizardBitmap(gameData.getCurrentChar());

				background = BitmapFactory.decodeResource(getResources(), R.drawable.gameoverparch);
				backgroundSrc = new Rect(0, 0, background.getWidth(), background.getHeight());

				int size = wizardSprite.getWidth();

				// onDraw on screen 2 uses levelPaint's text size for vertical spacing, so it must
				// exist before that screen's first draw.
				levelPaint = new Paint();
				levelPaint.setARGB(255, 255, 255, 255);
				levelPaint.setTextAlign(Paint.Align.CENTER);
				com.google.android.gms.ads.a.a_2.fitTextSize(levelPaint, "     level 10     ", size); 
			}
			
			// pvp battle is on
			else if (screenState == 3)
			{
				// player's wizard
				wizardSprite = loadWizardBitmap(gameData.getCurrentChar());
								
				// All battle bitmaps load together here; drawBattle, drawCloudLayer and the result
				// panels assume each is non-null.
				groundTile = BitmapFactory.decodeResource(getResources(), R.drawable.groundslice);
				idleSprite = BitmapFactory.decodeResource(getResources(), R.drawable.idle);
				backSprite = BitmapFactory.decodeResource(getResources(), R.drawable.goback);
				forwardSprite = BitmapFactory.decodeResource(getResources(), R.drawable.goforward);
				cloudTile = BitmapFactory.decodeResource(getResources(), R.drawable.cloud);
				bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wboadboard);
				
				background = BitmapFactory.decodeResource(getResources(), R.drawable.pvpparch);
				backgroundSrc = new Rect(0, 0, background.getWidth(), background.getHeight());

				shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_panel);
				frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame);
				
				pedestal = BitmapFactory.decodeResource(getResources(), R.drawable.dragonpedestal);
				
				nextIcon = BitmapFactory.decodeResource(getResources(), R.drawable.next);
			}
		}
	}

	/**
	 * Switch for the redraw loop: true calls invalidate, and onDraw then keeps invalidating itself
	 * while the flag stays true; false only stores the flag, so the loop stops after the current
	 * frame.
	 */
	public final void setNeedsRedraw(Boolean redraw)
	{
		needsRedraw = redraw;
		if (needsRedraw)  invalidate();
	}

	public final void setPaused(boolean paused)
	{
	}

			/**
			 * Battle frames call the helpers in a fixed order: drawWizardButton builds wizardRect,
			 * which drawSelectionCards aligns to, and drawBattle sets groundDst, tileWidth,
			 * centerX and moveDelta, which drawCloudLayer and the pose and end checks below read.
			 */
			@Override
			public void onDraw(Canvas c)
			{
				super.onDraw(c);

				if(c == null) return;


				synchronized(this)
				{

					if(screenState == 1)
					{
						drawBackground(c);

						// get the prompt
						if(prompt == null) prompt =this.getResources().getString(R.string.select_level);
						// promptPaint and levelPaint are built only while null; leaving screen 1
						// nulls them, so they are rebuilt on the next visit.
						if(promptPaint == null) 
						{
							promptPaint= new Paint();
							promptPaint.setARGB(255, 255, 255, 255);						
							promptPaint.setTextAlign(Paint.Align.CENTER);
							com.google.android.gms.ads.a.a_2.fitTextSize(promptPaint, prompt, getWidth()/2); 
						}
						c.drawText(prompt, getWidth()/2, getHeight()/3, promptPaint);

						if(levelPaint == null) 
						{
							levelPaint = new Paint();
							levelPaint.setARGB(255, 255, 255, 255);						
							levelPaint.setTextAlign(Paint.Align.CENTER);
							com.google.android.gms.ads.a.a_2.fitTextSize(levelPaint, "Pakdks adfdsddddds", getWidth()/3); 
						}

						// draw the left wizard
						int gap = getWidth()/3;
						// The left wizard ends at one third of the width and the right one starts
						// at two thirds; for a 900 px view those are x 300 and 600, both with
						// their top at half the height.
						int lx = gap - leftWizard.getWidth();
						int ly = getHeight()/2;
						// Built once and reused by onTouch as the hit areas; leaving screen 3
						// nulls the src rects so new opponents get new rects.
						if(leftWizardSrc == null)
						{
							leftWizardSrc = new Rect(0, 0, leftWizard.getWidth(), leftWizard.getHeight());
							leftWizardDst = new Rect(lx, ly, lx + leftWizard.getWidth(), ly + leftWizard.getHeight()); 
						}
						c.drawBitmap(leftWizard, leftWizardSrc, leftWizardDst, null);	
						// drawText takes y as the baseline, so the level sits 0.2 sprite heights
						// above the sprite and the name 0.4 heights below its bottom.
						drawLevelText(c, lx + leftWizard.getWidth()/2, (float)(ly - 0.2* leftWizard.getHeight()), leftPower);
						drawTextAt(c, lx + leftWizard.getWidth()/2, (float)(ly+ 1.4* leftWizard.getHeight()), leftName);

						// draw the right wizard
						gap = Math.round(2*getWidth()/3);
						int rx = gap;
						int ry = getHeight()/2;
						if(rightWizardSrc == null)
						{
							rightWizardSrc = new Rect(0, 0, rightWizard.getWidth(), rightWizard.getHeight());
							rightWizardDst = new Rect(rx, ry, rx + rightWizard.getWidth(), ry + rightWizard.getHeight()); 
						}
						c.drawBitmap(rightWizard, rightWizardSrc, rightWizardDst, null);
						drawLevelText(c, rx + rightWizard.getWidth()/2, (float)(ry - 0.2 * rightWizard.getHeight()), rightPower);
						drawTextAt(c, rx + rightWizard.getWidth()/2, (float)(ry+ 1.4* rightWizard.getHeight()), rightName);
					}

					else if(screenState == 2)
					{
						drawBackground(c);

						// draw the players wizard
						if(wizardName == null)
						{
							wizardName = gameData.getWizardName();
						}
						float sx = getWidth()/6;
						// Spacing is counted in units of levelPaint's text size, set in
						// setState(2).
						float sy = getHeight()/2 + 2f*levelPaint.getTextSize();
						c.drawBitmap(wizardSprite, sx, sy + levelPaint.getTextSize(), null);
						drawLevelText(c, sx + wizardSprite.getWidth()/2, sy, playerLevel);
						drawTextAt(c, sx + wizardSprite.getWidth()/2, sy + wizardSprite.getHeight() + 2f*levelPaint.getTextSize(), wizardName);

						// draw the wizard that was selected
						float ex = (float)(getWidth() * 0.6);

						// draw the selected enemy
						if (leftSelected)
						{
							// The opponent image sits at y 80 plus one text line, with its level
							// on baseline 80 above it; only one of the two branches runs, since
							// exactly one opponent is selected.
							c.drawBitmap(leftWizard, ex, 80 + levelPaint.getTextSize(), null); 
							drawLevelText(c, ex + leftWizard.getWidth()/2, 80, leftPower);
							drawTextAt(c, ex + leftWizard.getWidth()/2, 80 + leftWizard.getHeight() + 2*levelPaint.getTextSize(), leftName);
						}
						if (rightSelected)
						{
							c.drawBitmap(rightWizard, ex, 80 + levelPaint.getTextSize(), null);
							drawLevelText(c, ex + rightWizard.getWidth()/2, 80, rightPower);
							drawTextAt(c, ex + rightWizard.getWidth()/2, 80 + rightWizard.getHeight() + 2*levelPaint.getTextSize(), rightName);
						}

						if(titleText == null) titleText = this.getResources().getString(R.string.select_is_yours);
						if(titlePaint == null)
						{
							titlePaint = new Paint();
							titlePaint.setARGB(255, 255, 255, 255);
							titlePaint.setTextAlign(Paint.Align.CENTER);
							com.google.android.gms.ads.a.a_2.fitTextSize(titlePaint, titleText, getWidth()/3); 
						}
						c.drawText(titleText, getWidth()/2, getHeight()/2, titlePaint);
					}

					else if(screenState == 3)
					{
						drawBackground(c);

						// if the round is not over
						if(!roundOver)
						{
							drawWizardButton(c);
							drawBattle(c);
							drawSelectionCards(c);
							drawCloudLayer(c);

							// update the pose every third frame
							frameCount++;
							if(frameCount >= 3)
							{
								frameCount = 0; 
								lastMoveDelta = moveDelta;
							}

							// idle animation
							if(lastMoveDelta == 0 || lastMoveDelta == 1 || lastMoveDelta== -1)
							{
								// Pose from lastMoveDelta: -1 to 1 shows idle, -2 or less the back
								// pose, and 2 or more the forward pose, drawn half a tile left of
								// groundDst.right.
								c.drawBitmap(idleSprite, groundDst.right - tileWidth/2, groundDst.top, null);
							}
							// go back animation
							else if(lastMoveDelta <= -2)
							{
								c.drawBitmap(backSprite, groundDst.right - tileWidth/2, groundDst.top, null);
							}
							// running animation
							else if(lastMoveDelta >= +2)
							{
								c.drawBitmap(forwardSprite, groundDst.right - tileWidth/2, groundDst.top, null);
							}

							// check left
							if(groundDst.right < wizardSprite.getWidth()/2 + 25)
							{
								// drawBattle always leaves groundDst.right equal to centerX, so
								// these checks test the battle line: the player loses once it is
								// within half the player's width plus 25 px of the left edge, and
								// the two checks below give a win once it nears the chosen
								// opponent's edge in the same way.
								roundOver = true; 
								playerWon = false;
							}

							// check right for pvp tournament, because character selected could be either
							if(leftSelected == true && groundDst.right > getWidth() - leftWizard.getWidth()/2 - 25)
							{
								roundOver = true; 
								playerWon = true;
							}

							// check right for pvp tournament, because character selected could be either
							if(rightSelected == true && groundDst.right > getWidth() - rightWizard.getWidth()/2 - 25)
							{
								roundOver = true; 
								playerWon = true;
							}

							// get start battle msg
							if(bannerText == null) bannerText = this.getResources().getString(R.string.start_battle_message);
							// setState never clears bannerSrc or the banner paint, so they are
							// built once and keep their first size for later battles.
							if(bannerSrc == null)
							{
								// banner source graphics
								bannerSrc = new Rect(0, 0, bannerBitmap.getWidth(), bannerBitmap.getHeight());

								// x position is trivial because need banner centered in panel
								int x = getWidth()/2 - bannerBitmap.getWidth()/2;

								// y position is 30% of the way down
								int y = (int)(getHeight()*0.3);
								bannerDst = new Rect(x, y, x + bannerBitmap.getWidth(), y + bannerBitmap.getHeight());

								bannerPaint = new Paint();
								bannerPaint.setARGB(255, 255, 255, 255);
								bannerPaint.setTextAlign(Paint.Align.CENTER);
								com.google.android.gms.ads.a.a_2.fitTextSize(bannerPaint, "12345" + bannerText + "12345", bannerDst.right - bannerDst.left); 
							}

							// if player has not yet started, then draw the banner
							if(!launched)
							{
								c.drawBitmap(bannerBitmap, bannerSrc, bannerDst, null);	
								int bx = getWidth()/2;
								// Baseline sits at 70% of the banner height.
								float by = (float)(bannerDst.top + ((bannerDst.bottom - bannerDst.top) * 0.7));
								c.drawText(bannerText, bx, by, bannerPaint);
							}
						}

						// round over
						else
						{
							drawWizardButton(c);

							// player won so give player exp
							if(playerWon)
							{
								// The win panel is drawn only while no overlay is up; after a tap
								// clears the overlay, the panel shows again.
								if(levelUpShown == false)
								{
									// get the text
									if(levelText == null) 
									{
										// levelText is null only on the first win frame of a
										// round, since leaving screen 1 nulls it, so the pvp count
										// rises once per win.
										levelText = new StringBuilder().append(this.getResources().getString(R.string.chest_drop)).append(" ").toString();

										// increment pvp stats
										gameData.setPvpNumGoal(gameData.getPvpNumGoal() + 1);
									}

									if(winText == null) winText = this.getResources().getString(R.string.awesome);
									if(titlePaint == null)
									{
										titlePaint = new Paint();
										titlePaint.setARGB(255, 0, 0, 0);
										titlePaint.setTextAlign(Paint.Align.CENTER);
										com.google.android.gms.ads.a.a_2.fitTextSize(titlePaint, "12" + winText + "12", getWidth()/3); 
									}

									// Leaving screen 2 nulled levelPaint and no earlier battle
									// frame rebuilds it, so this block, with the points,
									// experience and level check inside it, runs once per won
									// round even though onDraw runs every frame.
									if(levelPaint == null)
									{
										levelPaint = new Paint();
										levelPaint.setARGB(255, 0, 0, 0);
										levelPaint.setTextAlign(Paint.Align.CENTER);
										com.google.android.gms.ads.a.a_2.fitTextSize(levelPaint, "123" + levelText + "123", getWidth()/3); 
							
										// give the pvp points
										if(leftSelected)
											reward = computeRating(playerLevel, leftPower);
										else
											reward = computeRating(playerLevel, rightPower);

										// The reward comes from the chosen opponent's power: at
										// level 6 against power 6 the base is 4, so with a delta
										// of -2 to 1 the reward is 2 to 5.
										gameData.setPvppoints(gameData.getPvppoints() + reward);
										
										// update players xp
										levelProgress = new PlayerProgress(gameData);
										
										// Each win adds 2 experience; the new tier is then read
										// from gameData.getXp and compared with playerLevel.
										int base = 2;
										levelProgress.addExperience(base );

										long gainedXp = gameData.getXp();
										int levelGained = levelProgress.tierFor(gainedXp);

										// A rise in tier sets levelUpShown, which hides the win
										// panel and shows the overlay until the next tap.
										if(playerLevel < levelGained)
										{
											levelUpShown = true;

											// Each tier from 2 to 30 maps to one activity message;
											// any other tier shows none.
											int currentLevel = levelProgress.tierFor(levelProgress.getExperience());
											if(currentLevel == 2) activity.showTip13();
											else if(currentLevel == 3) activity.showTip14();
											else if(currentLevel == 4) activity.showTip15();
											else if(currentLevel == 5) activity.showTip16();
											else if(currentLevel == 6) activity.showTip17();
											else if(currentLevel == 7) activity.showTip18();
											else if(currentLevel == 8) activity.showStatusMessage1();
											else if(currentLevel == 9) activity.showStatusMessage2();
											else if(currentLevel == 10) activity.showStatusMessage3();
											else if(currentLevel == 11) activity.showStatusMessage4();
											else if(currentLevel == 12) activity.showStatusMessage5();
											else if(currentLevel == 13) activity.showStatusMessage6();
											else if(currentLevel == 14) activity.showStatusMessage7();
											else if(currentLevel == 15) activity.showStatusMessage8();
											else if(currentLevel == 16) activity.showStatusMessage9();
											else if(currentLevel == 17) activity.showStatusMessage10();
											else if(currentLevel == 18) activity.showStatusMessage11();
											else if(currentLevel == 19) activity.showTip1();
											else if(currentLevel == 20) activity.showTip2();
											else if(currentLevel == 21) activity.showTip3();
											else if(currentLevel == 22) activity.showTip4();
											else if(currentLevel == 23) activity.showTip5();
											else if(currentLevel == 24) activity.showTip6();
											else if(currentLevel == 25) activity.showTip7();
											else if(currentLevel == 26) activity.showTip8();
											else if(currentLevel == 27) activity.showTip9();
											else if(currentLevel == 28) activity.showTip10();
											else if(currentLevel == 29) activity.showTip11();
											else if(currentLevel == 30) activity.showTip12();
											
											// playerLevel is updated after the message, so the
											// overlay built below shows the new tier.
											playerLevel = levelProgress.tierFor(gainedXp);
										}
										
										// Passes the new pvp points total to the activity.
										activity.showLifeTimer((long)gameData.getPvppoints());
									}

									drawShadowPanel(c);

									// Title at one third down, then the reward line two title text
									// sizes lower, then the next icon two level text sizes below
									// that.
									int ttx = getWidth()/2;
									int tty = getHeight()/3;
									c.drawText(winText, ttx, tty, titlePaint);	
									
									// add space
									int ltx = getWidth()/2;
									int lty = (int)(tty + 2f * titlePaint.getTextSize());
									// levelText already ends in a space, so the reward number
									// follows it directly.
									c.drawText(new StringBuilder(String.valueOf(levelText)).append(reward).toString(), ltx, lty, levelPaint);

									// draw next icon
									int ax = getWidth()/2 - nextIcon.getWidth()/2;
									float ay = lty + 2f * levelPaint.getTextSize();
									c.drawBitmap(nextIcon, ax, ay, null);
								}

								// need to show level up
								if(levelUpShown)
								{
									if(resultOverlay == null)
									{
										Bitmap dragon = BitmapFactory.decodeResource(getResources(), R.drawable.spindragon);
										String congrats = this.getResources().getString(R.string.tip);
										String text = new StringBuilder().append(this.getResources().getString(R.string.levelup)).append(" ").append(playerLevel).toString();
										resultOverlay = new ScrollingBanner(getWidth(), getHeight(), dragon, congrats,text);
									}

									// draw overlay
									resultOverlay.draw(c);
								}
								else
								{
									resultOverlay = null;
								}
							}

							// enemy won
							else
							{
								// draw the selected enemy
								drawSelectionCards(c);

								if(loseTitle == null) loseTitle = this.getResources().getString(R.string.studying);
								if(loseMessage == null) loseMessage = this.getResources().getString(R.string.improve);

								// Leaving screen 2 nulled titlePaint and levelPaint, so both are
								// built on the first loss frame.
								if(titlePaint == null)
								{
									titlePaint = new Paint();
									titlePaint.setARGB(255, 0, 0, 0);
									titlePaint.setTextAlign(Paint.Align.CENTER);
									com.google.android.gms.ads.a.a_2.fitTextSize(titlePaint, loseTitle + "akd", getWidth()/3); 
								}

								if(levelPaint == null)
								{
									levelPaint = new Paint();
									levelPaint.setARGB(255, 0, 0, 0);
									levelPaint.setTextAlign(Paint.Align.CENTER);
									com.google.android.gms.ads.a.a_2.fitTextSize(levelPaint, loseMessage + "dkdkkkd", getWidth() - 200); 
								}

								drawShadowPanel(c);

								int ttx = getWidth()/2;
								int tty = getHeight()/3;
								c.drawText(loseTitle, ttx, tty, titlePaint);	

								int ltx = getWidth()/2;
								int lty = (int)(tty + 2f * titlePaint.getTextSize());
								c.drawText(loseMessage, ltx, lty, levelPaint);

								// draw next icon
								int ax = getWidth()/2 - nextIcon.getWidth()/2;
								float ay = lty + 2f * levelPaint.getTextSize();
								c.drawBitmap(nextIcon, ax, ay, null);
							}
						}
					}
				}   

				// invalidate only requests the next draw; waitForNextFrame then runs on the
				// drawing thread before onDraw returns, which paces the loop through frameTicker.
				if (needsRedraw)
				{
					invalidate();
					frameTicker.waitForNextFrame();
				}
			}

			/**
			 * The panel spans x 100 to width minus 100 and 20% to 60% of the height; for a 1080 by
			 * 1920 view that is 100 to 980 and 384 to 1152. The frame is the same size shifted 30
			 * px right and down and is drawn first, so the panel covers all of it but its lower
			 * right edges. Both draws use a source rect taken from shadowBitmap's size, and the
			 * rects are built once for the view.
			 */
			private void drawShadowPanel(Canvas c)
			{
				// texts get aligned with the center of the shadow panel
				if(panelSrc == null)
				{
					panelSrc = new Rect(0, 0, shadowBitmap.getWidth(), shadowBitmap.getHeight());
					int x1 = 100;
					int x2 = getWidth() - x1;
					int y1 = (int)(getHeight() * 0.2);
					int y2 = (int)(getHeight() * 0.60);
					Log.d("critical", "x1= " + x1 + ", x2=" + x2 + ", y1 = " + y1 + ", y2 = " + y2);
					panelDst = new Rect(x1, y1, x2, y2);
					frameDst = new Rect(x1 + 30, y1 + 30, x2 + 30, y2 + 30);
					panelPaint = new Paint();
					panelPaint.setARGB(125, 255, 255, 255);
				}
				c.drawBitmap(frameBitmap, panelSrc, frameDst, null);
				c.drawBitmap(shadowBitmap, panelSrc, panelDst, null);
			}

			/**
			 * textPaint is center-aligned, so x is the text's center and y its baseline, whatever
			 * the parameter names say.
			 */
			private void drawTextAt(Canvas c, float xPositionLeft, float yPositionTop, String text)
			{
				c.drawText(text, xPositionLeft, yPositionTop, textPaint); 
			}

			/**
			 * Draws four spaces and then "level N", center-aligned like drawTextAt, so the leading
			 * spaces shift the visible words right of x.
			 */
			private void drawLevelText(Canvas c, float xPositionLeft, float yPositionTop, int level)
			{
				c.drawText("    " + new StringBuilder().append("level").append(" ").append(level).toString(), xPositionLeft, yPositionTop, textPaint); 
			}

			/**
			 * Base points rise with the player's tier from 2 up to 11 at tiers 26 to 30, and any
			 * tier above 30 falls back to 2. Against an opponent of any other power the base is
			 * halved with integer truncation, then a delta of -2 to 1 is added and totals at or
			 * below 0 become 1. For example, tier 12 against power 11 gives base 7, halved to 3,
			 * for a total of 1 to 4.
			 */
			private static int computeRating(int myLevel, int enemyLevel)
			{
				int delta = new Random().nextInt(4) - 2;

				int base = 3;
				if(myLevel <= 3)
					base = 2;
				else if(myLevel <= 5)
					base = 3;
				else if(myLevel <= 7)
					base = 4;
				else if(myLevel <= 9)
					base = 5;
				else if(myLevel <= 11)
					base = 6;
				else if(myLevel <= 14)
					base = 7;
				else if(myLevel <= 18)
					base = 8;
				else if(myLevel <= 22 )
					base = 9;
				else if(myLevel <= 25 )
					base = 10;
				else if(myLevel <= 30 )
					base = 11;
				else
					base = 2;

				// fewer points against a weaker enemy
				if(myLevel > enemyLevel)
				{
					base = base/2;
				}

				// halved against a stronger enemy as well
				else if(myLevel < enemyLevel)
				{
					base = (int)(base * 0.5);
				}

				int total = base + delta;
				if(total <= 0) return 1;
				return total;
			}

			/**
			 * Maps the stored character names wizard1 to wizard6 to their pictures; any other name
			 * gets the wizard1 picture, and a null name throws at equals.
			 */
			private Bitmap loadWizardBitmap(String wizardName)
			{
				// pick the wizard picture by name
				if(wizardName.equals("wizard1")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard1_20171212);
				else if(wizardName.equals("wizard2")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard2_20171212);
				else if(wizardName.equals("wizard3")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard3_20171212);
				else if(wizardName.equals("wizard4")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard4_20171212);
				else if(wizardName.equals("wizard5")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard5_20171212);
				else if(wizardName.equals("wizard6")) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard6_20171212);
				return BitmapFactory.decodeResource(getResources(), R.drawable.wizard1_20171212);
			}

			/**
			 * Returns true with a percent chance built from the player's tier, the power gap and
			 * the equipment gap; tiers up to 3 always return true. The base falls from 50 at tier
			 * 4 to -300 by tier 30, and tiers above 30 use 50. A power lead of 1, 2, or 3 and more
			 * adds 15, 30 or 40 and a lag subtracts the same, and each equipment point of
			 * difference moves it by 15. For example, tier 8 against power 10 starts at -30 and
			 * drops to -60, then 12 points against 9 adds 45 for -15, which becomes 15.
			 */
			private static boolean rollHit(int myLevel, int enemyLevel, int myPoints, int enemyPoints)
			{
				if(myLevel <= 3)
					return true;

				// base chance by level
				int chance;
				if(myLevel <= 4)
					chance = 50;
				else if(myLevel <= 5)
					chance = 30;
				else if(myLevel <= 6)
					chance = 10;
				else if(myLevel <= 7)
					chance = -10;
				else if(myLevel <= 8)
					chance = -30;
				else if(myLevel <= 9)
					chance = -50;
				else if(myLevel <= 10)
					chance = -70;
				else if(myLevel <= 12)
					chance = -90;
				else if(myLevel <= 14)
					chance = -100;
				else if(myLevel <= 16)
					chance = -110;
				else if(myLevel <= 18)
					chance = -115;
				else if(myLevel <= 19)
					chance = -130;
				else if(myLevel <= 20)
					chance = -150;
				else if(myLevel <= 21)
					chance = -160;
				else if(myLevel <= 22)
					chance = -170;
				else if(myLevel <= 23)
					chance = -180;
				else if(myLevel <= 25)
					chance = -190;
				else if(myLevel <= 26)
					chance = -210;
				else if(myLevel <= 28)
					chance = -250;
				else if(myLevel <= 30)
					chance = -300;
				else
					chance = 50;

				// adjust by level difference
				if(myLevel - enemyLevel > 0) chance += 15;
				if(myLevel - enemyLevel >= 2) chance += 15;
				if(myLevel - enemyLevel >= 3) chance += 10;
				if(enemyLevel - myLevel > 0) chance -= 15;
				if(enemyLevel - myLevel >= 2) chance -= 15;
				if(enemyLevel - myLevel >= 3) chance -= 10;

				// adjust by equipment difference
				if(myPoints - enemyPoints > 0) chance += (myPoints - enemyPoints) * 15;
				if(enemyPoints - myPoints > 0) chance -= (enemyPoints - myPoints) * 15;

				// cap below 100%, use 15% when nothing is left
				if(chance >= 100) chance = 99;
				if(chance <= 0) chance = 15;

				// nextInt(100)+1 is 1 to 100, so a chance of 15 returns true on 15 of the 100
				// values.
				return chance >= new Random().nextInt(100) + 1;
			}

			/**
			 * Draws 0 to 999 and returns a swap picture: wizard1 for 0 to 284, wizard2 for 285 to
			 * 340, wizard3 for 341 to 489, wizard4 for 490 to 787, wizard5 for 788 to 840 and
			 * wizard6 for the rest, so wizard1 and wizard4 come up most. Each call decodes a new
			 * bitmap.
			 */
			private Bitmap randomWizard()
			{
				// setup left and right guy
				int rnd = new Random().nextInt(1000);
				if(rnd < 285) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard1_20171212swap);
				else  if(rnd < 341) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard2_20171212swap);
				else  if(rnd < 490) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard3_20171212swap);
				else  if(rnd < 788) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard4_20171212swap);
				else  if(rnd < 841) return BitmapFactory.decodeResource(getResources(), R.drawable.wizard5_20171212swap);

				return BitmapFactory.decodeResource(getResources(), R.drawable.wizard6_20171212swap);			
			}

			/**
			 * Sized once a battle. The growth is measured on the wizard1 picture whatever the current
			 * character is. It aims for 20% of the view width but adds at most 40% of that
			 * picture's width.
			 */
			private void drawWizardButton(Canvas c)
			{
				if(wizardRect == null)
				{
					wizardRect = new Rect();
					// Placed at the left edge with its top one third of its height above the line
					// two thirds down the view, the same y as groundY.
					wizardRect.top = (2*getHeight()/3) - wizardSprite.getHeight()/3;
					wizardRect.bottom = wizardRect.top + wizardSprite.getHeight();
					wizardRect.left = 0;
					wizardRect.right = wizardRect.left + wizardSprite.getWidth();
					wizardSrc = new Rect(0, 0, wizardSprite.getWidth(), wizardSprite.getHeight());

					Bitmap temp = loadWizardBitmap("wizard1");
					int tempSize = temp.getWidth();
					int tempNormalSize = (int)(getWidth()*0.20);

					Log.d("check growth", "button size = " + tempSize + ", tempNormalSize = " + tempNormalSize);

					int grow = 0;
					if(tempSize < tempNormalSize)
						grow = tempNormalSize-tempSize;

					if(grow > tempSize*.4)
						grow = (int)(tempSize*.4);

					growPx = grow;

					if(grow > 0)
					{
						Log.d("grow", "grow = " + grow);

						// The ratio is grow divided by the grown width: for a 1000 px view, a 150
						// px wizard1 picture gives grow 50 (under the cap of 60) and a ratio of
						// 50/200 = 0.25, so a 150 px wide sprite widens to 187.
						float growAmount2 = (float)(grow)/(temp.getWidth() + grow);
						growRatio = growAmount2;

						int growThis = (wizardRect.right - wizardRect.left);

						Log.d("grow", "grow chars = " + growAmount2);

						wizardRect.right = (int)(wizardRect.right + growThis *growAmount2);
						growThis = (wizardRect.bottom - wizardRect.top);
						wizardRect.bottom = (int)(wizardRect.bottom + growThis*growAmount2);
					}
				}

				// draw button
				c.drawBitmap(wizardSprite, wizardSrc, wizardRect, null);
				
				// The name is centered under the possibly grown rect, 1.5 text sizes below it.
				int bx = wizardRect.left + (wizardRect.right - wizardRect.left)/2;
				float by = (float)(wizardRect.bottom + 1.5* textPaint.getTextSize());
				drawTextAt(c, bx, by, wizardName); 
			} 

			/**
			 * nextInt(9)-2 gives -2 to 6 with an average of 2, so the line tends toward the
			 * opponent.
			 */
			private static int randomSmallMove()
			{
				// mostly forward movement
				int delta2 = new Random().nextInt(9)-2;
				return delta2;
			}

			/**
			 * Gives -6 to 2 with an average of -2, so the line tends toward the player.
			 */
			private static int randomMoveDelta()
			{
				// mostly backward movement
				int delta = new Random().nextInt(9)-6;
				return delta;
			}

			/**
			 * Draws 0 to 4649 and walks bands, most of them 50 wide, to return entries 1 to 88;
			 * entry 0 is never chosen. Some bands differ, such as 100 for entries 19 and 37, 150
			 * for 48, and 25 for 23, 24 and 31, so those names come up more or less often.
			 */
			private String randomName()
			{

				// setup left and right guy
				int rnd = new Random().nextInt(4650);

				if(rnd < 51)
					return names[1];
				else if(rnd < 101 )
					return names[2];
				else if(rnd < 150 )
					return names[3];
				else if(rnd < 200 )
					return names[4];
				else if(rnd < 250 )
					return names[5];
				else if(rnd < 300 )
					return names[6];
				else if(rnd < 350 )
					return names[7];
				else if(rnd < 400 )
					return names[8];
				else if(rnd < 450 )
					return names[9];
				else if(rnd < 500 )
					return names[10];
				else if(rnd < 551 )
					return names[11];
				else if(rnd < 601 )
					return names[12];
				else if(rnd < 650 )
					return names[13];
				else if(rnd < 700 )
					return names[14];
				else if(rnd < 750 )
					return names[15];
				else if(rnd < 800 )
					return names[16];
				else if(rnd < 850 )
					return names[17];
				else if(rnd < 900 )
					return names[18];
				else if(rnd < 1000 )
					return names[19];
				else if(rnd < 1050 )
					return names[20];

				else if(rnd < 1100 )
					return names[21];
				else if(rnd < 1150 )
					return names[22];
				else if(rnd < 1175 )
					return names[23];
				else if(rnd < 1200 )
					return names[24];
				else if(rnd < 1250 )
					return names[25];
				else if(rnd < 1300 )
					return names[26];
				else if(rnd < 1350 )
					return names[27];
				else if(rnd < 1400 )
					return names[28];
				else if(rnd < 1450 )
					return names[29];
				else if(rnd < 1500 )
					return names[30];
				else if(rnd < 1525 )
					return names[31];
				else if(rnd < 1600 )
					return names[32];
				else if(rnd < 1675 )
					return names[33];
				else if(rnd < 1800 )
					return names[34];
				else if(rnd < 1850 )
					return names[35];
				else if(rnd < 1900 )
					return names[36];
				else if(rnd < 2000 )
					return names[37];
				else if(rnd < 2050 )
					return names[38];
				else if(rnd < 2100 )
					return names[39];
				else if(rnd < 2150 )
					return names[40];
				else if(rnd < 2200 )
					return names[41];
				else if(rnd < 2250 )
					return names[42];
				else if(rnd < 2300 )
					return names[43];
				else if(rnd < 2350 )
					return names[44];
				else if(rnd < 2400 )
					return names[45];
				else if(rnd < 2450 )
					return names[46];
				else if(rnd < 2500 )
					return names[47];
				else if(rnd < 2650 )
					return names[48];
				else if(rnd < 2700 )
					return names[49];
				else if(rnd < 2750 )
					return names[50];
				else if(rnd < 2800 )
					return names[51];
				else if(rnd < 2850 )
					return names[52];
				else if(rnd < 2900 )
					return names[53];
				else if(rnd < 2950 )
					return names[54];
				else if(rnd < 3000 )
					return names[55];
				else if(rnd < 3050 )
					return names[56];
				else if(rnd < 3100 )
					return names[57];
				else if(rnd < 3150 )
					return names[58];
				else if(rnd < 3200 )
					return names[59];
				else if(rnd < 3250 )
					return names[60];
				else if(rnd < 3300 )
					return names[61];
				else if(rnd < 3350 )
					return names[62];
				else if(rnd < 3400 )
					return names[63];
				else if(rnd < 3450 )
					return names[64];
				else if(rnd < 3500 )
					return names[65];
				else if(rnd < 3550 )
					return names[66];
				else if(rnd < 3600 )
					return names[67];
				else if(rnd < 3650 )
					return names[68];
				else if(rnd < 3700 )
					return names[69];
				else if(rnd < 3750 )
					return names[70];
				else if(rnd < 3800 )
					return names[71];
				else if(rnd < 3850 )
					return names[72];
				else if(rnd < 3900 )
					return names[73];
				else if(rnd < 3950 )
					return names[74];
				else if(rnd < 4000 )
					return names[75];
				else if(rnd < 4050 )
					return names[76];
				else if(rnd < 4100 )
					return names[77];
				else if(rnd < 4150 )
					return names[78];
				else if(rnd < 4200 )
					return names[79];
				else if(rnd < 4250 )
					return names[80];
				else if(rnd < 4300 )
					return names[81];
				else if(rnd < 4350 )
					return names[82];
				else if(rnd < 4400 )
					return names[83];
				else if(rnd < 4450 )
					return names[84];
				else if(rnd < 4500 )
					return names[85];
				else if(rnd < 4550 )
					return names[86];
				else if(rnd < 4600 )
					return names[87];
				else if(rnd < 4650 )
					return names[88];

				return names[1];
			}

			/**
			 * Places the chosen opponent flush with the view's right edge with its bottom on
			 * wizardRect's bottom, grows it left and up by growRatio, and draws its name at its
			 * left edge. It needs wizardRect from drawWizardButton and the src rect built during
			 * screen 1's draw, since leaving screens 1 and 2 leaves that rect in place.
			 */
			private void drawSelectionCards(Canvas c)
			{
				// left enemy
				if (leftSelected)
				{
					if(leftWizardDst == null)
					{
						leftWizardDst = new Rect();  
						leftWizardDst.bottom = wizardRect.bottom;
						leftWizardDst.top = leftWizardDst.bottom - leftWizard.getHeight();
						leftWizardDst.right = getWidth();
						leftWizardDst.left = leftWizardDst.right - leftWizard.getWidth();

						if(growRatio > 0 )
						{
							float growAmount2 = growRatio;
							int growThis = (leftWizardDst.right - leftWizardDst.left);
							leftWizardDst.left = (int)(leftWizardDst.left - growThis * growAmount2 );
							growThis = (leftWizardDst.bottom - leftWizardDst.top);
							leftWizardDst.top = (int)(leftWizardDst.top - growThis * growAmount2 );
						}

						// If the grown opponent reaches higher than the player's rect, both move
						// down by a quarter of the opponent's height, such as 50 px for a 200 px
						// tall opponent; this runs only when the dst rect is built.
						if(leftWizardDst.top < wizardRect.top)
						{
							int offset = (int)((leftWizardDst.bottom - leftWizardDst.top)/4);
							leftWizardDst.top += offset;
							leftWizardDst.bottom += offset;
							wizardRect.top += offset;
							wizardRect.bottom += offset;
						}
					}
					c.drawBitmap(leftWizard, leftWizardSrc, leftWizardDst, null);	

					// draw the players name	
					int lx = leftWizardDst.left;
					// The name is center-aligned on the opponent's left edge.
					int ly = leftWizardDst.bottom;
					float by = (float)(ly + 1.5 * textPaint.getTextSize());					
					drawTextAt(c, lx, by, leftName);
				}
				if (rightSelected)
				{
					if(rightWizardDst == null)
					{
						rightWizardDst = new Rect();  
						rightWizardDst.bottom = wizardRect.bottom;
						rightWizardDst.top = rightWizardDst.bottom - rightWizard.getHeight();
						rightWizardDst.right = getWidth();
						rightWizardDst.left = rightWizardDst.right - rightWizard.getWidth();

						if(growRatio > 0 )
						{
							float growAmount2 = growRatio;
							int growThis = (rightWizardDst.right - rightWizardDst.left);
							rightWizardDst.left = (int)(rightWizardDst.left - growThis * growAmount2 );
							growThis = (rightWizardDst.bottom - rightWizardDst.top);
							rightWizardDst.top = (int)(rightWizardDst.top - growThis * growAmount2 );
						}
						
						if(rightWizardDst.top < wizardRect.top)
						{
							int offset = (int)((rightWizardDst.bottom - rightWizardDst.top)/4);
							rightWizardDst.top += offset;
							rightWizardDst.bottom += offset;
							wizardRect.top += offset;
							wizardRect.bottom += offset;
						}
					}
					c.drawBitmap(rightWizard, rightWizardSrc, rightWizardDst, null);	

					// draw the players name	
					int lx = rightWizardDst.left;
					int ly = rightWizardDst.bottom;
					float by = (float)(ly + 1.5 * textPaint.getTextSize());					
					drawTextAt(c, lx, by, rightName);
				}
			} 

			/**
			 * backgroundDst is made once from the view size and reused for each screen's
			 * background.
			 */
			private void drawBackground(Canvas c)
			{
				// draw the background stretched over the whole view
				if(backgroundDst == null) backgroundDst = new Rect(0, 0, getWidth(), getHeight());
				c.drawBitmap(background, backgroundSrc, backgroundDst, null);
			}

			/**
			 * Tiles the cloud from cloudStartX leftward down to centerX, sliding 5 px per frame,
			 * so the clouds begin where the ground ends at the battle line. It uses tileWidth,
			 * tileHeight, groundY and groundDst from drawBattle, which must run first in the
			 * frame.
			 */
			private void drawCloudLayer(Canvas c)
			{
				// Set up once per battle; the start is half the opponent's width plus one tile
				// left of the right edge, so a 1000 px view, a 160 px opponent and a 64 px tile
				// give 856.
				if(cloudSrc == null) 
				{
					// source graphics
					cloudSrc = new Rect();

					// slide the cloud while wizard is tracking along
					if(leftSelected)
						cloudStartX = getWidth()- leftWizard.getWidth()/2 - cloudTile.getWidth();
					else
						cloudStartX = getWidth()- rightWizard.getWidth()/2 - cloudTile.getWidth();

					// used to fill the gap while cloud is sliding
					cloudTrailDst = new Rect();

					// cloud positions trail the ground positions as the background rolls
					cloudDst = new Rect();
				}

				cloudSrc.left = 0;
				cloudSrc.top = 0;
				cloudSrc.right = tileWidth;
				cloudSrc.bottom = tileHeight;

				// follow rolling background, which follows rolling ground
				cloudOffset+=5;
				// Wraps to 5, the same as the ground offset wrap.
				if(cloudOffset >= tileWidth)
				{	
					cloudOffset = 5;
				}

				// position the cloud dst
				cloudDst.left = cloudStartX - cloudOffset;
				cloudDst.right = cloudDst.left + tileWidth;
				cloudDst.top = groundY;
				cloudDst.bottom = groundDst.top + tileHeight;

				// trailing pixels start where the cloud ends
				cloudTrailDst.left = cloudDst.right;

				// cloud moves leftward
				if(cloudDst.left < centerX)
				{
					cloudDst.left = centerX;
				}

				cloudTrailDst.top = groundDst.top;
				cloudTrailDst.bottom = groundDst.bottom;
				cloudTrailDst.right = cloudTrailDst.left + groundOffset;

				// draw from right to left
				while(cloudDst.left > centerX)
				{
					// Draw the rect							
					c.drawBitmap(cloudTile, cloudSrc, cloudDst, null);

					// move the render position one tile left
					cloudDst.right = cloudDst.left;
					cloudDst.left = cloudDst.right - tileWidth;
				}

				// source slice should cover the trailing gap
				if(cloudTrailDst.left > centerX)
				{
					int slice = cloudTrailDst.right - cloudTrailDst.left;
					cloudSrc.right = slice;
				}

				// handle the partial tile at the center
				if(cloudDst.right > centerX)
				{
					// position the cloud dst
					cloudDst.left = centerX;

					// get source slice based on remaining overhang
					cloudSrc.right = tileWidth;
					// After the loop, cloudDst is the tile just left of the last one drawn; its
					// part right of centerX is drawn from the matching right end of the source.
					// For example, a 64 px tile from 20 to 84 with centerX 50 draws dst 50 to 84
					// from source 30 to 64.
					int slice = tileWidth - (cloudDst.right- cloudDst.left);
					cloudSrc.left = slice;

					c.drawBitmap(cloudTile, cloudSrc, cloudDst, null);
				}
			}

			/**
			 * The first call per battle sets up the geometry, picks moveMode and rolls enemyHits
			 * from equipment and power, so the result is fixed before launch. Each call then
			 * scrolls and draws the ground from homeX to centerX, draws the pedestal and, once
			 * launched, moves centerX by moveDelta. After the script, enemyHits true draws from
			 * randomSmallMove and drifts toward the opponent on average, which ends the round as a
			 * win; false drifts back toward the player and ends it as a loss.
			 */
			private void drawBattle(Canvas c)
			{
				if(groundSrc == null)
				{
					// tile going across
					tileWidth = groundTile.getWidth();
					tileHeight = groundTile.getHeight();

					// setup initial player position
					homeX = 2*wizardSprite.getWidth()/3;

					// start in the middle of the screen
					centerX = getWidth()/2;
					groundY = 2*getHeight()/3;

					// source graphics
					groundDst = new Rect();
					groundLeftDst = new Rect();
					groundSrc = new Rect();

					// pick one of three movement patterns
					moveMode = new Random().nextInt(3);
					moveTimer = 0;

					// sum up the player's equipment
					int myPoints = gameData.getEquipedHat();
					myPoints += gameData.getWand();
					myPoints += gameData.getEquipedCrystalBall();
					myPoints += gameData.getEquipedNecklace();
					myPoints += gameData.getEquipedRing();
					myPoints += gameData.getEquipedShield();

					int enemyPoints;
					if(playerLevel <= 3)
						enemyPoints = 1;
					else
						enemyPoints = playerLevel + 1;

					// roll the battle outcome
					if(leftSelected)
						enemyHits = rollHit(playerLevel, leftPower, myPoints, enemyPoints);
					else
						enemyHits = rollHit(playerLevel, rightPower, myPoints, enemyPoints);
				}

				{
					groundSrc.left = 0;
					groundSrc.top = 0;
					groundSrc.right = tileWidth;
					groundSrc.bottom = tileHeight;

					// offset the starting position
					groundOffset+=5;
					// With a 64 px tile the offset cycles 5, 10 and so on up to 60, then back to
					// 5.
					if(groundOffset >= tileWidth)
					{	
						groundOffset = 5;
					}

					groundDst.left = homeX + groundOffset;
					groundDst.right = groundDst.left + tileWidth;
					groundDst.top = groundY;
					groundDst.bottom = groundDst.top + tileHeight;

					// draw the ground slices
					groundLeftDst.right = groundDst.left;

					// clip on the right
					if(groundDst.right > centerX)
						groundDst.right = centerX;

					// trailing ground pixels
					groundLeftDst.top = groundDst.top;
					groundLeftDst.bottom = groundDst.bottom;
					// The left sliver covers homeX up to the first full tile and is groundOffset
					// wide.
					groundLeftDst.left = groundLeftDst.right - groundOffset;

					// draw the main whole ground pixels
					while(groundDst.right < centerX)
					{
						// draw the rect						
						c.drawBitmap(groundTile, groundSrc, groundDst, null);

						// increment render position
						groundDst.left = groundDst.right;
						groundDst.right = groundDst.left + tileWidth;
					}

					// handle left overhang
					if(groundLeftDst.right < centerX)
					{
						// get the new source and destination
						int slice = tileWidth - (groundLeftDst.right- groundLeftDst.left);

						// Shows the last groundOffset pixels of the tile in the sliver: with a 64
						// px tile and an offset of 20, the source starts at 44.
						groundSrc.left = slice;
						c.drawBitmap(groundTile, groundSrc, groundLeftDst, null);
					}

					// handle right overhang
					if(groundDst.left < centerX)
					{
						// get source slice based on remaining overhang
						groundDst.right = centerX;
						// The loop leaves groundDst as the tile crossing centerX; it is cut to end
						// at centerX, with the source trimmed to that width and its left reset to
						// 0 because the sliver may have moved it. After this groundDst.right
						// equals centerX, which the end-of-round checks in onDraw rely on.
						groundSrc.left = 0;
						groundSrc.right = groundDst.right - groundDst.left;
						c.drawBitmap(groundTile, groundSrc, groundDst, null);
					}

					// no movement unless launched
					moveDelta = 0;

					// draw the pedestal for the player
					c.drawBitmap(pedestal, homeX - pedestal.getWidth()/2, groundY, null);

					if(launched)
					{

						// move back first, then forward
						if(moveMode == 0){
							// Mode 0 steps back for timer values 1 to 29 and forward for 30 to 59;
							// at 60 the mode becomes -1 with no move that frame, and mode 1 is the
							// same with the halves swapped.
							moveTimer++;
							if(moveTimer < 30){
								moveDelta = randomMoveDelta();
							}
							else if(moveTimer < 60){
								moveDelta = randomSmallMove();
							}
							else moveMode = -1;
						}

						// move forward first, then back
						else if(moveMode == 1){
							moveTimer++;
							if(moveTimer < 30){
								moveDelta = randomSmallMove();
							}
							else if(moveTimer < 60){
								moveDelta = randomMoveDelta();
							}
							else moveMode = -1;
						}

						// alternate in steps of 20 frames
						else if(moveMode == 2){
							moveTimer++;
							if(moveTimer < 20){
								moveDelta = randomSmallMove();
							}
							else if(moveTimer < 40){
								moveDelta = randomMoveDelta();
							}
							else if(moveTimer < 60){
								moveDelta = randomSmallMove();
							}
							else if(moveTimer < 80){
								moveDelta = randomMoveDelta();
							}
							else moveMode = -1;
						}

						else
						{
							// the rolled outcome decides the direction
							if(enemyHits )
								moveDelta = randomSmallMove();
							else
								moveDelta = randomMoveDelta();

						}
						// shift the battle line
						centerX+=moveDelta;
					}
				}

			}

			/**
			 * Handles only ACTION_DOWN and returns true for every event, so it consumes each
			 * touch; setState takes the lock itself.
			 */
			@Override
			public boolean onTouch(View v, MotionEvent e) {

				// move thru main menu
				if(screenState == 1)
				{
					// on touch down
					if(e.getAction() == MotionEvent.ACTION_DOWN)
					{
						// The hit areas are the rects built by screen 1's first draw.
						if(leftWizardDst.contains(Math.round(e.getX()), Math.round(e.getY())))
						{
							leftSelected = true;
							rightSelected = false;
							setState(2);
						}
						else if(rightWizardDst.contains(Math.round(e.getX()), Math.round(e.getY())))
						{	
							leftSelected = false;
							rightSelected = true;
							setState(2);							
						}
					}
				}

				// move thru main menu
				else if(screenState == 2)
				{
					// on touch down
					if(e.getAction() == MotionEvent.ACTION_DOWN)
					{
						// Any tap on screen 2 starts the battle screen.
						setState(3);
					}
				}

				// battle is happening
				else if(screenState == 3)
				{
					if(e.getAction() == MotionEvent.ACTION_DOWN)
					{
						// if overlay, then close the overlay and return
						if(levelUpShown == true)
						{
							// A tap while the level-up overlay is up only closes it; leaving the
							// screen needs another tap.
							levelUpShown = false;
						}

						else
						{		
							// touch on banner starts battle
							if(!launched && bannerDst != null)
							{	
								// Only a tap on the banner starts the battle; bannerDst stays null
								// until the first battle frame builds it.
								if(bannerDst.contains((int)e.getX(), (int)e.getY()))
								{
									launched = true;
								}
							}

							// on touch after the round, leave this screen
							if(roundOver)
							{
								// Both exits stop the redraw loop and set state -1, so setState
								// releases the battle bitmaps; a win then refreshes the main
								// screen and a loss shows the gold offer.
								if(playerWon)
								{
									// go back to main screen
									activity.refreshMainScreen();
									setNeedsRedraw(false);
									setState(-1);
								}
								else
								{
									// leave and show the gold offer
									setNeedsRedraw(false);
									setState(-1);

									activity.showGoldOffer();
								}
							}
						}
					}
				}

				return true;
			}
}
