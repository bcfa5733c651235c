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

import com.google.android.gms.ads.a.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Quest view
 */
public class MainQuestPanel extends View implements View.OnTouchListener {

	PlayerProgress questState;
	private MainActivity activity; 
	
	private Boolean animating=false; // whether the view keeps redrawing itself
	private FrameRateLimiter frameTimer = new FrameRateLimiter(20); // frame limiter used while animating
	
    private Bitmap groundBitmap; // the bitmap for the ground
    private Bitmap skyBitmap; // the bitmap for the sky
    private Bitmap darkSkyBitmap; // dark sky bitmap
    
    private Bitmap swipeSpriteA; // the swipe sprite frame A
    private Bitmap swipeSpriteB; // the swipe sprite frame B
    private Bitmap swipeSpriteC; // the swipe sprite frame C
    private Bitmap swipeSpriteD; // the swipe sprite frame D
    private Bitmap swipeSpriteE; // the swipe sprite frame E
    private Bitmap swipeSpriteF; // the swipe sprite frame F
    private Bitmap swipeSpriteG; // the swipe sprite frame G
    private Bitmap swipeSpriteH; // the swipe sprite frame H
    private Rect swipeSpriteBounds; // the source rectangle for one swipe sprite
    
    private Bitmap leftSprite; // the bitmap of the left sprite
    private Rect leftRect = new Rect(); // the rectangle for the left sprite
    private Rect leftHitRect = new Rect(); // the rectangle for the left sprite when hit
    private boolean leftActive; // a flag for an active left sprite
    private boolean leftDragging; // a drag flag for the left sprite
    private int leftDragCount; // a drag count variable for the left sprite
    private int leftDragFrames; // a drag frame variable for the left sprite
    private long leftTicks; // frames since the left sprite appeared
    private long leftNextTime; // a time delay variable for the left sprite
    private boolean leftVisible; // a flag for a visible left sprite
    
    private Bitmap rightSprite; // the bitmap of the middle sprite
    private Rect rightRect = new Rect(); // the rectangle for the middle sprite
    private Rect rightHitRect = new Rect(); // the rectangle for the middle sprite when hit
    private boolean rightActive; // a flag for an active middle sprite
    private boolean rightDragging; // a drag flag for the middle sprite
    private int rightDragCount; // a drag count variable for the middle sprite
    private int rightDragFrames; // a drag frame variable for the middle sprite
    private long rightTicks; // frames since the middle sprite appeared
    private long rightNextTime; // a time delay variable for the middle sprite
    private boolean rightVisible; // a flag for a visible middle sprite
    
    private Bitmap thirdSprite; // the bitmap of the right-hand sprite
    private Rect thirdRect = new Rect(); // the rectangle for the right-hand sprite
    private Rect thirdHitRect = new Rect(); // the rectangle for the right-hand sprite when hit
    private boolean thirdActive; // a flag for an active right-hand sprite
    private boolean thirdDragging; // a drag flag for the right-hand sprite
    private int thirdDragCount; // a drag count variable for the right-hand sprite
    private int thirdDragFrames; // a drag frame variable for the right-hand sprite
    private long thirdTicks; // frames since the right-hand sprite appeared
    private long thirdNextTime; // a time delay variable for the right-hand sprite
    private boolean thirdVisible; // a flag for a visible right-hand sprite
    
    private boolean leftHitting; // a flag for a direct hit by the left sprite
    private long leftHitTime; // a time delay variable for a direct hit by the left sprite
    private int leftHitFrames; // a frame counter to count frames for the left sprite hit
    private boolean leftHitPending; // a flag for a pending hit by the left sprite
    private boolean rightHitting; // a flag for a direct hit by the middle sprite
    private long rightHitTime; // a time delay variable for a direct hit by the middle sprite
    private int rightHitFrames; // a frame counter to count frames for the middle sprite hit
    private boolean rightHitPending; // a flag for a pending hit by the middle sprite
    private boolean thirdHitting; // a flag for a direct hit by the right-hand sprite
    private long thirdHitTime; // a time delay variable for a direct hit by the right-hand sprite
    private int thirdHitFrames; // a frame counter to count frames for the right-hand sprite hit
    private boolean thirdHitPending; // a flag for a pending hit by the right-hand sprite
    
    private boolean negativeHintShown; // a flag for whether the negative hint has been shown
    
    private String plusOneText = "+1"; // text for the appearing +1 text
    private String minusOneText = "-1"; // text for the appearing -1 text
    private String minusTwoText = "-2"; // text for the appearing -2 text
    private String minusThreeText = "-3"; // text for the appearing -3 text
    /**
     * Field initializers run after super(context, attrs) returns, so getResources() is already
     * usable here.
     */
    private String labelLevel = this.getResources().getString(R.string.labelLevel); // string for the level label
    private String labelCoins = this.getResources().getString(R.string.labelCoins); // string for the coin label
    private String labelLives = this.getResources().getString(R.string.labelLives); // string for the lives label
    private long score; // player's score
    private int lives; // player's lives
    private int achievementGoal; // the level for the current score
    private TextRow hudText; // the HUD text element
    private ScrollingBanner achievementPopup; // an achievement announcement banner object
    private boolean achievementShown; // a flag to show or hide a recently earned achievement banner
    
    private Paint comboPaint; // a paint for combos
    private String comboLabel; // a label for combos
    private int comboCount; // the number of hits in a row
    
    private Paint warningPaint; // the paint for the warning message
    private String warningText; // the text of the warning message
    private boolean showWarning; // a flag for whether to show the warning message yet
    private int warningBlinkTicks; // a ticks counter for the blinking warning message
    
    private boolean swiping; // a flag to indicate a group of sprites in the swipe animation
    private int swipeFrame; // an index for the particular member of a group of sprites in the swipe animation
    private boolean touchBusy; // a flag to indicate that a touch is currently being processed
    private int touchX; // the X coordinate for a touch
    private int touchY; // the Y coordinate for a touch
    private boolean gameOver; // a flag for a game over event
    private String bannerText = this.getResources().getString(R.string.bannerText); // string for the banner
    private Bitmap bannerBitmap; // the bitmap for the banner
    private Rect bannerSrc; // the source rectangle for the banner bitmap
    private Rect bannerRect; // the rectangle for the banner on the screen
    private Paint bannerPaint; // the text paint for the banner
    private Rect groundSrc; // the source rectangle for the ground bitmap
    private Rect skySrc; // the source rectangle for the sky bitmap
    private Rect groundDst; // the destination (target) rectangle for the ground bitmap
    private Rect skyDst; // the destination (target) rectangle for the sky bitmap
    private int lastWidth; // the last-known width of the screen (used for detecting view revisit or device rotation)
    private int lastHeight; // the last-known height of the screen (used for detecting view revisit or device rotation)
    private Paint dimPaint; // the hit indicator (dim red screen overlay)
    private Bitmap hitEffectA; // the hit effect (sparkle) sprite frame A
    private Bitmap hitEffectB; // the hit effect (sparkle) sprite frame B
    private Bitmap hitEffectC; // the hit effect (sparkle) sprite frame C
    private Bitmap hitEffectD; // the hit effect (sparkle) sprite frame D
    private Bitmap hitEffectE; // the hit effect (sparkle) sprite frame E
    private Bitmap hitEffectF; // the hit effect (sparkle) sprite frame F
    private Rect hitEffectSrc; // the source rectangle for the hit effect (sparkle) bitmap
    /**
     * Each entry is a Dimensions whose width and height hold the tap x and y, and whose depth
     * holds the animation frame counter. All access goes through a lock on this list.
     */
    private ArrayList sparkles = new ArrayList(); // dynamic array of sparkles
    
    public MainQuestPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this); // set up the on touch listener
        // The view must be inflated in a MainActivity; any other context throws ClassCastException
        // here.
        activity = (MainActivity) context;
        setAnimating(false); // turn animating off for now
        
        // set up the ground bitmap
        Log.d("Main", "factory1");
        groundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.terrain_front_sand);
        // set up the sky bitmap
        skyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.terrain_front_sky_triple);
        // set up the dark sky bitmap
        darkSkyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.terrain_front_sky_dark_triple);
        // set up the swipe sprites
        // frame A
        swipeSpriteA = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_swipe00_01);
        // frame B
        swipeSpriteB = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_swipe00_02);
        // frame C
        swipeSpriteC = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_swipe00_03);
        // frame D
        swipeSpriteD = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_swipe00_04);
        // frame E
        swipeSpriteE = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_swipe00_05);
        // frame F
        swipeSpriteF = BitmapFactory.decodeResource(getResources(), 2130837542);
        // frame G
        swipeSpriteG = BitmapFactory.decodeResource(getResources(), 2130837543);
        // frame H
        swipeSpriteH = BitmapFactory.decodeResource(getResources(), 2130837532);
        // set up the bounds rectangle for a sprite specified by swipeSpriteA
        swipeSpriteBounds = new Rect(0, 0, swipeSpriteA.getWidth(), swipeSpriteA.getHeight());
        
        // set up the banner bitmap, paint and source rectangle
        bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner2);
        bannerSrc = new Rect(0, 0, bannerBitmap.getWidth(), bannerBitmap.getHeight());
        // set up the bounds for the ground and sky bitmaps
        groundSrc = new Rect(0, 0, groundBitmap.getWidth(), groundBitmap.getHeight());
        skySrc = new Rect(0, 0, skyBitmap.getWidth(), skyBitmap.getHeight());
        // set up the paint for the hit indicator
        dimPaint = new Paint();
        dimPaint.setARGB(100, 200, 10, 10);
        // set up the paint for the banner
        bannerPaint = new Paint();
        bannerPaint.setARGB(255, 255, 255, 255);
        bannerPaint.setTextSize(a_2.fitTextSize(40, bannerText, bannerBitmap.getWidth() / 2, bannerBitmap.getHeight() / 2));
        bannerPaint.setTextAlign(Paint.Align.CENTER);
        
        // set up the hit effect (sparkle) frames
        // frame A
        hitEffectA = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_01);
        // frame B
        hitEffectB = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_02);
        // frame C
        hitEffectC = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_03);
        // frame D
        hitEffectD = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_04);
        // frame E
        hitEffectE = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_05);
        // frame F
        hitEffectF = BitmapFactory.decodeResource(getResources(), R.drawable.back_effect_sp00_06);
        // set up the bounds for a hit effect [sparkle] bitmap
        hitEffectSrc = new Rect(0, 0, hitEffectA.getWidth(), hitEffectA.getHeight());
        
        GameData preferences = new GameData(activity);
        // The tutorial text is shown only while this preference is set. onDraw clears it at game
        // over.
        showWarning = preferences.isQuestTutorial();
        
        Log.d("Main", "constructor");
    }
    
    /**
     * Add a sparkle
     * @param width The width (x) of the sparkle to add
     * @param height The height (y) of the sparkle to add
     */
    private void addSparkle(int width, int height) {
    	// add a dimension representing the coords and an animation frame counter (0 to begin with)
    	synchronized(sparkles) {
    		// The frame counter starts at 0 because drawSparkles increments it before drawing, so
    		// the first drawn frame is 1.
    		Dimensions dimensions = new Dimensions(width, height, 0);
    		sparkles.add(dimensions);
    	}
    }
    
    /**
     * Draw all sparkles in the sparkles array
     * @param canvas The canvas for drawing bitmaps
     */
    private void drawSparkles(Canvas canvas) {
    	// Shares its lock with addSparkle, so a sparkle is never added while this iterator is
    	// running.
    	synchronized(sparkles) {
    		if (sparkles != null) {
    			Iterator it = sparkles.iterator();
        		while (it.hasNext()) {
        			Dimensions dims = (Dimensions) it.next();
        			int counter = dims.getDepth();
        			int x = dims.getWidth();
        			int y = dims.getHeight();
        			
        			counter++; // increment animation frame counter
        			
        			dims.setDepth(counter);
        			
        			// draw the proper bitmap
        			if (counter == 1) {
        				// A sparkle is drawn for 14 frames and shrinks as it goes. For example, a
        				// 64 px frame A spans 128 px at frames 1 to 4, 64 px at frame 5, and 16 px
        				// at frame 14.
        				Rect bounds = new Rect(x - hitEffectA.getWidth(), y - hitEffectA.getHeight(),
    							x + hitEffectA.getWidth(), y + hitEffectA.getWidth());
        				canvas.drawBitmap(hitEffectA, hitEffectSrc, bounds, null); // draw sparkle frame A once
        			} else if (counter == 2) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth(), y - hitEffectA.getHeight(),
    							x + hitEffectA.getWidth(), y + hitEffectA.getWidth());
        				canvas.drawBitmap(hitEffectA, hitEffectSrc, bounds, null); // draw sparkle frame A twice
        			} else if (counter == 3) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth(), y - hitEffectA.getHeight(),
    							x + hitEffectA.getWidth(), y + hitEffectA.getWidth());
        				canvas.drawBitmap(hitEffectB, hitEffectSrc, bounds, null); // draw sparkle frame B once
        			} else if (counter == 4) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth(), y - hitEffectA.getHeight(),
    							x + hitEffectA.getWidth(), y + hitEffectA.getWidth());
        				canvas.drawBitmap(hitEffectB, hitEffectSrc, bounds, null); // draw sparkle frame B twice
        			} else if (counter == 5) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/2, y - hitEffectA.getHeight()/2,
    							x + hitEffectA.getWidth()/2, y + hitEffectA.getWidth()/2);
        				canvas.drawBitmap(hitEffectC, hitEffectSrc, bounds, null); // draw sparkle frame C once
        			} else if (counter == 6) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/3, y - hitEffectA.getHeight()/3,
    							x + hitEffectA.getWidth()/3, y + hitEffectA.getWidth()/3);
        				canvas.drawBitmap(hitEffectC, hitEffectSrc, bounds, null); // draw sparkle frame C twice
        			} else if (counter == 7) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/3, y - hitEffectA.getHeight()/3,
    							x + hitEffectA.getWidth()/3, y + hitEffectA.getWidth()/3);
        				canvas.drawBitmap(hitEffectD, hitEffectSrc, bounds, null); // draw sparkle frame D once
        			} else if (counter == 8) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/4, y - hitEffectA.getHeight()/4,
    							x + hitEffectA.getWidth()/4, y + hitEffectA.getWidth()/4);
        				canvas.drawBitmap(hitEffectD, hitEffectSrc, bounds, null); // draw sparkle frame D twice
        			} else if (counter == 9) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/4, y - hitEffectA.getHeight()/4,
    							x + hitEffectA.getWidth()/4, y + hitEffectA.getWidth()/4);
        				canvas.drawBitmap(hitEffectE, hitEffectSrc, bounds, null); // draw sparkle frame E once
        			} else if (counter == 10) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/5, y - hitEffectA.getHeight()/5,
    							x + hitEffectA.getWidth()/5, y + hitEffectA.getWidth()/5);
        				canvas.drawBitmap(hitEffectE, hitEffectSrc, bounds, null); // draw sparkle frame E twice
        			} else if (counter == 11) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/6, y - hitEffectA.getHeight()/6,
    							x + hitEffectA.getWidth()/6, y + hitEffectA.getWidth()/6);
        				canvas.drawBitmap(hitEffectE, hitEffectSrc, bounds, null); // draw sparkle frame E a third time
        			} else if (counter == 12) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/6, y - hitEffectA.getHeight()/6,
    							x + hitEffectA.getWidth()/6, y + hitEffectA.getWidth()/6);
        				canvas.drawBitmap(hitEffectF, hitEffectSrc, bounds, null); // draw sparkle frame F once
        			} else if (counter == 13) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/7, y - hitEffectA.getHeight()/7,
    							x + hitEffectA.getWidth()/7, y + hitEffectA.getWidth()/7);
        				canvas.drawBitmap(hitEffectF, hitEffectSrc, bounds, null); // draw sparkle frame F twice
        			} else if (counter == 14) {
        				Rect bounds = new Rect(x - hitEffectA.getWidth()/8, y - hitEffectA.getHeight()/8,
    							x + hitEffectA.getWidth()/8, y + hitEffectA.getWidth()/8);
        				canvas.drawBitmap(hitEffectF, hitEffectSrc, bounds, null); // draw sparkle frame F a third time
        			} else {
        				// The 15th pass removes the sparkle. Removing through the iterator avoids
        				// ConcurrentModificationException.
        				it.remove(); // animation for this sparkle is complete
        			}
        		} // end while
    		} // end if
    	} // end synchronized(sparkles)
    }
    
    /**
     * Expand Rect to Screen height
     * @param theRect The Rect that needs to be adjusted
     */
    private void expandRectToScreen(Rect theRect) {
    	
    	Bitmap bitNormal = BitmapFactory.decodeResource(getResources(), R.drawable.mini_item_maruchan);
    	
    	int height = getHeight();
    	int normalTakenHeight = bitNormal.getHeight() * 5;
    	int modHeight = height - normalTakenHeight;
    	
		// raise the top and widen the rectangle on tall screens
		if (modHeight > 0) {
			Log.d("mine", "diffheight = " + modHeight + ", screen height = " + height);
			
			// The factor is the view height over eight icon heights, capped at 1. For example,
			// with a 100 px icon a 600 px view gives 0.75, and a 100 × 100 rectangle grows 75 px
			// upward and 75 px to the right. A 1000 px view gives 1.25, capped to 1, so the
			// rectangle doubles in both directions.
			float factor = (float)height / (float)(bitNormal.getHeight()*8);
			if (factor > 1.0f) {
				factor = 1.0f;
			}
			
			Log.d("mine", "modheight = " + factor);
			
			theRect.top = (int) (theRect.top - (theRect.bottom-theRect.top)*factor);
			int newRight = (int) (theRect.right + factor*(theRect.right - theRect.left));
			
			theRect.right = newRight;
    	}
    }
    
    /**
     * Set the player's quest state
     * @param questState The player's current quest state, using the PlayerProgress class
     */
	public final void setQuestState(PlayerProgress questState) {
        // Resets the run from the given state: lives come from getCoins, score from getExperience,
        // and the tier from that score. Strike and visibility flags are cleared so no strike
        // carries over.
        this.questState = questState;
        this.gameOver=false;
        this.lives = questState.getQuestPower();
        this.score = questState.getExperience();
        this.achievementGoal = questState.tierFor(score);
        
        int count = 10;
        // The sync thread starts only when the coin count is exactly 10.
        if (lives == count) {
        	new Thread(new QuestSyncTask(this)).start();
        }
        this.achievementShown = false;
        this.leftHitting = false; // left sprite not in a hitting position
        this.rightHitting = false; // middle sprite not in a hitting position
        this.thirdHitting = false; // right-hand sprite not in a hitting position
        this.leftVisible = false; // no visible left sprite yet
        this.rightVisible = false; // no visible middle sprite yet
        this.thirdVisible = false; // no visible right-hand sprite yet
        GameData preferences = new GameData(activity);
        preferences.startDailyReset();
	}
	
	/**
	 * Turn animation on or off
	 * @param value A Boolean value for whether to turn animation on or off
	 */
	public final void setAnimating(Boolean value) {
		// Turning animation on starts the redraw loop in onDraw. Turning it off lets the loop stop
		// after the current frame.
		animating = value; // turn animation on or off
		if (animating)
			invalidate(); // force re-draw
	}
	
    @Override
    /**
     * draw the view
     * @param canvas The canvas on which to draw the sprites
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Nothing is drawn until setQuestState gives a nonzero tier. This also keeps onDraw from
        // using questState while it is still null.
        if ((this.achievementGoal == 0) || (canvas == null))
        	return;
        
        // groundDst is only built by the size check further down, so the very first draw skips all
        // game logic and only lays out the sky and ground; spawning starts on the second frame.
        if ((groundDst != null) && (!achievementShown)) {
        	// Once lives reach zero or less they are clamped to 0 and gameOver is set. From then
        	// on this branch runs every frame, so no sprite moves, spawns or strikes.
        	if (lives <= 0) {
        		
        		
        		gameOver=true;
        		lives = 0;
        	} else {
	        	
	        	Random rand = new Random(); // instantiate a random number generator for the timing of sprite spawns
	        	// Only one sprite is ever active, because a new one is picked only when all three
	        	// slots are inactive. onTouch depends on this when it tests the slots in order.
	        	if (!leftActive && !rightActive && !thirdActive && !gameOver) {
	        		int side = rand.nextInt(3); // pick one of the three spawn points
	        		
	        		if (side == 0) {
	        			// set up the left sprite and start the wait until it shows
	        			leftSprite = null;
	        			Log.d("Main", "factory2");
	        			leftSprite = BitmapFactory.decodeResource(getResources(), a_2.randomMonsterImage());
	        			leftActive = true;
	        			leftVisible = false;
	        			// nextInt(2000) returns 0 to 1999, so the sprite appears 200 to 2199 ms
	        			// after it is picked.
	        			leftNextTime = System.currentTimeMillis() + rand.nextInt(2000) + 200;
	        		} else if (side == 1) {
	        			// set up the middle sprite and start the wait until it shows
	        			rightSprite = null;
	        			Log.d("Main", "factory3");
	        			rightSprite = BitmapFactory.decodeResource(getResources(), a_2.randomMonsterImage());
	        			rightActive = true;
	        			rightVisible = false;
	        			rightNextTime = System.currentTimeMillis() + rand.nextInt(2000) + 200;
	        		} else {
	        			// set up the right-hand sprite and start the wait until it shows
	        			thirdSprite = null;
	        			Log.d("Main", "factory4");
	        			thirdSprite = BitmapFactory.decodeResource(getResources(), a_2.randomMonsterImage());
	        			thirdActive = true;
	        			thirdVisible = false;
	        			thirdNextTime = System.currentTimeMillis() + rand.nextInt(2000) + 200;
	        		}
	        	}
	        	// left sprite timing
	        	if (leftActive && (leftNextTime < System.currentTimeMillis())) {
	        		leftVisible = true;
	        		leftTicks = 0;
	        		// Pushing leftNextTime 20 s ahead stops this block from firing again on every
	        		// frame. A drag may replace the value sooner with a fresh delay.
	        		leftNextTime = leftNextTime + 20000; // next time in 20 seconds
	        		// The sprite strikes 400 to 1899 ms after it appears unless it is tapped
	        		// first.
	        		leftHitTime = System.currentTimeMillis() + rand.nextInt(1500) + 400;
	        		leftHitPending = true;
	        	}
	        	
	        	// middle sprite timing
	        	if (rightActive && (rightNextTime < System.currentTimeMillis())) {
	        		rightVisible = true;
	        		rightTicks = 0;
	        		rightNextTime = rightNextTime + 20000; // next time in 20 seconds
	        		rightHitTime = System.currentTimeMillis() + rand.nextInt(1500) + 400;
	        		rightHitPending = true;
	        	}
	        	
	        	// right-hand sprite timing
	        	if (thirdActive && (thirdNextTime < System.currentTimeMillis())) {
	        		thirdVisible = true;
	        		thirdTicks = 0;
	        		thirdNextTime = thirdNextTime + 20000; // next time in 20 seconds
	        		thirdHitTime = System.currentTimeMillis() + rand.nextInt(1500) + 400;
	        		Log.d("main","1 set wait right time = " + thirdHitTime);
	        		Log.d("main","1 current_time = " + System.currentTimeMillis());
	
	        		thirdHitPending = true;
	        	}
	        	
	        	// position and move the visible sprites
	        	if (leftVisible || rightVisible || thirdVisible) {
	        		// leftTicks is 0 only on the frame the sprite becomes visible, so the
	        		// rectangle is rebuilt at ground level each time it appears, including when it
	        		// reappears after a drag delay.
	        		if ((leftTicks == 0) && (leftActive == true)) {
	        			leftRect = new Rect(getWidth() / 40, groundDst.top, 
	            				getWidth() / 40 + leftSprite.getWidth(),
	            				groundDst.top + leftSprite.getHeight());
						expandRectToScreen(leftRect);
	        		}
	        		
	        		if ((rightTicks == 0) && (rightActive == true)) {
	        			rightRect = new Rect(getWidth() / 2 - rightSprite.getWidth() / 2, groundDst.top, 
	            				getWidth() / 2 + rightSprite.getWidth() / 2,
	            				groundDst.top + rightSprite.getHeight());
						expandRectToScreen(rightRect);
	        		}
	        		
	        		if ((thirdTicks == 0) && (thirdActive == true)) {
	        			thirdRect = new Rect(getWidth() - thirdSprite.getWidth() - getWidth() / 40, groundDst.top, 
	            				getWidth() - getWidth() / 40,
	            				groundDst.top + thirdSprite.getHeight());
						expandRectToScreen(thirdRect);
						
						// The expansion grows rightward, so the right-hand rectangle can pass the
						// view's right edge. Shifting both edges left by the overflow keeps its
						// width and puts it flush with the edge.
						if (getWidth() < thirdRect.right) {
							int diff = thirdRect.right - getWidth();
							
							thirdRect.right = thirdRect.right - diff;
							thirdRect.left = thirdRect.left - diff;
						}
		
	        		}
	        		
	        			
	        		// For its first 10 visible frames the sprite rises by a tenth of its bitmap
	        		// height per frame, about one full height in total. For example, a 95 px
	        		// sprite rises 9 px per frame, 90 px in total, because of integer division.
	        		// The rise is suppressed while it is being dragged.
	        		if ((leftTicks < 10) && (leftActive == true) && (leftDragging == false)) {
						leftRect.top -= (leftSprite.getHeight() / 10);
						leftRect.bottom -= (leftSprite.getHeight() / 10);
	        		}
	        		
	        			
	        		if ((rightTicks < 10) && (rightActive == true) && (rightDragging == false)) {
						rightRect.top -= (rightSprite.getHeight() / 10);
						rightRect.bottom -= (rightSprite.getHeight() / 10);
	        		}
	
	        			
	        		if ((thirdTicks < 10) && (thirdActive == true) && (thirdDragging == false)) {
						thirdRect.top -= (thirdSprite.getHeight() / 10);
						thirdRect.bottom -= (thirdSprite.getHeight() / 10);
	        		}
		
	        			
	        		// make it look like the left sprite is being dragged
	        		if ((leftActive == true) && (leftDragging == true)) {
	        			int factor = 10; // change this number to adjust the distance the sprite moves
	        			
	        			// The sprite holds still for drag frames 0 to 2, then sinks a tenth of its
	        			// height per frame from frame 3 through 16. That is 14 steps: a 120 px
	        			// sprite sinks 168 px.
	        			if (leftDragFrames >= 3) {
							leftRect.top += leftSprite.getHeight() / factor;
							leftRect.bottom += (leftSprite.getHeight() / factor);
	        			}
	        			
	        			// At drag frame 16 the sprite either gets a new random delay and stays
	        			// active, when leftDragCount is still zero or less, or is reset
	        			// completely. A full reset frees the slot so the next spawn can be picked.
	        			if (leftDragFrames > 15) {
	        				if (leftDragCount <= 0) {
	        					leftDragCount++;
	        					leftDragging = false;
                	        	Random rand2 = new Random(); // random delay before the sprite shows again
                	        	// This delay is 400 to 4399 ms before the sprite shows again.
                	        	leftNextTime = System.currentTimeMillis() + rand2.nextInt(4000) + 400;
	        				} else {
            					leftDragCount = 0;
            					leftDragging = false;
		                		// Set to -1 so the increment below leaves it at 0.
		                		leftDragFrames = -1;
		                		leftTicks = 0;
		                		leftNextTime = 0;
		                		leftVisible = false;
		                		leftActive = false;
	        				}
	        			}
	                	leftDragFrames++;
	        		}
	
	        			
	        		// make it look like the middle sprite is being dragged
	        		if ((rightActive == true) && (rightDragging == true)) {
	        			int factor = 10; // change this number to adjust the distance the sprite moves
	                	if (rightDragFrames >= 3) {
							rightRect.top += rightSprite.getHeight() / factor;
							rightRect.bottom += (rightSprite.getHeight() / factor);
	                	}
	                	
	        			if (rightDragFrames > 15) {
	        				if (rightDragCount <= 0) {
	        					rightDragCount++;
	        					rightDragging = false;
                	        	Random rand2 = new Random(); // random delay before the sprite shows again
                	        	rightNextTime = System.currentTimeMillis() + rand2.nextInt(4000) + 400;
	        				} else {
            					rightDragCount = 0;
            					rightDragging = false;
		                		rightDragFrames = -1;
		                		rightTicks = 0;
		                		rightNextTime = 0;
		                		rightVisible = false;
		                		rightActive = false;

	        				}
	        			}
	                	rightDragFrames++;
	        		}
	
	        			
	        		// make it look like the right-hand sprite is being dragged
	        		if ((thirdActive == true) && (thirdDragging == true)) {
	        			int factor = 10; // change this number to adjust the distance the sprite moves
	                	if (thirdDragFrames >= 3) {
							thirdRect.top += thirdSprite.getHeight() / factor;
							thirdRect.bottom += (thirdSprite.getHeight() / factor);
	                	}
	                	
	        			if (thirdDragFrames > 15) {
	        				if (thirdDragCount <= 0) {
	        					thirdDragCount++;
	        					thirdDragging = false;
                	        	Random rand2 = new Random(); // random delay before the sprite shows again
                	        	thirdNextTime = System.currentTimeMillis() + rand2.nextInt(4000) + 400;
	        				} else {
            					thirdDragCount = 0;
            					thirdDragging = false;
		                		thirdDragFrames = -1;
		                		thirdTicks = 0;
		                		thirdNextTime = 0;
		                		thirdVisible = false;
		                		thirdActive = false;

	        				}
	        			}
	                	thirdDragFrames++;
	        		}
	        			
	        		if (leftVisible)
	        			leftTicks += 1;
	        		if (rightVisible)
	        			rightTicks += 1;
	        		if (thirdVisible)
	        			thirdTicks += 1;
	        	}
	        	
	        	// left sprite strikes if it was not tapped in time
	        	if ((leftVisible == true) && (leftHitPending == true)) {
                	if (leftHitTime < System.currentTimeMillis()) {
	                	if (leftHitting == false) {
	                		leftHitting = true;
	                	} else {
	                		leftHitFrames++;
	                		if (leftHitFrames == 1) {
	                			// Any strike resets the combo on its first counted frame, and
	                			// again when it ends.
	                			comboCount=0;
	                			
	                		}
		                	// A strike lasts 31 counted frames after the frame that sets
		                	// leftHitting. It costs two lives once, and clearing leftHitPending
		                	// stops it from firing again for the same appearance.
		                	if (leftHitFrames > 30) { // adjust this number to increase/decrease the time that the hit animation will play
	                			leftHitting = false;
	                    		leftHitFrames = 0;
	                    		leftHitPending = false; // avoid multiple hits
			            		lives -= 2;		
			            		questState.setQuestPower(lives);
		                		comboCount=0;
	                		}
	                	}
                	}
	    		} else if (leftHitting) {
	        		leftHitFrames++;
	        		if (leftHitFrames == 1) {
	        			comboCount=0;
	        		}
	            	if (leftHitFrames > 30) {
	            		leftHitting = false;
	            		leftHitFrames = 0;
	            		leftHitPending = false; // avoid multiple hits
	            		lives -= 2;		
            			questState.setQuestPower(lives);
	            		comboCount=0;
	            		
	            		
	            	}
	            	
	    		}
	        	
	        	// middle sprite strikes if it was not tapped in time
	        	if ((rightVisible == true) && (rightHitPending == true)) {
		            if (rightHitTime < System.currentTimeMillis()) {
	                	if (rightHitting== false) {
	                		rightHitting = true;
	                	} else {
	                		rightHitFrames++;
	                		if (rightHitFrames == 1) {
	                			comboCount=0;
	                		}
		                	if (rightHitFrames > 30) { // adjust this number to increase/decrease the time that the hit animation will play
	                			rightHitting = false;
	                			rightHitFrames = 0;
	                			rightHitPending = false; // avoid multiple hits
	                			
	    	            		lives -= 2; 		
	            				questState.setQuestPower(lives);	
		                		comboCount=0;
	                		}
	                	}
		            }
	 
	    		} else if (rightHitting) {
	        		rightHitFrames++;
	        		if (rightHitFrames == 1) {
	        			comboCount=0;
	        		}
	            	if (rightHitFrames > 30) {
	            		rightHitting = false;
	            		rightHitFrames = 0;
	            		rightHitPending = false; // avoid multiple hits
	            		lives -= 2; 		
        				questState.setQuestPower(lives);	
	            		comboCount=0;
	            		
	            		
	            	}
	            	
	    		}
	        	
	        	// right-hand sprite strikes if it was not tapped in time
	        	if ((thirdVisible == true) && (thirdHitPending == true)) {
		            if (thirdHitTime < System.currentTimeMillis()) {
	                	if (thirdHitting == false) {
	                		thirdHitting = true;
	                	} else {
	                		thirdHitFrames++;
	                		if (thirdHitFrames == 1) {
	                			comboCount=0;
	                		}
		                	if (thirdHitFrames > 30) { // adjust this number to increase/decrease the time that the hit animation will play
	                			thirdHitting = false;
	                			thirdHitFrames = 0;
	                			thirdHitPending = false; // avoid multiple hits	  

	    	            		lives -= 2; 		
	            				questState.setQuestPower(lives);	
		                		comboCount=0;
	                		}
	                	}
		            }
	    		} else if (thirdHitting) {
	        		thirdHitFrames++;
	        		if (thirdHitFrames == 1) {
	        			comboCount=0;
	        		}
	            	if (thirdHitFrames > 30) {
	            		thirdHitting = false;
	            		thirdHitFrames = 0;
	            		thirdHitPending = false; // avoid multiple hits
	            		lives -= 2; 		
        				questState.setQuestPower(lives);	
	            		comboCount=0;
	            		
	            		
	            	}
	            	
	    		}
        	}
    	}
        		
        // Runs on the first frame and again whenever the view size changes, such as after
        // rotation. The sky fills the top half and the ground the bottom half. For example, a 1080
        // × 1920 view gives sky 0 to 960 and ground 960 to 1920.
        if ((lastWidth != this.getWidth()) || (lastHeight != this.getHeight())) {
        	// if screen is new, resized or rotated, re-do the ground and sky places
        	lastWidth = this.getWidth();
	        lastHeight = this.getHeight();
	        
	        // set up the bounds for our sky and ground bitmaps
	        int right = lastWidth;
	        int bottom = lastHeight;
	        int midPoint = lastHeight / 2;
	                        
	        // draw the ground on the bottom half
	        groundDst = null; // clear this out
	        groundDst = new Rect(0, midPoint, right, bottom);
	        // draw the sky on the top half
	        skyDst = null; // clear this out
	        skyDst = new Rect(0, 0, right, midPoint);
        }
        
        if (!this.leftHitting && !this.rightHitting && !this.thirdHitting) // draw bright sky background if instant death not in progress
        	canvas.drawBitmap(skyBitmap, skySrc, skyDst, null);
        
        // draw the sky bitmap
        canvas.drawBitmap(skyBitmap, skySrc, skyDst, null);
        
        // draw the dark sky if any sprite is hitting
        if (this.leftHitting || this.rightHitting || this.thirdHitting) { // draw dark sky background if instant death is in progress
        	canvas.drawBitmap(darkSkyBitmap, skySrc, skyDst, null);
        	// Drawn with alpha 100 of 255, so about 39% red over the dark sky. Sprites, ground and
        	// HUD are drawn afterwards and are not dimmed.
        	canvas.drawARGB(100, 200, 10, 10); // reddish overlay which dims the background
        }
        
        // draw the left, middle and right-hand sprites if they're visible and active
        if (leftVisible && leftActive) {
        	if (this.leftHitting == false) { // no need to enable hitRect if not in use
        		canvas.drawBitmap(leftSprite, null, leftRect, null);	
        	} else {
            	// While striking, the sprite is drawn enlarged by a sixth of its bitmap width on
            	// every side. For example, a 120 px sprite gets 20 px more on each side.
            	leftHitRect.top = leftRect.top - leftSprite.getWidth() / 6;
            	leftHitRect.bottom = leftRect.bottom + leftSprite.getWidth() / 6;
            	leftHitRect.left = leftRect.left - leftSprite.getWidth() / 6;
            	leftHitRect.right = leftRect.right + leftSprite.getWidth() / 6;
            	canvas.drawBitmap(leftSprite, null, leftHitRect, null);
        	}
        	
        }
        if (rightVisible && rightActive) {
        	if (this.rightHitting == false) { // no need to enable hitRect if not in use
        		canvas.drawBitmap(rightSprite, null, rightRect, null);	
        	} else {
            	rightHitRect.top = rightRect.top - rightSprite.getWidth() / 6;
            	rightHitRect.bottom = rightRect.bottom + rightSprite.getWidth() / 6;
            	rightHitRect.left = rightRect.left - rightSprite.getWidth() / 6;
            	rightHitRect.right = rightRect.right + rightSprite.getWidth() / 6;
            	canvas.drawBitmap(rightSprite, null, rightHitRect, null);
        	}
        }
        if (thirdVisible && thirdActive) {
        	if (this.thirdHitting == false) { // no need to enable hitRect if not in use
        		canvas.drawBitmap(thirdSprite, null, thirdRect, null);	
        	} else {
            	thirdHitRect.top = thirdRect.top - thirdSprite.getWidth() / 6;
            	thirdHitRect.bottom = thirdRect.bottom + thirdSprite.getWidth() / 6;
            	thirdHitRect.left = thirdRect.left - thirdSprite.getWidth() / 6;
            	thirdHitRect.right = thirdRect.right + thirdSprite.getWidth() / 6;
            	canvas.drawBitmap(thirdSprite, null, thirdHitRect, null);
        	}
        }
        
        // Checked before the increment, so frames 1 to 18 draw, the pass that reaches 19 draws
        // nothing, and swiping turns off on the pass after that. The "+1" text shows for all of
        // those frames.
        if (this.swipeFrame >= 19) {
        	this.swiping = false;
        }
        
        // draw the swipe animation after a sprite was tapped
    	if (this.swiping) {
    		
    		this.swipeFrame++;
    		// The combo goes up once per tap, on the first swipe frame. Six in a row records the
    		// accomplishment in preferences.
    		if (this.swipeFrame == 1) {
    			comboCount++;
    			if (comboCount>=6) {
    				new GameData(this.activity).setInARow6Accomplished(true);
    			}
            	// The burst shrinks over the first three frames, from twice frame H's size to 1.5
            	// times to 1 times. For example, a 50 px frame spans 200, 150 and then 100 px
            	// across.
            	Rect sprBounds = new Rect(this.touchX - (swipeSpriteH.getWidth() << 1), this.touchY - (swipeSpriteH.getHeight() << 1),
						this.touchX + (swipeSpriteH.getWidth() << 1), this.touchY + (swipeSpriteH.getWidth() << 1));
            	canvas.drawBitmap(swipeSpriteH, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 2) {
            	Rect sprBounds = new Rect((int)(this.touchX - swipeSpriteH.getWidth() * 1.5), (int)(this.touchY - swipeSpriteH.getHeight() * 1.5),
            			(int)(this.touchX + swipeSpriteH.getWidth() * 1.5), (int)(this.touchY + swipeSpriteH.getWidth() * 1.5));
            	canvas.drawBitmap(swipeSpriteH, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 3) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteH.getWidth(), this.touchY - swipeSpriteH.getHeight(),
						this.touchX + swipeSpriteH.getWidth(), this.touchY + swipeSpriteH.getWidth());
            	canvas.drawBitmap(swipeSpriteH, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 4) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteG.getWidth(), this.touchY - swipeSpriteG.getHeight(),
						this.touchX + swipeSpriteG.getWidth(), this.touchY + swipeSpriteG.getWidth());
            	canvas.drawBitmap(swipeSpriteG, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 5) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteG, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 6) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteF, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 7) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteF, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 8) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteF, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 9) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteE, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 10) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteE, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 11) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteD, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 12) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteD, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 13) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteC, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 14) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteC, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 15) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteB, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 16) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteB, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 17) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteB, swipeSpriteBounds, sprBounds, null);
    		} else if (this.swipeFrame == 18) {
            	Rect sprBounds = new Rect(this.touchX - swipeSpriteA.getWidth(), this.touchY - swipeSpriteA.getHeight(),
						this.touchX + swipeSpriteA.getWidth(), this.touchY + swipeSpriteA.getWidth());
            	canvas.drawBitmap(swipeSpriteB, swipeSpriteBounds, sprBounds, null);
                // check to see if we've gone up by a level
                questState.addExperience(1);
                score++;
                // A rise in tier shows a tip or status message for tiers 2 to 30 and sets
                // achievementShown, which pauses the game logic above until a tap dismisses the
                // banner. Any other tier still sets the flag but shows no message.
                if (this.achievementGoal < questState.tierFor(score)) {
                	Log.d("main", "achievement");
                	
                	int tier = questState.tierFor(questState.getExperience());
                	if (tier == 2) {
                		activity.showTip13();
                	}
                	else if (tier == 3) {
                		activity.showTip14();
                	}
                	else if (tier == 4) {
                		activity.showTip15();
                	}
                	else if (tier == 5) {
                		activity.showTip16();
                	}
                	else if (tier == 6) {
                		activity.showTip17();
                	}
                	else if (tier == 7) {
                		activity.showTip18();
                	}
                	else if (tier == 8) {
                		activity.showStatusMessage1();
                	}
                	else if (tier == 9) {
                		activity.showStatusMessage2();
                	}
                	else if (tier == 10) {
                		activity.showStatusMessage3();
                	}
                	else if (tier == 11) {
                		activity.showStatusMessage4();
                	}
                	else if (tier == 12) {
                		activity.showStatusMessage5();
                	}
                	else if (tier == 13) {
                		activity.showStatusMessage6();
                	}
                	else if (tier == 14) {
                		activity.showStatusMessage7();
                	}
                	else if (tier == 15) {
                		activity.showStatusMessage8();
                	}
                	else if (tier == 16) {
                		activity.showStatusMessage9();
                	}
                	else if (tier == 17) {
                		activity.showStatusMessage10();
                	}
                	else if (tier == 18) {
                		activity.showStatusMessage11();
                	}
                	else if (tier == 19) {
                		activity.showTip1();
                	}
                	else if (tier == 20) {
                		activity.showTip2();
                	}
                	else if (tier == 21) {
                		activity.showTip3();
                	}
                	else if (tier == 22) {
                		activity.showTip4();
                	}
                	else if (tier == 23) {
                		activity.showTip5();
                	}
                	else if (tier == 24) {
                		activity.showTip6();
                	}
                	else if (tier == 25) {
                		activity.showTip7();
                	}
                	else if (tier == 26) {
                		activity.showTip8();
                	}
                	else if (tier == 27) {
                		activity.showTip9();
                	}
                	else if (tier == 28) {
                		activity.showTip10();
                	}
                	else if (tier == 29) {
                		activity.showTip11();
                	}
                	else if (tier == 30) {
                		activity.showTip12();
                	}
                	
                    // The strike flags are cleared here so no strike in progress carries its
                    // two-life penalty across the achievement pause.
                    this.achievementShown = true;
                    this.lives = questState.getQuestPower();
                    this.leftHitting = false; // left sprite not in a hitting position
                    this.leftHitFrames = 0;
                	this.rightHitting = false; // middle sprite not in a hitting position
                	this.rightHitFrames = 0;
                	this.thirdHitting = false; // right-hand sprite not in a hitting position
                	this.thirdHitFrames = 0;
                } else {
	    	        // A point that does not raise the tier costs one life. This matches the "-1"
	    	        // hint drawn while swiping.
	    	        this.lives--;
	    	        questState.setQuestPower(lives);	
                }
                this.achievementGoal = questState.tierFor(this.score);
                // lives is reloaded from questState.getQuestPower() after every scored swipe, so
                // questState, not this field, holds the life count that the next frame starts
                // from.
                this.lives = questState.getQuestPower(); // check the player's current number of lives
                GameData pref = new GameData(this.activity);
                // The quest goal counter in preferences goes up by one for every scored swipe,
                // whether or not the tier rises.
                pref.setQuestNumGoal(pref.getQuestNumGoal() + 1);
            }
        }

        // draw the ground bitmap
        canvas.drawBitmap(groundBitmap, groundSrc, groundDst, null);
        
        // draw the player's level, score and lives
        if (questState != null) {
            String scoreText;
            // hudText is built once, sized to whichever of the three rows is longest at that
            // moment. It is never rebuilt, so its layout keeps that first frame's view size.
            if (hudText == null) {
            	// Only label length plus digit count is compared, since every row adds the same
            	// single space. Ties fall through to the lives row. For example, with labels of
            	// equal length, level 3, score 120 and lives 10, the score row is used.
            	if ((this.labelLevel.length() + Integer.toString(this.achievementGoal).length() > this.labelCoins.length() + Long.toString(this.score).length())
            			&& (this.labelLevel.length() + Integer.toString(this.achievementGoal).length() > this.labelLives.length() + Integer.toString(this.lives).length())) {
            		scoreText = this.labelLevel + " " + this.achievementGoal;
            		hudText = new TextRow(this.getWidth(), this.getHeight(), scoreText); // set up with longest text (level number)
            	} else if (this.labelCoins.length() + Long.toString(this.score).length() > this.labelLives.length() + Integer.toString(this.lives).length()) {
            		scoreText = this.labelCoins + " " + this.score;
            		hudText = new TextRow(this.getWidth(), this.getHeight(), scoreText); // set up with longest text (score)
            	} else {
                	scoreText = this.labelLives + " " + this.lives;
            		hudText = new TextRow(this.getWidth(), this.getHeight(), scoreText); // set up with longest text (lives)
            	}
            }
            scoreText = this.labelLevel + " " + this.achievementGoal; // display level first

            // Rows start at 60% of the view height. Each drawRow result is used as the y position
            // of the next row.
            int y = (int)(this.getHeight() * 0.6);
            
        	// draw this frame's level and coins
            int y2 = hudText.drawRow(canvas, scoreText, y);
            scoreText = this.labelCoins + " " + this.score;
            int y3 = hudText.drawRow(canvas, scoreText, y2);
        	// draw the plus-X text if required
            if (swiping)
            	hudText.drawRightText(canvas, plusOneText); // plus one
            // draw the number of lives left
        	scoreText = this.labelLives + " " + this.lives;
            hudText.drawRow(canvas, scoreText, y3);
            
        	// draw the minus-X text if required
            if ((this.swiping && (this.leftHitting || this.rightHitting || this.thirdHitting))
            		|| this.negativeHintShown) {
            	hudText.drawRightHighlight(canvas, minusThreeText); // instant death hint
            	negativeHintShown = true;
            	if (!this.swiping && !this.leftHitting && !this.rightHitting && !this.thirdHitting)
            		negativeHintShown = false;
            } else {
                // The "-2" and "-1" hints match the two lives a strike costs and the one life a
                // non-tier-raising point costs.
                if (this.leftHitting || this.rightHitting || this.thirdHitting)
                	hudText.drawRightHighlight(canvas, minusTwoText); // minus two
	            else if (this.swiping)
	            	hudText.drawRightHighlight(canvas, minusOneText); // minus one
                negativeHintShown = false;
            }
        }

        // draw the banner if the game is over
        if (gameOver) {
        	// bannerRect is set in the same pass that sets gameOver, so it already exists by the
        	// time a game-over tap reaches onTouch. It is centred horizontally at 20% of the
        	// height. For example, a 600 px banner in a 1080 px view spans 240 to 840.
        	if (bannerRect == null)
            	// set up the banner rectangle to be 20% or so from the top and centered
        		bannerRect = new Rect((getWidth() - bannerBitmap.getWidth()) / 2, 
            			(int)(this.getHeight() * 0.2),
            			((getWidth() - bannerBitmap.getWidth()) / 2) + bannerBitmap.getWidth(),
            			((int)(this.getHeight() * 0.2)) + bannerBitmap.getHeight());
            // in the rectangle specified draw the bannerBitmap text
        	canvas.drawBitmap(bannerBitmap, bannerSrc, bannerRect, null);
        	// The baseline is moved down from the banner's vertical centre by half the text size,
        	// so the text sits roughly centred in the banner.
        	canvas.drawText(bannerText, this.getWidth() / 2, 
        			bannerRect.bottom - (this.bannerRect.bottom - this.bannerRect.top) / 2 + (this.bannerPaint.getTextSize() / 2), this.bannerPaint);        	
        }
        
        // draw the achievement banner
        if (achievementShown) {
        	// The popup is built once per achievement and dropped while none is shown, so the next
        	// achievement rebuilds it with the new level number.
        	if (this.achievementPopup == null) {
        		// set up the achievement bitmap for the popup
            	Bitmap achievement = BitmapFactory.decodeResource(getResources(), R.drawable.back_notice_cup);
            	achievementPopup = new ScrollingBanner(this.getWidth(), this.getHeight(), 
            			achievement, this.getResources().getString(R.string.new_achievement_title),
            			this.getResources().getString(R.string.labelLevel) + " " + this.achievementGoal);
        	}
        	achievementPopup.draw(canvas);
        } else {
        	achievementPopup = null; // dispose of achievementPopup
        }
        
        // draw any sparkles
        drawSparkles(canvas);
        
        if (this.showWarning) {
	        // draw the tutorial message if required
	        if (this.gameOver) {
	        	// Reaching game over turns the tutorial off for good, both in preferences and for
	        	// this view.
	        	new GameData(this.activity).setQuestTutorial(false); // don't show this message any more
	        	this.showWarning = false;
	        } else {
		        if (this.warningPaint == null) {
		        	// set up the paint
		        	warningPaint = new Paint();
		        	this.warningText = this.getResources().getString(R.string.tutorialText);
		        	// The starting size is (width / length) << 1, because the shift binds after
		        	// the division. For example, a 1080 px view and a 36-character text give 30 <<
		        	// 1 = 60. An empty tutorialText would throw ArithmeticException here.
		        	int textSize = a_2.fitTextSize(this.getWidth() / this.warningText.length() << 1, 
		        			this.warningText, this.getWidth() / 2, (int)(this.getHeight() * 0.2));
		        	warningPaint.setTextSize(textSize);
		        	warningPaint.setTextAlign(Paint.Align.CENTER);
		        	warningPaint.setARGB(255, 230, 50, 80);
		        }
		        // The text shows while the counter is below 20 and is hidden from 20 until the
		        // counter passes 40; then the counter goes back to 0.
		        if (this.warningBlinkTicks < 20) // blink on
		        	canvas.drawText(this.warningText, this.getWidth() / 2,
		        			this.getHeight() / 7, this.warningPaint);
		        else if (this.warningBlinkTicks > 40) // blink reset
		        	this.warningBlinkTicks = 0;

		        this.warningBlinkTicks++;		        
	        }
        }
        	
        // invalidate schedules the next onDraw, so while animating the view redraws itself
        // continuously. waitForNextFrame runs inside this draw pass, before onDraw returns.
        if (animating) {
        	invalidate(); // force re-draw and wait
        	frameTimer.waitForNextFrame();
        }
        
        if (this.comboPaint == null) {
    		this.comboPaint = new Paint();
    		this.comboLabel = this.getResources().getString(R.string.combo_hit);
    		// The same formula applies here, so combo_hit must not be empty either.
    		int textSize = a_2.fitTextSize(this.getWidth() / this.comboLabel.length() << 1,
    				this.comboLabel, this.getWidth() / 5, (int)(this.getHeight() * 0.2));
    		this.comboPaint.setTextSize(textSize);
    		this.comboPaint.setTextAlign(Paint.Align.CENTER);
    		this.comboPaint.setARGB(255, 230, 50, 80);
    	}
    	// The combo text shares the tutorial text's height (one seventh of the view), and it is
    	// hidden while the tutorial shows.
    	if (this.comboCount > 1 && !this.showWarning) {
    		canvas.drawText(comboCount + " " + this.comboLabel, (float)(this.getWidth() * 0.8), this.getHeight() / 7, this.comboPaint);
    	}
    }
    
    @Override
    /**
     * handle taps: sprite hit detection, banner taps and sparkles
     */
    public boolean onTouch(View view, MotionEvent me) {
    	Log.d("touch","1");

        // touchBusy is cleared on every path, including the early return for the achievement
        // banner, so a tap can never leave it set.
        if (!touchBusy) {
        	touchBusy = true; // block further touches while this one is processed
        	// Only ACTION_DOWN is acted on. Every other action is still consumed by the true
        	// return at the end.
        	if (me.getAction() == MotionEvent.ACTION_DOWN) {
	        	// While the achievement banner is up, a tap only dismisses it, and the game logic
	        	// in onDraw resumes on the next frame.
	        	if (achievementShown) {
	        		achievementShown = false; // a tap dismisses the achievement banner
	        		touchBusy = false;
	        		return true;
	        	}

	        	if (gameOver) {
	        		// Only a tap inside the game-over banner refreshes the main screen and the
	        		// wizard button. Other game-over taps do nothing.
	        		if (bannerRect.contains((int)me.getX(), (int)me.getY())) {
	 	        		this.activity.refreshMainScreen();
	 	        		this.activity.updateWizardButton();
	        		}
	        	} else {
		    		// A tap must be in the sky half and outside the ground half to count against a
		    		// sprite. Everything else leaves a sparkle.
		    		if (skyDst.contains((int)me.getX(), (int)me.getY())) {
		    			// the player tapped the sky area
		    			if (!groundDst.contains((int)me.getX(), (int)me.getY())) {
		    				// player hit (swipe) a sprite or missed
		    				if ((leftActive == true) && (leftDragging == false)) {
		    					if (leftRect.contains((int)me.getX(), (int)me.getY())) {
		    						// Taps are tested against the first active, non-dragging slot
		    						// only. Since at most one slot is active, that is the sprite
		    						// on screen. A tap on a sprite already being dragged falls
		    						// through to a sparkle.
		    						leftDragging = true;
		    						// The drag count is raised here before onDraw checks it at the
		    						// end of the drag.
		    						leftDragCount++;
		    						leftDragFrames = 0;
		    						// The tap cancels a strike that has not started yet. A strike
		    						// already in progress is not stopped here.
		    						leftHitPending = false;
		    						// Restarts the swipe animation at the tap point. The combo
		    						// count and the point are applied by onDraw at frames 1 and
		    						// 18.
		    						swipeFrame = 0;
		    						swiping = true;
		    						this.touchX = (int)me.getX();
		    						this.touchY = (int)me.getY();
		    					} else {
		    						// player missed the left sprite -- leave behind a sparkle
		    		            	addSparkle((int)me.getX(), (int)me.getY());
		    					}
		    				}
		    				else if ((rightActive == true) && (rightDragging == false)) {
		    					if (rightRect.contains((int)me.getX(), (int)me.getY())) {
		    						rightDragging = true;
		    						rightDragCount++;
		    						rightDragFrames = 0;
		    						rightHitPending = false;
		    						swipeFrame = 0;
		    						swiping = true;
		    						this.touchX = (int)me.getX();
		    						this.touchY = (int)me.getY();
		    					} else {
		    						// player missed the middle sprite -- leave behind a sparkle
		    		            	addSparkle((int)me.getX(), (int)me.getY());
		    					}
		    				}

		    				else if ((thirdActive == true) && (thirdDragging == false)) {
		    					if (thirdRect.contains((int)me.getX(), (int)me.getY())) {
		    						thirdDragging = true;
		    						thirdDragCount++;
		    						thirdDragFrames = 0;
		    						thirdHitPending = false;
		    						swipeFrame = 0;
		    						swiping = true;
		    						this.touchX = (int)me.getX();
		    						this.touchY = (int)me.getY();
		    					} else {
		    						// player missed the right-hand sprite -- leave behind a sparkle
		    		            	addSparkle((int)me.getX(), (int)me.getY());
		    					}
		    				}
	
		    				
		                	else {
		    					// no sprite to hit -- leave behind a sparkle
		    	            	addSparkle((int)me.getX(), (int)me.getY());
			                	}
		    			} else {
		    				addSparkle((int)me.getX(), (int)me.getY());
		    			}
		    		} else {
		            	addSparkle((int)me.getX(), (int)me.getY());
			    	}
	            }
	        }
        	touchBusy = false;
        }
        
        return true;
    }
}
