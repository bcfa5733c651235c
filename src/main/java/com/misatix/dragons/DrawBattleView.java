/*
 * Runs a turn-based fight between the wizard, an optional pet and one monster. onDraw paints each
 * frame and also advances the fight, and onTouch turns taps into casts, pet attacks and end-screen
 * choices. Each player turn starts with the dice step, which adds the stored roll to the four
 * spell levels and rolls the next one. A cast then runs frame by frame in drawSpellEffects, deals
 * damage and hands the turn to drawMonsterAttack. Fields such as myTurn, monsterFlag and the
 * per-spell flags and frame counters carry state between frames, and reset alone sets progress, so
 * it must run before the wizard is drawn.
 */
package com.misatix.dragons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.a.a_2;

import java.util.ArrayList;
import java.util.Random;

/**
 * One instance owns both drawing and input. The constructor's setOnTouchListener(this) routes taps
 * to onTouch. The frame loop is onDraw calling invalidate() on itself while animating is true or
 * while a tutorial step is showing.
 */
public class DrawBattleView extends View implements View.OnTouchListener {

    // Ice button
    private Rect iceButtonDst;
    /**
     * Recomputed on every frame that shows icons, like the other three icon rectangles, because
     * its top follows highlighter once that exists.
     */
    private Rect iceIconDst;

    // Curse button
    private Bitmap curseButton;
    private Rect curseButtonSrc;
    /**
     * Built on the first drawCurseButton call and not rebuilt afterwards, since drawCurseButton
     * only lays out while curseButton is null and reset never nulls it. onTouch hit-tests taps
     * against it.
     */
    private Rect curseButtonDst;
    /**
     * Also anchors the tutorial hint, which drawHint places half an icon height below this
     * rectangle's bottom edge.
     */
    private Rect curseIconDst;

    // Next match button
    private Bitmap nextButton;
    private Rect nextButtonSrc;
    private Rect nextButtonDst;
    /**
     * Set by drawNextButton once its rectangle exists and cleared only by reset. onTouch checks it
     * before hit-testing nextButtonDst. The victory branch of onDraw reads it to run the gem roll
     * and the stage unlock only on fights that have no following match.
     */
    private boolean nextButtonShown;

    // Home button
    private Bitmap homeButton;
    private Rect homeButtonSrc;
    private Rect homeButtonDst;
    /**
     * Set by drawHomeButton and cleared by reset. In the victory touch path it also gates the tap
     * on the drop, so the drop can only be sent after the normal victory screen has painted the
     * home button.
     */
    private boolean homeButtonShown;

    /**
     * Created in the battle branch of onDraw from the four button rectangles once the fire button
     * exists, and nulled by reset. While it exists, the four icon tops follow its getBottom()
     * instead of the button bottoms.
     */
    private LayoutBitmap highlighter;

    // Fire spell state
    private boolean fireActive;
    /**
     * Wall-clock start of the fire cast. The cast ends after 3 seconds even if the frame count has
     * not reached 14, so a slow frame rate cannot stretch it.
     */
    private long fireStartTime;
    /**
     * Counts onDraw frames since the fire tap. drawSpellEffects picks the effect picture from it,
     * and drawWizardPose picks the casting pose from it while it is between 1 and 8.
     */
    private int fireFrame;

    // Lightning spell state
    private boolean lightningActive;
    /**
     * Lightning needs both 11 frames and 1.5 seconds measured from this time before it hits.
     */
    private long lightningStartTime;
    private int lightningFrame;

    // Ice spell state
    private boolean iceActive;
    /**
     * Ice ends at 12 frames or 2.5 seconds from this time, whichever comes first.
     */
    private long iceStartTime;
    private int iceFrame;

    /**
     * Guards the reward roll in the victory branch so it runs once per fight; reset clears it for
     * the next fight.
     */
    private boolean rewardsGiven;
    /**
     * Guards the stage unlock in the victory branch so the stored world and stage are advanced at
     * most once per fight.
     */
    private boolean progressSaved;
    /**
     * Dungeon id read from GameData when the monster is first built. It selects the monster, the
     * next-match chain and the unlock check, and onTouch re-reads it from GameData when the pet
     * prize is tapped.
     */
    private String currentLevelId;

    // Spell levels at the moment each spell was cast
    private int firePower;
    private int lightningPower;
    private int icePower;
    private int cursePower;

    /**
     * Null until the view has a width. reset and onDraw both create it only when getWidth() is
     * non-zero. The dice step and every spell tap are skipped while it is null.
     */
    private SlidingLayerAnimator diceView;
    /**
     * Four level changes in the order fire, lightning, ice, curse. rollDice sets them and the dice
     * step adds them to the levels at the start of the next player turn. The list is null after
     * reset, so the first turn of a fight adds nothing.
     */
    private ArrayList diceRolls;
    /**
     * Banner for the current tutorial step. Each step builds it lazily with its own text, and
     * onTouch nulls it when a step is dismissed so that the next step builds a fresh one.
     */
    private TextBanner tutorialBanner;
    private boolean tutorialEnabled;

    // Curse spell state
    private boolean curseActive;
    /**
     * True while a curse animation should play. The curse tap sets it, and endTurn sets it again
     * after each later player action. It is cleared when the animation reaches frame 20 and deals
     * its damage.
     */
    private boolean curseFlag;
    /**
     * Number of curse hits since the last curse cast. Once it reaches 3, the next player-side
     * frame turns the curse off.
     */
    private int curseCount;
    /**
     * Starts at 0 for the cast, so frames 0 to 3 draw nothing. endTurn sets it to 4 for replays,
     * so they start straight on the first picture.
     */
    private int curseFrame;

    // Up and down bobbing of drops and the curse mark
    private long blinkStartTime;
    /**
     * Time the bob reached its top; the descent starts 1 second after this.
     */
    private long blinkLastTime;
    /**
     * Pixels climbed so far in the current bob, one more per call while climbing.
     */
    private int blinkCount;
    /**
     * Pixels left to descend; counts down by one per call after the 1-second hold at the top.
     */
    private int blinkRemaining;
    /**
     * True while waiting or climbing, false while holding or descending. A false value with
     * nothing left to descend restarts the cycle.
     */
    private boolean blinkOn;

    // Health bars
    private Bitmap healthBarBack;
    private Rect wizardBarBackSrc;
    /**
     * Both wizard bar rectangles sit at width/12, the wizard's left edge, with their top at 35% of
     * the view height. That is the line the wizard stands on.
     */
    private Rect wizardBarBackDst;
    private Bitmap healthBarFill;
    private Rect wizardBarFillSrc;
    /**
     * Its right edge is moved each frame to show life as a fraction of the bar width.
     */
    private Rect wizardBarFillDst;

    /**
     * Current opponent. Its health, maxHealth and attack drive the fight, and its petOffered,
     * petResultShown and petGained flags drive the pet-prize screens after a win. reset nulls it
     * and drawMonster builds it from the dungeon id.
     */
    private Monster monster;
    private Rect monsterBarBackSrc;
    private Rect monsterBarBackDst;
    private Rect monsterBarFillSrc;
    private Rect monsterBarFillDst;

    // Monster attack animation
    private int attackFrame;
    /**
     * Pixels the monster moves left on the current attack frame. The shifts add up, because each
     * frame subtracts from the rectangle already moved by the frames before.
     */
    private int attackOffset;
    /**
     * Copy of monsterDst taken on attack frame 1 and assigned back on frame 10, which returns the
     * monster to where it stood before the attack.
     */
    private Rect monsterHomeDst;

    /**
     * Loaded by the first drawDrop call for the drop kind chosen this fight and kept until reset
     * nulls it, so each fight loads only the kind it awarded.
     */
    private Bitmap dropBitmap;

    // Spell level icons
    private Bitmap spellIconMinus2;
    /**
     * These icon caches are filled lazily by getSpellIcon and kept for the life of the view; reset
     * does not clear them.
     */
    private Bitmap spellIconMinus1;
    private Bitmap spellIconZero;
    private Bitmap spellIcon1;
    private Bitmap spellIcon2;
    private Bitmap spellIcon3;
    private Bitmap spellIcon4;
    private Bitmap spellIcon5;
    private Bitmap spellIcon6;
    private Bitmap spellIcon7;
    private Bitmap spellIcon8;
    private Bitmap spellIcon9;

    // Drop flying towards the wizard
    private boolean dropMoving;
    /**
     * Pixels the drop has travelled left. A value of 0 marks the first moving frame, which is when
     * coinSize is fixed.
     */
    private int coinOffset;
    /**
     * Step per frame for the flying drop: a thirtieth of the view width with the default
     * dropSpeedDivisor, e.g. 36 pixels on a 1080-pixel view.
     */
    private int coinSize;

    /**
     * Lazily loaded by drawHint and nulled by reset, so its rectangle is rebuilt from the current
     * button layout.
     */
    private Bitmap hint;
    private Rect hintSrc;
    private Rect hintDst;

    // Monster element
    private Bitmap elementIcon;
    private Rect elementIconSrc;
    /**
     * Built once per fight beside the monster's health bar. reset nulls elementIcon so that it is
     * loaded and placed again for the next monster.
     */
    private Rect elementIconDst;
    /**
     * drawMonster sets one of elementA, elementB and elementC per fight and reset clears all
     * three. applyElementMultiplier reads them to scale spell damage, and the matching icon is
     * drawn by the monster's bar.
     */
    private boolean elementA;

    private CenteredLabel victoryMessage;

    // Pet
    private Monster petStats;
    /**
     * Stats object for the selected pet; only its attack is read, as the base of the pet's damage.
     */
    private Bitmap petButton;
    private Rect petButtonSrc;
    private Rect petButtonDst;
    /**
     * Set with a one-in-three chance at each dice step when a pet button exists, and cleared when
     * the pet is sent. drawPetButton shows the button only while it is true outside the tutorial.
     */
    private boolean petReady;
    /**
     * Stays true after the pet's hit until the monster's reply ends on its frame 10. That is how
     * drawMonsterAttack knows to strike the pet instead of the wizard.
     */
    private boolean petAttacking;
    private int petAttackFrame;
    private Bitmap pet;
    /**
     * Source rectangle covering the whole pet bitmap.
     */
    private Rect petClearDims;
    /**
     * Screen rectangle of the pet. It is built on pet attack frame 1 and moved down over frames 2
     * to 5, and it is also where the monster's counterattack effect is drawn.
     */
    private Rect petDims;

    private CenteredLabel defeatMessage;
    /**
     * Set when a win raises the wizard's tier. The victory branch then shows the level-up dialog
     * until the next button is tapped.
     */
    private boolean levelUpping;
    /**
     * Built on the first level-up frame with the new tier and nulled by reset.
     */
    private ScrollingBanner levelUpDialog;
    /**
     * Set while onTouch handles a tap and cleared on each exit path, so a tap that arrives while
     * it is set is ignored.
     */
    private boolean pressed;
    private boolean elementB;
    private boolean elementC;
    /**
     * Built from the size of the first frame and then kept; reset does not clear it.
     */
    private Rect backgroundDst;
    /**
     * Package-private and set only by reset, which must run before onDraw gets past the opening
     * tutorial steps to the wizard drawing.
     */
    PlayerProgress progress;

    // Wizard
    private Bitmap wizard;
    private Rect wizardSrc;
    /**
     * The wizard stands with its bottom on the 35% line and its left edge at width/12. Pose
     * overlays and the monster's hit effect are drawn at its top-left corner.
     */
    private Rect wizardDst;

    // Monster
    private Bitmap monsterBitmap;
    private Rect monsterSrc;
    /**
     * Right-aligned to the view and standing on the 35% line. Attack frames shift it left, and
     * frame 10 swaps in monsterHomeDst.
     */
    private Rect monsterDst;

    // Pet prize button
    private Bitmap petPrize;
    private Rect petPrizeDst;
    /**
     * True once the prize has been drawn; onTouch tests the prize rectangle only while it is true.
     */
    private boolean petPrizeShown;

    // Fire button
    private Bitmap fireButton;
    private Rect fireButtonSrc;
    /**
     * Also the left edge for the hint and the anchor that lightning's position is computed from.
     */
    private Rect fireButtonDst;
    /**
     * Source rectangle for all four spell icons. It is sized from the fire button bitmap and
     * created only by drawFireButton, so the fire icon must be drawn before any other icon.
     */
    private Rect spellIconSrc;
    /**
     * Its bottom positions the scrolling banner of tutorial steps 10, 11, 12 and 16.
     */
    private Rect fireIconDst;

    // Lightning button
    private Bitmap lightningButton;
    private Rect lightningButtonSrc;
    private Rect lightningButtonDst;
    private Rect lightningIconDst;

    private Bitmap iceButton;
    private Rect iceButtonSrc;

    /**
     * Boxed Boolean that onDraw checks to keep requesting frames. setAnimating and onDraw unbox
     * it, so it must never be set to null.
     */
    private Boolean animating = false;
    /**
     * True during the player's side of a turn, including curse replays, and false while the
     * monster attacks. Spells and the pet set it false when they hit, and the monster's attack
     * frame 10 sets it back.
     */
    private boolean myTurn = true;
    /**
     * True when a new player turn still needs its dice step. onDraw clears it once the dice are
     * rolled, and onTouch ignores battle taps while it is true. The end screens force it false
     * every frame so their taps get through.
     */
    private boolean monsterFlag = true;

    // Current spell levels
    private int fireLevel = 1;
    /**
     * Each level is what a cast of that spell spends: the tap copies it into the matching power
     * field and sets it to 0. Combined with rollDice's clamping, levels stay between -2 and 9,
     * which is the range getSpellIcon has pictures for.
     */
    private int lightningLevel = 1;
    private int iceLevel = 1;
    private int curseLevel = 1;

    // Tutorial steps
    private boolean tutorialStep1 = true;
    /**
     * Steps run in order from 1 to 19. Each stays true until it is dismissed, and onDraw shows the
     * first one still true. reset sets all of them false only when the tutorial is off; nothing
     * sets them back to true.
     */
    private boolean tutorialStep2 = true;
    private boolean tutorialStep3 = true;
    private boolean tutorialStep4 = true;
    private boolean tutorialStep5 = true;
    private boolean tutorialStep6 = true;
    private boolean tutorialStep7 = true;
    private boolean tutorialStep8 = true;
    private boolean tutorialStep9 = true;
    private boolean tutorialStep10 = true;
    private boolean tutorialStep11 = true;
    private boolean tutorialStep12 = true;
    private boolean tutorialStep13 = true;
    private boolean tutorialStep14 = true;
    private boolean tutorialStep15 = true;
    private boolean tutorialStep16 = true;
    private boolean tutorialStep17 = true;
    private boolean tutorialStep18 = true;
    /**
     * Unlike the other steps, a tap does not clear this one. It is cleared by casting a spell or
     * sending the pet, and while it stays true onDraw skips its own drawHint call.
     */
    private boolean tutorialStep19 = true;

    /**
     * One of the empty string, red, purple, yellow or coin; drawDrop draws nothing for the empty
     * string.
     */
    private String drop = "";
    /**
     * Number of coins the drop shows; up to 17 are drawn, in rings. It is 1 for potions and gems.
     */
    private int coinCount = 1;
    /**
     * Built with 15 and waited on after each animating frame's invalidate() call.
     */
    private FrameRateLimiter frameLimiter = new FrameRateLimiter(15);
    /**
     * Read from GameData.getWand() in reset. drawWizardPose has a pose set for values 1 to 15 and
     * draws no pose for any other value.
     */
    private int wizardLevelStage = 1;
    private int dropSpeedDivisor = 30;
    /**
     * -1 means not yet measured. drawFireButton sets it once, and every button, icon, hint and pet
     * rectangle adds it to its bitmap size. reset does not clear it, so later fights reuse the
     * first measurement.
     */
    private int buttonGrowth = -1;
    /**
     * Fraction the buttons grew, growth divided by the grown width. onDraw sets it once per fight
     * from buttonGrowth and uses it to enlarge the wizard, the monster and the pet. It stays 0
     * when growth is 0.
     */
    private float buttonScale = 0.0F;
    /**
     * Makes drawMonster enlarge monsterDst only once per fight; reset clears it along with the
     * monster.
     */
    private boolean scaleApplied = false;
    /**
     * The constructor casts its Context to this type, so the view works only inside a
     * MainActivity.
     */
    private MainActivity mainActivity;
    private Bitmap background;
    private Rect backgroundSrc;
    /**
     * Its size also positions the drop and the drop's tap area after a win, not only the prompt
     * picture itself.
     */
    private Bitmap petPrompt;
    /**
     * Height of the level-1 spell icon bitmap, measured once in the constructor. Icon rectangles
     * and tutorial banner offsets are built from it.
     */
    private int buttonIconHeight;

    /**
     * Loads only the bitmaps every frame needs; everything that belongs to one fight waits for
     * reset.
     */
    public DrawBattleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        // Starts with the frame loop off. setAnimating(true) later both sets the flag and calls
        // invalidate() to start the first frame.
        setAnimating(Boolean.valueOf(false));
        mainActivity = (MainActivity) context;
        background = BitmapFactory.decodeResource(getResources(), 2130837947);
        backgroundSrc = new Rect(0, 0, background.getWidth(), background.getHeight());
        petPrompt = BitmapFactory.decodeResource(getResources(), 2130837556);
        // Decodes the level-1 icon only to read its height; getSpellIcon returns the same resource
        // for level 1.
        buttonIconHeight = BitmapFactory.decodeResource(getResources(), 2130837945).getHeight();
    }

    /**
     * Scales damage by the monster's element. Each element takes 1.2 times the damage from one
     * spell, 0.9 from another and 0.65 from the third. Any other state string returns power
     * unchanged. The flags are tested in the order A, C, B. Math.round on a double gives a long,
     * hence the int casts; e.g. fire 50 against elementB gives round(32.5) = 33, and against
     * elementC gives round(60.0) = 60.
     */
    private int applyElementMultiplier(int power, String state) {
        if (state.equals("fire")) {
            if (elementA) {
                power = (int) Math.round(power * 0.9);
            } else if (elementC) {
                power = (int) Math.round(power * 1.2);
            } else if (elementB) {
                power = (int) Math.round(power * 0.65);
            }
        } else if (state.equals("lightning")) {
            if (elementA) {
                power = (int) Math.round(power * 0.65);
            } else if (elementC) {
                power = (int) Math.round(power * 0.9);
            } else if (elementB) {
                power = (int) Math.round(power * 1.2);
            }
        } else if (state.equals("ice")) {
            if (elementA) {
                power = (int) Math.round(power * 1.2);
            } else if (elementC) {
                power = (int) Math.round(power * 0.65);
            } else if (elementB) {
                power = (int) Math.round(power * 0.9);
            }
        }
        return power;
    }

    // Get a spell level icon bitmap
    private Bitmap getSpellIcon(int spell) {
        // Each level's bitmap is decoded on first use and cached in its own field. Levels -2, -1
        // and 1 to 9 have their own picture; 0, and any value outside that set, share the zero
        // picture.
        Bitmap spellIcon;
        if (spell == -2) {
            if (spellIconMinus2 == null) {
                spellIconMinus2 = BitmapFactory.decodeResource(getResources(), 2130837941);
            }
            spellIcon = spellIconMinus2;
        } else if (spell == -1) {
            if (spellIconMinus1 == null) {
                spellIconMinus1 = BitmapFactory.decodeResource(getResources(), 2130837940);
            }
            spellIcon = spellIconMinus1;
        } else if (spell == 1) {
            if (spellIcon1 == null) {
                spellIcon1 = BitmapFactory.decodeResource(getResources(), 2130837945);
            }
            spellIcon = spellIcon1;
        } else if (spell == 2) {
            if (spellIcon2 == null) {
                spellIcon2 = BitmapFactory.decodeResource(getResources(), 2130838030);
            }
            spellIcon = spellIcon2;
        } else if (spell == 3) {
            if (spellIcon3 == null) {
                spellIcon3 = BitmapFactory.decodeResource(getResources(), 2130838028);
            }
            spellIcon = spellIcon3;
        } else if (spell == 4) {
            if (spellIcon4 == null) {
                spellIcon4 = BitmapFactory.decodeResource(getResources(), 2130837873);
            }
            spellIcon = spellIcon4;
        } else if (spell == 5) {
            if (spellIcon5 == null) {
                spellIcon5 = BitmapFactory.decodeResource(getResources(), 2130837872);
            }
            spellIcon = spellIcon5;
        } else if (spell == 6) {
            if (spellIcon6 == null) {
                spellIcon6 = BitmapFactory.decodeResource(getResources(), 2130838018);
            }
            spellIcon = spellIcon6;
        } else if (spell == 7) {
            if (spellIcon7 == null) {
                spellIcon7 = BitmapFactory.decodeResource(getResources(), 2130837990);
            }
            spellIcon = spellIcon7;
        } else if (spell == 8) {
            if (spellIcon8 == null) {
                spellIcon8 = BitmapFactory.decodeResource(getResources(), 2130837807);
            }
            spellIcon = spellIcon8;
        } else if (spell == 9) {
            if (spellIcon9 == null) {
                spellIcon9 = BitmapFactory.decodeResource(getResources(), 2130837944);
            }
            spellIcon = spellIcon9;
        } else {
            if (spellIconZero == null) {
                spellIconZero = BitmapFactory.decodeResource(getResources(), 2130838168);
            }
            spellIcon = spellIconZero;
        }
        return spellIcon;
    }

    // Roll four distinct level changes (0, 1, 2 or -2), one per spell slot
    private void rollDice() {
        // The loop draws values until all four of 0, 1, 2 and -2 have appeared, so the list ends
        // up as a random order of those four. It keeps drawing until the last missing value comes
        // up.
        int diceCount = 0;
        ArrayList numbersGenerated = new ArrayList<>();
        Random random = new Random();
        int shouldStop = 0;
        while (shouldStop == 0) {
            int randomNumber = random.nextInt(4);
            int value;
            if (randomNumber == 0) {
                value = 0;
            } else if (randomNumber == 1) {
                value = 1;
            } else if (randomNumber == 2) {
                value = 2;
            } else if (randomNumber == 3) {
                value = -2;
            } else {
                value = 1;
            }
            if (!numbersGenerated.contains(value)) {
                numbersGenerated.add(Integer.valueOf(value));
            }
            if (numbersGenerated.size() == 4) {
                shouldStop = 1;
            }
        }
        // The list position is the spell: 0 fire, 1 lightning, 2 ice, 3 curse. The checks below
        // use the levels as they stand now, but onDraw adds the roll only at the start of the next
        // turn. A level zeroed by a cast in between can therefore end below 0; e.g. level 1 with
        // -2 clamped to -1, then cast, gives 0 + (-1) = -1.
        diceRolls = numbersGenerated;
        // Keep each level inside its range
        if (fireLevel == 8 && ((Integer) diceRolls.get(0)).intValue() == 2) {
            // At level 8, +2 would reach 10, so it becomes +1 and the level stops at 9.
            diceRolls.set(0, 1);
        }
        if (fireLevel == 9 && ((Integer) diceRolls.get(0)).intValue() > 0) {
            // At level 9, any rise is dropped.
            diceRolls.set(0, 0);
        }
        if (fireLevel == 1 && ((Integer) diceRolls.get(0)).intValue() == -2) {
            // At level 1, -2 would reach -1, so it becomes -1 and the level stops at 0.
            diceRolls.set(0, -1);
        }
        if (fireLevel <= 0 && ((Integer) diceRolls.get(0)).intValue() < 0) {
            // At 0 or below, falls are dropped. After this clamping two slots may hold the same
            // value.
            diceRolls.set(0, 0);
        }
        // The same four checks for lightning, slot 1.
        if (lightningLevel == 8 && ((Integer) diceRolls.get(1)).intValue() == 2) {
            diceRolls.set(1, 1);
        }
        if (lightningLevel == 9 && ((Integer) diceRolls.get(1)).intValue() > 0) {
            diceRolls.set(1, 0);
        }
        if (lightningLevel == 1 && ((Integer) diceRolls.get(1)).intValue() == -2) {
            diceRolls.set(1, -1);
        }
        if (lightningLevel <= 0 && ((Integer) diceRolls.get(1)).intValue() < 0) {
            diceRolls.set(1, 0);
        }
        // The same four checks for ice, slot 2.
        if (iceLevel == 8 && ((Integer) diceRolls.get(2)).intValue() == 2) {
            diceRolls.set(2, 1);
        }
        if (iceLevel == 9 && ((Integer) diceRolls.get(2)).intValue() > 0) {
            diceRolls.set(2, 0);
        }
        if (iceLevel == 1 && ((Integer) diceRolls.get(2)).intValue() == -2) {
            diceRolls.set(2, -1);
        }
        if (iceLevel <= 0 && ((Integer) diceRolls.get(2)).intValue() < 0) {
            diceRolls.set(2, 0);
        }
        // The same four checks for curse, slot 3.
        if (curseLevel == 8 && ((Integer) diceRolls.get(3)).intValue() == 2) {
            diceRolls.set(3, 1);
        }
        if (curseLevel == 9 && ((Integer) diceRolls.get(3)).intValue() > 0) {
            diceRolls.set(3, 0);
        }
        if (curseLevel == 1 && ((Integer) diceRolls.get(3)).intValue() == -2) {
            diceRolls.set(3, -1);
        }
        if (curseLevel <= 0 && ((Integer) diceRolls.get(3)).intValue() < 0) {
            diceRolls.set(3, 0);
        }
        // diceCount numbers the dice view's layers 1 to 4 in slot order. Each value gets the same
        // picture getSpellIcon shows for that level, so a die face reads like a level icon.
        for (Integer integer : (ArrayList<Integer>) diceRolls) {
            int intValue = integer;
            diceCount++;
            if (intValue == 1) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130837945), diceCount);
                continue;
            }
            if (intValue == 2) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130838030), diceCount);
                continue;
            }
            if (intValue == 3) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130838028), diceCount);
                continue;
            }
            if (intValue == 4) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130837873), diceCount);
                continue;
            }
            if (intValue == 0) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130838168), diceCount);
                continue;
            }
            if (intValue == -1) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130837940), diceCount);
                continue;
            }
            if (intValue == -2) {
                diceView.setLayer(BitmapFactory.decodeResource(getResources(), 2130837941), diceCount);
            }
        }
    }

    /**
     * Builds the hint rectangle on the first call from the fire button's left edge and the curse
     * icon's bottom, so both must already exist. reset nulls hint so the next call rebuilds it.
     * The hint is stretched by buttonGrowth like the buttons; e.g. a curse icon spanning 700 to
     * 760 puts the hint top at 760 + 30 = 790.
     */
    private void drawHint(Canvas canvas) {
        if (hint == null) {
            hint = BitmapFactory.decodeResource(getResources(), 2130838127);
            hintDst = new Rect();
            hintDst.left = fireButtonDst.left;
            hintDst.top = curseIconDst.bottom + (curseIconDst.bottom - curseIconDst.top) / 2;
            hintDst.right = hintDst.left + hint.getWidth() + buttonGrowth;
            hintDst.bottom = hintDst.top + hint.getHeight() + buttonGrowth;
            hintSrc = new Rect(0, 0, hint.getWidth(), hint.getHeight());
        }
        canvas.drawBitmap(hint, hintSrc, hintDst, null);
    }

    /**
     * Draws the prompt unscaled at the right edge with its bottom on the 35% line. E.g. on a 1080
     * by 1920 view with a 200 by 150 prompt: left = 880 and top = 672 - 150 = 522.
     */
    private void drawPetPrompt(Canvas canvas, int width, int height) {
        int top = (int) (height * 0.35 - petPrompt.getHeight());
        int left = width - petPrompt.getWidth();
        canvas.drawBitmap(petPrompt, left, top, null);
    }

    /**
     * Lays out the leftmost button at x = 0 with its top at half the view height. The very first
     * call also measures buttonGrowth, so this must run before any other button and after the view
     * has its size; with getWidth() still 0 the growth would be 0.
     */
    private void drawFireButton(Canvas canvas, int height, boolean showIcon) {
        if (fireButton == null) {
            Log.d("fire button", "fire button");
            int top = height / 2;
            fireButton = BitmapFactory.decodeResource(getResources(), 2130837867);
            fireButtonSrc = new Rect(0, 0, fireButton.getWidth(), fireButton.getHeight());
            if (buttonGrowth == -1) {
                // Grow the buttons towards a fifth of the screen width, by at most 40%
                int width = fireButton.getWidth();
                // Example: a 150-pixel button on a 1080-pixel view aims for 216, a growth of 66.
                // That is capped at 0.4 × 150 = 60, so the drawn button is 210 pixels wide.
                int target = (int) (getWidth() * 0.2);
                int growth;
                if (width < target) {
                    growth = target - width;
                } else {
                    growth = 0;
                }
                if (growth > width * 0.4) {
                    growth = (int) (width * 0.4);
                }
                Log.d("DrawBattleView", "button size = " + width + ", growth = " + growth);
                buttonGrowth = growth;
            }
            // buttonGrowth is added to both width and height, so the button keeps its left and top
            // while growing right and down, and a non-square bitmap is stretched more in its
            // shorter direction.
            fireButtonDst = new Rect(0, top + 0, fireButton.getWidth() + buttonGrowth,
                    top + fireButton.getHeight() + buttonGrowth);
        }
        canvas.drawBitmap(fireButton, fireButtonSrc, fireButtonDst, null);
        // Tutorial steps that only introduce the button pass false; once levels matter, the icon
        // under it shows fireLevel.
        if (showIcon) {
            // Created once and shared as the source rectangle for all four buttons' icons.
            if (spellIconSrc == null) {
                spellIconSrc = new Rect(0, 0, fireButton.getWidth(), fireButton.getHeight());
                fireIconDst = new Rect();
            }
            // Centres a square icon with side buttonIconHeight + buttonGrowth under the button.
            // For a button at 0..140 with icon 40 and growth 40, left = 70 − 20 − 20 = 30 and
            // right = 110, centred on 70. With a highlighter, the icon top is its getBottom()
            // raised by a tenth of the button height. Without one, the icon sits directly under
            // the button.
            fireIconDst.left = (fireButtonDst.right - fireButtonDst.left) / 2 + fireButtonDst.left
                    - buttonIconHeight / 2 - buttonGrowth / 2;
            fireIconDst.right = fireIconDst.left + buttonIconHeight + buttonGrowth;
            if (highlighter != null) {
                fireIconDst.top = (int) (highlighter.getBottom() - (fireButtonDst.bottom - fireButtonDst.top) * 0.1);
            } else {
                fireIconDst.top = fireButtonDst.bottom;
            }
            fireIconDst.bottom = fireIconDst.top + buttonGrowth + buttonIconHeight;
            canvas.drawBitmap(getSpellIcon(fireLevel), spellIconSrc, fireIconDst, null);
        }
    }

    /**
     * Draws the button only while petReady, unless force is set, which the tutorial uses to show
     * it without a pet turn. The rectangle is computed once from the ice button, so the ice button
     * must be laid out first. It sits in the ice button's column, 1.2 ice-button heights below
     * that button's bottom.
     */
    private void drawPetButton(Canvas canvas, boolean force) {
        if (petReady || force) {
            if (petButtonDst == null) {
                petButtonDst = new Rect();
                petButtonDst.left = iceButtonDst.left;
                petButtonDst.top = (int) (iceButtonDst.bottom + (iceButtonDst.bottom - iceButtonDst.top) * 1.2);
                if (petButton == null) {
                    petButton = BitmapFactory.decodeResource(getResources(), 2130837806);
                }
                petButtonDst.right = petButtonDst.left + petButton.getWidth() + buttonGrowth;
                petButtonDst.bottom = petButtonDst.top + petButton.getHeight() + buttonGrowth;
                petButtonSrc = new Rect(0, 0, petButton.getWidth(), petButton.getHeight());
            }
            canvas.drawBitmap(petButton, petButtonSrc, petButtonDst, null);
        }
    }

    /**
     * Callers test nextButtonShown first, and that flag is set only after nextButtonDst has been
     * built.
     */
    private boolean isNextButtonTouched(float x, float y) {
        return nextButtonDst.contains((int) x, (int) y);
    }

    // Offset for the slow up and down movement, rising to the limit and falling back
    private int updateShake(int limit) {
        // A timed cycle kept in the blink fields. The offset stays 0 for 3 seconds, then climbs
        // one pixel per call to limit + 1, holds there for 1 second, steps back down one pixel per
        // call to 0, and restarts. Because the steps are per call, the speed follows the frame
        // rate; e.g. limit 40 gives 41 frames climbing to -41. Negative offsets move the picture
        // up the screen.
        long currentTimeMillis = System.currentTimeMillis();
        int offset;
        // A zero start time means a new cycle: the first call records the time and returns 0.
        if (blinkStartTime == 0L) {
            blinkStartTime = currentTimeMillis;
            blinkCount = 0;
            blinkRemaining = 0;
            blinkOn = true;
            offset = blinkCount;
        } else if (blinkStartTime + 3000L < currentTimeMillis && blinkCount <= limit) {
            // The <= test lets the count climb to limit + 1 before the top is detected.
            blinkCount++;
            blinkOn = true;
            offset = -blinkCount;
        } else if (blinkRemaining > 0 && blinkLastTime + 1000L < currentTimeMillis) {
            // The descent starts 1 second after blinkLastTime. blinkLastTime is not updated while
            // descending, so once started the descent steps on every call.
            blinkRemaining--;
            blinkOn = false;
            offset = -blinkRemaining;
        } else {
            // Fully back down: a zero start time makes the next call begin a new cycle.
            if (!blinkOn && blinkRemaining <= 0) {
                blinkStartTime = 0L;
            } else if (blinkOn && blinkCount >= limit) {
                // Top reached: record the time for the hold and turn the climb into a descent of
                // the same size.
                blinkLastTime = currentTimeMillis;
                blinkRemaining = blinkCount;
                blinkOn = false;
                return -blinkRemaining;
            }
            // Otherwise hold at the current height: 0 while waiting, the top while holding.
            offset = -blinkRemaining;
        }
        return offset;
    }

    // A running curse plays again on the player's next turn
    private void endTurn() {
        // Called when a spell or the pet has hit. With a curse running, it gives the turn straight
        // back to the player side with the curse animation armed at frame 4. myTurn true and
        // monsterFlag false mean neither a dice step nor a monster attack runs until that
        // animation ends at frame 20. Without a curse it does nothing, and the caller's myTurn =
        // false starts the monster attack.
        if (curseActive) {
            curseFlag = true;
            curseFrame = 4;
            myTurn = true;
            monsterFlag = false;
        }
    }

    /**
     * Runs on every frame while myTurn is false. It moves the monster left over frames 1 to 4,
     * lands the hit on frame 5, shows the hit effect through frame 9 and ends the monster's turn
     * on frame 10. A defeated monster does nothing here, so attackFrame stays where it was.
     */
    private void drawMonsterAttack(Canvas canvas) {
        if (monster.health > 0) {
            attackFrame++;
            if (attackFrame == 1) {
                // The frame shifts add up: a 400-pixel monster moves 40, 50, 66 and 100 pixels,
                // 256 in all. While the pet is the target, frames 3 and 4 repeat the 50 of frame
                // 2, so 190 in all.
                attackOffset = monsterBitmap.getWidth() / 10;
                // Saved before the first shift so that frame 10 can put the monster back.
                monsterHomeDst = new Rect(monsterDst.left, monsterDst.top, monsterDst.right, monsterDst.bottom);
                monsterDst.left = monsterDst.left - attackOffset;
                monsterDst.right = monsterDst.right - attackOffset;
            }
            if (attackFrame == 2) {
                attackOffset = monsterBitmap.getWidth() / 8;
                monsterDst.left = monsterDst.left - attackOffset;
                monsterDst.right = monsterDst.right - attackOffset;
            }
            if (attackFrame == 3) {
                if (!petAttacking) {
                    attackOffset = monsterBitmap.getWidth() / 6;
                }
                monsterDst.left = monsterDst.left - attackOffset;
                monsterDst.right = monsterDst.right - attackOffset;
            }
            if (attackFrame == 4) {
                if (!petAttacking) {
                    attackOffset = monsterBitmap.getWidth() / 4;
                }
                monsterDst.left = monsterDst.left - attackOffset;
                monsterDst.right = monsterDst.right - attackOffset;
            }
            if (attackFrame == 5) {
                // The pet took the last player action, so the monster hits the pet: the effect is
                // drawn on the pet and the wizard loses no life.
                if (petAttacking) {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), petDims.left, petDims.top,
                            null);
                } else {
                    int life = progress.getLife();
                    int maxLife = progress.maxLifeFor(progress.tierFor(progress.getExperience()));
                    Log.d("DrawBattleView", "current life = " + life + ", max life = " + maxLife);
                    if (life == maxLife) {
                        // LifeUpdateTask starts only when the wizard is at full life just before
                        // this hit.
                        new Thread(new LifeUpdateTask(this)).start();
                    }
                    // Damage is the monster's attack minus a fifth of the wizard's power at the
                    // current tier, plus a random -3 to +2. E.g. attack 30 and power 50 give 20
                    // plus -3 to 2, so 17 to 22. Anything 0 or lower becomes 1.
                    int damage = monster.attack - progress.powerAt(progress.tierFor(progress.getExperience())) / 5
                            + new Random().nextInt(6) - 3;
                    int applied = damage <= 0 ? 1 : damage;
                    progress.setLife(progress.getLife() - applied);
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), wizardDst.left,
                            wizardDst.top, null);
                }
            }
            if (attackFrame >= 6 && attackFrame < 10) {
                if (petAttacking) {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), petDims.left, petDims.top,
                            null);
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), wizardDst.left,
                            wizardDst.top, null);
                }
            }
            // Frame 10 hands the turn back: myTurn and monsterFlag both true make the next frame
            // run the dice step. Clearing petAttacking here is what ends the pet as the target.
            if (attackFrame >= 10) {
                myTurn = true;
                monsterFlag = true;
                attackOffset = 0;
                attackFrame = 0;
                monsterDst = monsterHomeDst;
                petAttacking = false;
                petAttackFrame = 0;
            }
        }
    }

    /**
     * Draws the post-victory reward beside the prompt and, once a tap sets dropMoving, slides it
     * left by coinSize per frame. The start x is the width minus 0.8 prompt widths. The y is the
     * 35% line minus 0.6 prompt heights, plus the bob from updateShake.
     */
    private void drawDrop(Canvas canvas, int width, int height) {
        if (dropMoving) {
            if (coinOffset == 0) {
                coinSize = getWidth() / dropSpeedDivisor;
            }
            // Stop once the drop has reached the middle of the wizard
            if ((int) (width - petPrompt.getWidth() * 0.8) - coinOffset < wizardDst.right
                    - (wizardDst.right - wizardDst.left) / 2) {
                // Returning before the draw calls means the drop is no longer drawn once it passes
                // the wizard's centre line.
                return;
            }
            // The offset grows after the check, so the last drawn position may lie up to one step
            // past the centre.
            coinOffset += coinSize;
        }
        // The bob limit is half the curse button's height, so the curse button must have been laid
        // out during the fight before any drop is drawn.
        if (drop.equals("red")) {
            int extraY = updateShake(curseButton.getHeight() / 2);
            if (dropBitmap == null) {
                dropBitmap = BitmapFactory.decodeResource(getResources(), 2130837960);
            }
            canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                    extraY + (int) (height * 0.35 - petPrompt.getHeight() * 0.6), null);
        } else if (drop.equals("purple")) {
            int extraY = updateShake(curseButton.getHeight() / 2);
            if (dropBitmap == null) {
                dropBitmap = BitmapFactory.decodeResource(getResources(), 2130837954);
            }
            canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                    extraY + (int) (height * 0.35 - petPrompt.getHeight() * 0.6), null);
        } else if (drop.equals("yellow")) {
            int extraY = updateShake(curseButton.getHeight() / 2);
            if (dropBitmap == null) {
                dropBitmap = BitmapFactory.decodeResource(getResources(), 2130838167);
            }
            canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                    extraY + (int) (height * 0.35 - petPrompt.getHeight() * 0.6), null);
        } else if (drop.equals("coin")) {
            int extraY = updateShake(curseButton.getHeight() / 2);
            if (dropBitmap == null) {
                dropBitmap = BitmapFactory.decodeResource(getResources(), 2130837874);
            }
            // Outer coins
            if (coinCount >= 14) {
                // Coins 14 to 17 sit straight right, up, left and down at h/2, where h is the
                // curse button's height. The lower rings use h/3, h/4 and h/8 on the diagonals.
                // Rings are painted outermost first and the centre coin last, so the centre coin
                // lies on top.
                int spread = curseButton.getHeight() / 2;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        (int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY, null);
            }
            if (coinCount >= 15) {
                // h * -1 / 2 is evaluated as (h * -1) / 2 with truncation towards zero, so h = 41
                // gives -20, the same size as 41 / 2.
                int spread = curseButton.getHeight() * -1 / 2;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 16) {
                int spread = curseButton.getHeight() * -1 / 2;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        (int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY, null);
            }
            if (coinCount >= 17) {
                int spread = curseButton.getHeight() / 2;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            // Middle coins
            if (coinCount >= 10) {
                // Coins 10 to 13 take the diagonals at h/3, in the order (+x,+y), (+x,-y),
                // (-x,+y), (-x,-y).
                int spread = curseButton.getHeight() / 3;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 11) {
                int spread = curseButton.getHeight() / 3;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 12) {
                int spread = curseButton.getHeight() * -1 / 3;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 13) {
                int spread = curseButton.getHeight() * -1 / 3;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            // Inner coins
            if (coinCount >= 6) {
                // Coins 6 to 9 repeat that diagonal pattern at h/4.
                int spread = curseButton.getHeight() / 4;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 7) {
                int spread = curseButton.getHeight() / 4;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 8) {
                int spread = curseButton.getHeight() * -1 / 4;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 9) {
                int spread = curseButton.getHeight() * -1 / 4;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            // Closest coins
            if (coinCount >= 2) {
                // Coins 2 to 5 repeat it at h/8, the ring closest to the centre; e.g. coinCount 5
                // shows the centre coin and this full ring.
                int spread = curseButton.getHeight() / 8;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 3) {
                int spread = curseButton.getHeight() / 8;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 4) {
                int spread = curseButton.getHeight() * -1 / 8;
                canvas.drawBitmap(dropBitmap, spread + (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        -spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            if (coinCount >= 5) {
                int spread = curseButton.getHeight() * -1 / 8;
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) + spread - coinOffset,
                        spread + ((int) (height * 0.35 - petPrompt.getHeight() * 0.6) + extraY), null);
            }
            // Center coin
            if (coinCount > 0) {
                // Every count from 1 up shows the centre coin, and any count above 17 looks the
                // same as 17.
                canvas.drawBitmap(dropBitmap, (int) (width - petPrompt.getWidth() * 0.8) - coinOffset,
                        extraY + (int) (height * 0.35 - petPrompt.getHeight() * 0.6), null);
            }
        }
    }

    /**
     * Placed right of the fire button with a gap of a twentieth of the fire bitmap's width, so
     * drawFireButton must have laid out fireButtonDst first. Its source and size come from the
     * fire bitmap, not its own; e.g. fire spanning 0 to 210 with a 150-pixel bitmap puts
     * lightning's left at 217.
     */
    private void drawLightningButton(Canvas canvas, int height, boolean showIcon) {
        if (lightningButton == null) {
            int left = fireButtonDst.right + fireButton.getWidth() / 20;
            int top = height / 2;
            lightningButton = BitmapFactory.decodeResource(getResources(), 2130837930);
            lightningButtonSrc = new Rect(0, 0, fireButton.getWidth(), fireButton.getHeight());
            lightningButtonDst = new Rect(left + 0, top + 0, left + fireButton.getWidth() + buttonGrowth,
                    top + fireButton.getHeight() + buttonGrowth);
            lightningIconDst = new Rect();
        }
        canvas.drawBitmap(lightningButton, lightningButtonSrc, lightningButtonDst, null);
        if (showIcon) {
            // Same centring as the fire icon, under this button.
            lightningIconDst.left = (lightningButtonDst.right - lightningButtonDst.left) / 2 + lightningButtonDst.left
                    - buttonIconHeight / 2 - buttonGrowth / 2;
            lightningIconDst.right = lightningIconDst.left + buttonIconHeight + buttonGrowth;
            if (highlighter != null) {
                lightningIconDst.top = (int) (highlighter.getBottom()
                        - (lightningButtonDst.bottom - lightningButtonDst.top) * 0.1);
            } else {
                lightningIconDst.top = lightningButtonDst.bottom;
            }
            lightningIconDst.bottom = lightningIconDst.top + buttonGrowth + buttonIconHeight;
            canvas.drawBitmap(getSpellIcon(lightningLevel), spellIconSrc, lightningIconDst, null);
        }
    }

    /**
     * Callers check homeButtonShown first, which drawHomeButton sets after building homeButtonDst.
     */
    private boolean isHomeButtonTouched(float x, float y) {
        return homeButtonDst.contains((int) x, (int) y);
    }

    // Wizard casting pose; the frame counters of the spells pick the picture
    private void drawWizardPose(Canvas canvas) {
        // Overlays a casting picture on the wizard. It finds the lowest frame number from 1 to 8
        // that any of the four spell frame counters equals, and draws that frame's picture. The
        // pictures run forward and back, so frames 1 and 8 share a picture, as do 2 and 7, 3 and
        // 6, and 4 and 5. With no counter between 1 and 8, nothing is drawn and the plain wizard
        // shows.
        if (wizardLevelStage == 1) {
            // Example: fireFrame 3 with curseFrame 1 draws the frame-1 picture, because the
            // frame-1 test comes first.
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838071),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838072),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838073),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838074),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838074), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838073), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838072), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838071), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 2) {
            // Stages 2 to 15 repeat the same frame selection, each with its own pictures.
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838077),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838078),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838079),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838080),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838080), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838079), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838078), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838077), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 3) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838083),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838084),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838085),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838086),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838086), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838085), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838084), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838083), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 4) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838089),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838090),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838091),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838092),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838092), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838091), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838090), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838089), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 5) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838095),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838096),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838097),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838098),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838098), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838097), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838096), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838095), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 6) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838101),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838102),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838103),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838104),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838104), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838103), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838102), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838101), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 7) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838107),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838108),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838109),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838110),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838110), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838109), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838108), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838107), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 8) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838113),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838114),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838115),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838116),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838116), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838115), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838114), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838113), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 9) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838119),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838120),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838121),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838122),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838122), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838121), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838120), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838119), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 10) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838036),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838037),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838038),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838039),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838039), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838038), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838037), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838036), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 11) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838042),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838043),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838044),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838045),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838045), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838044), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838043), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838042), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 12) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838048),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838049),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838050),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838051),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838051), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838050), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838049), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838048), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 13) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838054),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838055),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838056),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838057),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838057), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838056), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838055), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838054), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 14) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838060),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838061),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838062),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838063),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838063), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838062), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838061), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838060), wizardDst.left,
                        wizardDst.top, null);
            }
        } else if (wizardLevelStage == 15) {
            if (fireFrame != 1 && iceFrame != 1 && lightningFrame != 1 && curseFrame != 1) {
                if (fireFrame != 2 && iceFrame != 2 && lightningFrame != 2 && curseFrame != 2) {
                    if (fireFrame != 3 && iceFrame != 3 && lightningFrame != 3 && curseFrame != 3) {
                        if (fireFrame != 4 && iceFrame != 4 && lightningFrame != 4 && curseFrame != 4) {
                            if (fireFrame != 5 && iceFrame != 5 && lightningFrame != 5 && curseFrame != 5) {
                                if (fireFrame != 6 && iceFrame != 6 && lightningFrame != 6 && curseFrame != 6) {
                                    if (fireFrame != 7 && iceFrame != 7 && lightningFrame != 7 && curseFrame != 7) {
                                        if (fireFrame == 8 || iceFrame == 8 || lightningFrame == 8 || curseFrame == 8) {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838066),
                                                    wizardDst.left, wizardDst.top, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838067),
                                                wizardDst.left, wizardDst.top, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838068),
                                            wizardDst.left, wizardDst.top, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838069),
                                        wizardDst.left, wizardDst.top, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838069), wizardDst.left,
                                    wizardDst.top, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838068), wizardDst.left,
                                wizardDst.top, null);
                    }
                } else {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838067), wizardDst.left,
                            wizardDst.top, null);
                }
            } else {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838066), wizardDst.left,
                        wizardDst.top, null);
            }
        }
    }

    /**
     * The first call of a fight, when monsterBitmap is null, picks the element and the monster,
     * loads its bitmap and lays it out. Later calls only apply the one-time scale. Every call then
     * draws the monster, its health bar and its element icon, reading healthBarBack and
     * healthBarFill, which onDraw loads before calling this.
     */
    private void drawMonster(Canvas canvas, int width, int height) {
        if (monsterBitmap == null) {
            // The element is rolled for every fight and then overridden for dungeon 1_1, which
            // always uses elementC.
            int element = new Random().nextInt(3);
            if (element == 0) {
                elementA = true;
            } else if (element == 1) {
                elementB = true;
            } else if (element == 2) {
                elementC = true;
            }
            // The dungeon id must be one of those listed, because the bitmap lookup after the
            // chain reads monster.imageResId.
            currentLevelId = new GameData(mainActivity).getDungeon();
            if (currentLevelId.equals("1_1")) {
                monster = new Monster1_1();
                elementB = false;
                elementC = true;
                elementA = false;
            } else if (currentLevelId.equals("1_2")) {
                monster = new Monster1_2();
            } else if (currentLevelId.equals("1_21")) {
                monster = new Monster1_21();
            } else if (currentLevelId.equals("1_3")) {
                monster = new Monster1_3();
            } else if (currentLevelId.equals("1_31")) {
                monster = new Monster1_31();
            } else if (currentLevelId.equals("1_32")) {
                monster = new Monster1_32();
            } else if (currentLevelId.equals("1_33")) {
                monster = new Monster1_33();
            } else if (currentLevelId.equals("1_4")) {
                monster = new Monster1_4();
            } else if (currentLevelId.equals("1_41")) {
                monster = new Monster1_41();
            } else if (currentLevelId.equals("1_42")) {
                monster = new Monster1_42();
            } else if (currentLevelId.equals("1_43")) {
                monster = new Monster1_43();
            } else if (currentLevelId.equals("1_44")) {
                monster = new Monster1_44();
            } else if (currentLevelId.equals("1_5")) {
                monster = new Monster1_5();
            } else if (currentLevelId.equals("1_51")) {
                monster = new Monster1_51();
            } else if (currentLevelId.equals("1_52")) {
                monster = new Monster1_52();
            } else if (currentLevelId.equals("1_53")) {
                monster = new Monster1_53();
            } else if (currentLevelId.equals("1_54")) {
                monster = new Monster1_54();
            } else if (currentLevelId.equals("1_6")) {
                monster = new Monster1_6();
            } else if (currentLevelId.equals("1_61")) {
                monster = new Monster1_61();
            } else if (currentLevelId.equals("1_62")) {
                monster = new Monster1_62();
            } else if (currentLevelId.equals("1_63")) {
                monster = new Monster1_63();
            } else if (currentLevelId.equals("1_64")) {
                monster = new Monster1_64();
            } else if (currentLevelId.equals("2_1")) {
                monster = new Monster2_1();
            } else if (currentLevelId.equals("2_2")) {
                monster = new Monster2_2();
            } else if (currentLevelId.equals("2_21")) {
                monster = new Monster2_21();
            } else if (currentLevelId.equals("2_3")) {
                monster = new Monster2_3();
            } else if (currentLevelId.equals("2_31")) {
                monster = new Monster2_31();
            } else if (currentLevelId.equals("2_32")) {
                monster = new Monster2_32();
            } else if (currentLevelId.equals("2_4")) {
                monster = new Monster2_4();
            } else if (currentLevelId.equals("2_41")) {
                monster = new Monster2_41();
            } else if (currentLevelId.equals("2_42")) {
                monster = new Monster2_42();
            } else if (currentLevelId.equals("2_43")) {
                monster = new Monster2_43();
            } else if (currentLevelId.equals("2_5")) {
                monster = new Monster2_5();
            } else if (currentLevelId.equals("2_51")) {
                monster = new Monster2_51();
            } else if (currentLevelId.equals("2_52")) {
                monster = new Monster2_52();
            } else if (currentLevelId.equals("2_53")) {
                monster = new Monster2_53();
            } else if (currentLevelId.equals("2_6")) {
                monster = new Monster2_6();
            } else if (currentLevelId.equals("2_61")) {
                monster = new Monster2_61();
            } else if (currentLevelId.equals("2_62")) {
                monster = new Monster2_62();
            } else if (currentLevelId.equals("2_63")) {
                monster = new Monster2_63();
            } else if (currentLevelId.equals("3_1")) {
                monster = new Monster3_1();
            } else if (currentLevelId.equals("3_2")) {
                monster = new Monster3_2();
            } else if (currentLevelId.equals("3_21")) {
                monster = new Monster3_21();
            } else if (currentLevelId.equals("3_3")) {
                monster = new Monster3_3();
            } else if (currentLevelId.equals("3_31")) {
                monster = new Monster3_31();
            } else if (currentLevelId.equals("3_32")) {
                monster = new Monster3_32();
            } else if (currentLevelId.equals("3_4")) {
                monster = new Monster3_4();
            } else if (currentLevelId.equals("3_41")) {
                monster = new Monster3_41();
            } else if (currentLevelId.equals("3_42")) {
                monster = new Monster3_42();
            } else if (currentLevelId.equals("3_43")) {
                monster = new Monster3_43();
            } else if (currentLevelId.equals("3_5")) {
                monster = new Monster3_5();
            } else if (currentLevelId.equals("3_51")) {
                monster = new Monster3_51();
            } else if (currentLevelId.equals("3_52")) {
                monster = new Monster3_52();
            } else if (currentLevelId.equals("3_53")) {
                monster = new Monster3_53();
            } else if (currentLevelId.equals("3_6")) {
                monster = new Monster3_6();
            } else if (currentLevelId.equals("3_61")) {
                monster = new Monster3_61();
            } else if (currentLevelId.equals("3_62")) {
                monster = new Monster3_62();
            } else if (currentLevelId.equals("3_63")) {
                monster = new Monster3_63();
            } else if (currentLevelId.equals("4_1")) {
                monster = new Monster4_1();
            } else if (currentLevelId.equals("4_2")) {
                monster = new Monster4_2();
            } else if (currentLevelId.equals("4_21")) {
                monster = new Monster4_21();
            } else if (currentLevelId.equals("4_3")) {
                monster = new Monster4_3();
            } else if (currentLevelId.equals("4_31")) {
                monster = new Monster4_31();
            } else if (currentLevelId.equals("4_32")) {
                monster = new Monster4_32();
            } else if (currentLevelId.equals("4_4")) {
                monster = new Monster4_4();
            } else if (currentLevelId.equals("4_41")) {
                monster = new Monster4_41();
            } else if (currentLevelId.equals("4_42")) {
                monster = new Monster4_42();
            } else if (currentLevelId.equals("4_43")) {
                monster = new Monster4_43();
            } else if (currentLevelId.equals("4_5")) {
                monster = new Monster4_5();
            } else if (currentLevelId.equals("4_51")) {
                monster = new Monster4_51();
            } else if (currentLevelId.equals("4_52")) {
                monster = new Monster4_52();
            } else if (currentLevelId.equals("4_53")) {
                monster = new Monster4_53();
            } else if (currentLevelId.equals("4_6")) {
                monster = new Monster4_6();
            } else if (currentLevelId.equals("4_61")) {
                monster = new Monster4_61();
            } else if (currentLevelId.equals("4_62")) {
                monster = new Monster4_62();
            } else if (currentLevelId.equals("4_63")) {
                monster = new Monster4_63();
            } else if (currentLevelId.equals("5_1")) {
                monster = new Monster5_1();
            } else if (currentLevelId.equals("5_2")) {
                monster = new Monster5_2();
            } else if (currentLevelId.equals("5_21")) {
                monster = new Monster5_21();
            } else if (currentLevelId.equals("5_3")) {
                monster = new Monster5_3();
            } else if (currentLevelId.equals("5_31")) {
                monster = new Monster5_31();
            } else if (currentLevelId.equals("5_32")) {
                monster = new Monster5_32();
            } else if (currentLevelId.equals("5_4")) {
                monster = new Monster5_4();
            } else if (currentLevelId.equals("5_41")) {
                monster = new Monster5_41();
            } else if (currentLevelId.equals("5_42")) {
                monster = new Monster5_42();
            } else if (currentLevelId.equals("5_43")) {
                monster = new Monster5_43();
            } else if (currentLevelId.equals("5_5")) {
                monster = new Monster5_5();
            } else if (currentLevelId.equals("5_51")) {
                monster = new Monster5_51();
            } else if (currentLevelId.equals("5_52")) {
                monster = new Monster5_52();
            } else if (currentLevelId.equals("5_53")) {
                monster = new Monster5_53();
            } else if (currentLevelId.equals("5_6")) {
                monster = new Monster5_6();
            } else if (currentLevelId.equals("5_61")) {
                monster = new Monster5_61();
            } else if (currentLevelId.equals("5_62")) {
                monster = new Monster5_62();
            } else if (currentLevelId.equals("5_63")) {
                monster = new Monster5_63();
            } else if (currentLevelId.equals("6_1")) {
                monster = new Monster6_1();
            } else if (currentLevelId.equals("6_2")) {
                monster = new Monster6_2();
            } else if (currentLevelId.equals("6_21")) {
                monster = new Monster6_21();
            } else if (currentLevelId.equals("6_3")) {
                monster = new Monster6_3();
            } else if (currentLevelId.equals("6_31")) {
                monster = new Monster6_31();
            } else if (currentLevelId.equals("6_32")) {
                monster = new Monster6_32();
            } else if (currentLevelId.equals("6_4")) {
                monster = new Monster6_4();
            } else if (currentLevelId.equals("6_41")) {
                monster = new Monster6_41();
            } else if (currentLevelId.equals("6_42")) {
                monster = new Monster6_42();
            } else if (currentLevelId.equals("6_43")) {
                monster = new Monster6_43();
            } else if (currentLevelId.equals("6_5")) {
                monster = new Monster6_5();
            } else if (currentLevelId.equals("6_51")) {
                monster = new Monster6_51();
            } else if (currentLevelId.equals("6_52")) {
                monster = new Monster6_52();
            } else if (currentLevelId.equals("6_53")) {
                monster = new Monster6_53();
            } else if (currentLevelId.equals("6_6")) {
                monster = new Monster6_6();
            } else if (currentLevelId.equals("6_61")) {
                monster = new Monster6_61();
            } else if (currentLevelId.equals("6_62")) {
                monster = new Monster6_62();
            } else if (currentLevelId.equals("6_63")) {
                monster = new Monster6_63();
            }
            monsterBitmap = BitmapFactory.decodeResource(getResources(), monster.imageResId);
            // attackOffset is 0 outside an attack, so the monster starts flush with the right
            // edge, standing on the 35% line.
            int left = width - monsterBitmap.getWidth() + attackOffset;
            int top = (int) (height * 0.35 - monsterBitmap.getHeight());
            monsterSrc = new Rect(0, 0, monsterBitmap.getWidth(), monsterBitmap.getHeight());
            monsterDst = new Rect(left + 0, top + 0, left + monsterBitmap.getWidth(), top + monsterBitmap.getHeight());
        }
        // Runs on the first call after onDraw has set buttonScale. The monster grows up and to the
        // left by that fraction, so it keeps its feet on the 35% line and its right edge on the
        // view edge; e.g. scale 0.286 on a 300-pixel monster moves the top and left by 85.
        if (!scaleApplied && buttonScale != 0.0F) {
            scaleApplied = true;
            monsterDst.top = (int) (monsterDst.top - (monsterDst.bottom - monsterDst.top) * buttonScale);
            monsterDst.left = (int) (monsterDst.left - (monsterDst.right - monsterDst.left) * buttonScale);
        }
        canvas.drawBitmap(monsterBitmap, monsterSrc, monsterDst, null);
        // Both monster bar rectangles are sized from healthBarFill and placed at the monster's
        // unscaled left edge on the 35% line. reset nulls monsterBarBackSrc, so they are rebuilt
        // for each fight.
        if (monsterBarBackSrc == null) {
            int left = width - monsterBitmap.getWidth();
            monsterBarFillSrc = new Rect(0, 0, healthBarFill.getWidth(), healthBarFill.getHeight());
            monsterBarFillDst = new Rect(left, (int) (0.0 + height * 0.35), healthBarFill.getWidth() + left,
                    (int) (healthBarFill.getHeight() + height * 0.35));
            monsterBarBackSrc = new Rect(0, 0, healthBarFill.getWidth(), healthBarFill.getHeight());
            monsterBarBackDst = new Rect(left, (int) (0.0 + height * 0.35), healthBarFill.getWidth() + left,
                    (int) (healthBarFill.getHeight() + height * 0.35));
        }
        int health = monster.health;
        int maxHealth = monster.maxHealth;
        // The fill's right edge shrinks with health; e.g. 30 of 120 on a 200-pixel bar leaves 50
        // pixels. At full health the rectangle is left as built.
        if (health < maxHealth) {
            monsterBarFillDst.right = (int) ((double) health / maxHealth * healthBarFill.getWidth() + monsterBarFillDst.left);
            monsterBarFillSrc.right = monsterBarFillDst.right;
        }
        // Only the first matching flag loads an icon, since each block runs only while elementIcon
        // is null. The icon sits left of the bar, centred on it: a 60-pixel icon on a 20-pixel bar
        // starts 20 pixels above the bar's top.
        if (elementIcon == null && elementA) {
            elementIcon = BitmapFactory.decodeResource(getResources(), 2130837868);
            elementIconSrc = new Rect(0, 0, elementIcon.getWidth(), elementIcon.getHeight());
            elementIconDst = new Rect();
            elementIconDst.top = monsterBarBackDst.top
                    - (elementIcon.getHeight() / 2 - (monsterBarBackDst.bottom - monsterBarBackDst.top) / 2);
            elementIconDst.bottom = elementIconDst.top + elementIcon.getHeight();
            elementIconDst.right = monsterBarBackDst.left;
            elementIconDst.left = elementIconDst.right - elementIcon.getWidth();
        }
        if (elementIcon == null && elementB) {
            elementIcon = BitmapFactory.decodeResource(getResources(), 2130837928);
            elementIconSrc = new Rect(0, 0, elementIcon.getWidth(), elementIcon.getHeight());
            elementIconDst = new Rect();
            elementIconDst.top = monsterBarBackDst.top
                    - (elementIcon.getHeight() / 2 - (monsterBarBackDst.bottom - monsterBarBackDst.top) / 2);
            elementIconDst.bottom = elementIconDst.top + elementIcon.getHeight();
            elementIconDst.right = monsterBarBackDst.left;
            elementIconDst.left = elementIconDst.right - elementIcon.getWidth();
        }
        if (elementIcon == null && elementC) {
            elementIcon = BitmapFactory.decodeResource(getResources(), 2130837933);
            elementIconSrc = new Rect(0, 0, elementIcon.getWidth(), elementIcon.getHeight());
            elementIconDst = new Rect();
            elementIconDst.top = monsterBarBackDst.top
                    - (elementIcon.getHeight() / 2 - (monsterBarBackDst.bottom - monsterBarBackDst.top) / 2);
            elementIconDst.bottom = elementIconDst.top + elementIcon.getHeight();
            elementIconDst.right = monsterBarBackDst.left;
            elementIconDst.left = elementIconDst.right - elementIcon.getWidth();
        }
        canvas.drawBitmap(healthBarBack, monsterBarBackSrc, monsterBarBackDst, null);
        canvas.drawBitmap(healthBarFill, monsterBarFillSrc, monsterBarFillDst, null);
        // elementIcon is loaded whenever one of the flags is set, by the blocks above.
        if (elementA || elementB || elementC) {
            canvas.drawBitmap(elementIcon, elementIconSrc, elementIconDst, null);
        }
    }

    /**
     * Third button, right of lightning with the same gap. Unlike lightning, it sizes itself from
     * its own bitmap.
     */
    private void drawIceButton(Canvas canvas, int height, boolean showIcon) {
        if (iceButton == null) {
            int left = lightningButtonDst.right + fireButton.getWidth() / 20;
            int top = height / 2;
            iceButton = BitmapFactory.decodeResource(getResources(), 2130838126);
            iceButtonSrc = new Rect(0, 0, iceButton.getWidth(), iceButton.getHeight());
            iceButtonDst = new Rect(left + 0, top + 0, left + iceButton.getWidth() + buttonGrowth,
                    top + iceButton.getHeight() + buttonGrowth);
            iceIconDst = new Rect();
        }
        canvas.drawBitmap(iceButton, iceButtonSrc, iceButtonDst, null);
        if (showIcon) {
            iceIconDst.left = (iceButtonDst.right - iceButtonDst.left) / 2 + iceButtonDst.left - buttonIconHeight / 2
                    - buttonGrowth / 2;
            iceIconDst.right = iceIconDst.left + buttonIconHeight + buttonGrowth;
            if (highlighter != null) {
                iceIconDst.top = (int) (highlighter.getBottom() - (iceButtonDst.bottom - iceButtonDst.top) * 0.1);
            } else {
                iceIconDst.top = iceButtonDst.bottom;
            }
            iceIconDst.bottom = iceIconDst.top + buttonGrowth + buttonIconHeight;
            canvas.drawBitmap(getSpellIcon(iceLevel), spellIconSrc, iceIconDst, null);
        }
    }

    /**
     * Placed at a quarter of the width and half the height, the row the spell buttons use.
     * drawNextButton places itself relative to this rectangle, so the home button must be drawn
     * first.
     */
    private void drawHomeButton(Canvas canvas, int width, int height) {
        if (homeButton == null) {
            int left = width / 4;
            int top = height / 2;
            homeButton = BitmapFactory.decodeResource(getResources(), 2130837915);
            homeButtonSrc = new Rect(0, 0, homeButton.getWidth(), homeButton.getHeight());
            homeButtonDst = new Rect(left + 0, top + 0, left + homeButton.getWidth() + buttonGrowth,
                    top + homeButton.getHeight() + buttonGrowth);
        }
        canvas.drawBitmap(homeButton, homeButtonSrc, homeButtonDst, null);
        homeButtonShown = true;
    }

    /**
     * Fourth and last button in the row. Its icon rectangle also anchors drawHint.
     */
    private void drawCurseButton(Canvas canvas, int height, boolean showIcon) {
        if (curseButton == null) {
            int left = iceButtonDst.right + fireButton.getWidth() / 20;
            int top = height / 2;
            curseButton = BitmapFactory.decodeResource(getResources(), 2130837610);
            curseButtonSrc = new Rect(0, 0, curseButton.getWidth(), curseButton.getHeight());
            curseButtonDst = new Rect(left + 0, top + 0, left + curseButton.getWidth() + buttonGrowth,
                    top + curseButton.getHeight() + buttonGrowth);
            curseIconDst = new Rect();
        }
        canvas.drawBitmap(curseButton, curseButtonSrc, curseButtonDst, null);
        if (showIcon) {
            curseIconDst.left = (curseButtonDst.right - curseButtonDst.left) / 2 + curseButtonDst.left
                    - buttonIconHeight / 2 - buttonGrowth / 2;
            curseIconDst.right = curseIconDst.left + buttonIconHeight + buttonGrowth;
            if (highlighter != null) {
                curseIconDst.top = (int) (highlighter.getBottom() - (curseButtonDst.bottom - curseButtonDst.top) * 0.1);
            } else {
                curseIconDst.top = curseButtonDst.bottom;
            }
            curseIconDst.bottom = curseIconDst.top + buttonGrowth + buttonIconHeight;
            canvas.drawBitmap(getSpellIcon(curseLevel), spellIconSrc, curseIconDst, null);
        }
    }

    /**
     * Advances each active spell and the pet by one frame and draws their effects on the monster.
     * Fire, lightning and ice share one pattern: frames 0 to 3 draw nothing, then each picture is
     * bottom-aligned on the monster. On the last frame, damage =
     * applyElementMultiplier(rollDamage(tier, saved power)), health is clamped at 0, myTurn goes
     * false and endTurn runs. The curse and the pet add their own turn rules below.
     */
    private void drawSpellEffects(Canvas canvas, int width, int height) {
        // Floor for the pet's damage.
        int minDamage = 1;
        if (fireActive) {
            if (fireFrame != 4 && fireFrame != 5) {
                if (fireFrame != 6 && fireFrame != 7) {
                    if (fireFrame != 8 && fireFrame != 9) {
                        if (fireFrame != 10 && fireFrame != 11) {
                            if (fireFrame == 12 || fireFrame == 13) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837865);
                                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                            }
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837864);
                            int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                            canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                        }
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837863);
                        int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                        canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                    }
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837862);
                    int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837861);
                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
            }
            // Either limit ends the cast: 14 frames or 3 seconds. Damage uses firePower, the level
            // saved at the tap, because the tap set fireLevel to 0.
            if (fireFrame >= 14 || fireStartTime + 3000L < System.currentTimeMillis()) {
                int damage = applyElementMultiplier(progress.rollDamage(progress.tierFor(progress.getExperience()), firePower),
                        "fire");
                // Clamped so that the bar's fill width is never negative and the victory check in
                // onDraw sees exactly 0.
                monster.health = monster.health - damage;
                if (monster.health < 0) {
                    monster.health = 0;
                }
                // Clearing fireActive keeps this damage from repeating. myTurn false with
                // monsterFlag true starts the monster attack, unless endTurn hands the turn to a
                // curse replay.
                fireActive = false;
                myTurn = false;
                monsterFlag = true;
                endTurn();
            }
            fireFrame++;
        }
        if (lightningActive) {
            // Lightning shows its first picture over frames 4 to 7 and its second over frames 8 to
            // 10.
            if (lightningFrame != 4 && lightningFrame != 5 && lightningFrame != 6 && lightningFrame != 7) {
                if (lightningFrame == 8 || lightningFrame == 9 || lightningFrame == 10) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837932);
                    int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837931);
                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
            }
            // Both limits must pass, so on a fast frame rate the strike waits, with no picture
            // after frame 10, until 1.5 seconds have passed.
            if (lightningFrame >= 11 && lightningStartTime + 1500L < System.currentTimeMillis()) {
                int damage = applyElementMultiplier(
                        progress.rollDamage(progress.tierFor(progress.getExperience()), lightningPower), "lightning");
                monster.health = monster.health - damage;
                if (monster.health < 0) {
                    monster.health = 0;
                }
                lightningActive = false;
                myTurn = false;
                monsterFlag = true;
                endTurn();
            }
            lightningFrame++;
        }
        if (iceActive) {
            if (iceFrame != 4 && iceFrame != 5) {
                if (iceFrame != 6 && iceFrame != 7) {
                    if (iceFrame != 8 && iceFrame != 9) {
                        if (iceFrame == 10 || iceFrame == 11) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837926);
                            int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                            canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                        }
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837925);
                        int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                        canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                    }
                } else {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837924);
                    int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                    canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837923);
                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
            }
            // Ends at 12 frames or 2.5 seconds, whichever comes first.
            if (iceFrame >= 12 || iceStartTime + 2500L < System.currentTimeMillis()) {
                int damage = applyElementMultiplier(progress.rollDamage(progress.tierFor(progress.getExperience()), icePower),
                        "ice");
                monster.health = monster.health - damage;
                if (monster.health < 0) {
                    monster.health = 0;
                }
                iceActive = false;
                myTurn = false;
                monsterFlag = true;
                endTurn();
            }
            iceFrame++;
        }
        if (curseActive) {
            // Curse logic runs only on the player side; during the monster's attack only the curse
            // mark below is drawn.
            if (curseActive && myTurn) {
                // The curse hits the monster on three turns
                if (curseCount >= 3) {
                    // Turning the curse off still lets this frame finish, so the mark is drawn
                    // once more. This happens on the first player-side frame after the third hit,
                    // before the dice step lets the player tap again.
                    curseActive = false;
                }
                // Each curse animation draws a monster overlay and a bottom-aligned effect for
                // every frame pair from 4 to 19. A cast starts at 0, so frames 0 to 3 draw
                // nothing, while replays from endTurn start at 4.
                if (curseFlag) {
                    if (curseFrame != 4 && curseFrame != 5) {
                        if (curseFrame != 6 && curseFrame != 7) {
                            if (curseFrame != 8 && curseFrame != 9) {
                                if (curseFrame != 10 && curseFrame != 11) {
                                    if (curseFrame != 12 && curseFrame != 13) {
                                        if (curseFrame != 14 && curseFrame != 15) {
                                            if (curseFrame != 16 && curseFrame != 17) {
                                                if (curseFrame == 18 || curseFrame == 19) {
                                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                                                            2130838026), monsterDst.left, monsterDst.top, null);
                                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                                                            2130837615);
                                                    int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                                    canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                                                }
                                            } else {
                                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                                                        2130838025), monsterDst.left, monsterDst.top, null);
                                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837615);
                                                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                                            }
                                        } else {
                                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838024),
                                                    monsterDst.left, monsterDst.top, null);
                                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837615);
                                            int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                            canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                                        }
                                    } else {
                                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838023),
                                                monsterDst.left, monsterDst.top, null);
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837615);
                                        int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                        canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                                    }
                                } else {
                                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838022),
                                            monsterDst.left, monsterDst.top, null);
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837614);
                                    int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                    canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                                }
                            } else {
                                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838021),
                                        monsterDst.left, monsterDst.top, null);
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837613);
                                int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                                canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                            }
                        } else {
                            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838020), monsterDst.left,
                                    monsterDst.top, null);
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837612);
                            int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                            canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                        }
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838019), monsterDst.left,
                                monsterDst.top, null);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2130837611);
                        int heightFromBottom = monsterDst.bottom - bitmap.getHeight();
                        canvas.drawBitmap(bitmap, monsterDst.left, heightFromBottom, null);
                    }
                    // Frame 20 deals the hit: count it, stop the animation and hand the turn to
                    // the monster. Curse damage does not pass through applyElementMultiplier.
                    // Trace: the cast hits once, then the next two spell or pet hits each call
                    // endTurn, which replays the curse for hits 2 and 3.
                    if (curseFrame >= 20) {
                        myTurn = false;
                        monsterFlag = true;
                        curseCount++;
                        curseFlag = false;
                        int damage = progress.rollDamage(progress.tierFor(progress.getExperience()), cursePower);
                        monster.health = monster.health - damage;
                        if (monster.health < 0) {
                            monster.health = 0;
                        }
                    }
                    curseFrame++;
                }
            }
            // Curse mark above the monster
            Bitmap curse = BitmapFactory.decodeResource(getResources(), 2130837609);
            // Uses the same bob cycle as the drop, climbing up to one more pixel than the curse
            // bitmap's height.
            int shake = updateShake(curse.getHeight());
            canvas.drawBitmap(curse, monsterDst.left, shake + monsterDst.top, null);
        }
        if (petAttacking) {
            Log.d("DrawBattleView", "drawPetAttack - myTurn = " + myTurn + ", curseFlagTime = " + curseFlag);
            // Waits while a curse replay is animating. This also stops the hit from repeating:
            // petAttackFrame stays at 10 or more after the hit, and endTurn may set myTurn back to
            // true for a replay.
            if (myTurn && (!curseFlag || !curseActive)) {
                Log.d("DrawBattleView", "inside");
                petAttackFrame++;
                // Frame 1 places the pet right of the wizard at a tenth of the view height. Frames
                // 2 to 5 move its top to an eighth, a sixth, a quarter and a half of the height;
                // on a 1920-pixel view that is 192, 240, 320, 480 and 960.
                if (petAttackFrame == 1) {
                    int top = getHeight() / 10;
                    petDims = new Rect(wizardDst.right, top, wizardDst.right + pet.getWidth(), pet.getHeight() + top);
                    // Grows the pet like the wizard, upward and to the right. Frames 2 to 5 then
                    // reset the height to the bitmap's own while keeping the widened right edge.
                    if (buttonScale > 0.0F) {
                        petDims.top = (int) (petDims.top - (petDims.bottom - petDims.top) * buttonScale);
                        petDims.right = (int) (petDims.right + (petDims.right - petDims.left) * buttonScale);
                    }
                }
                if (petAttackFrame == 2) {
                    int top = getHeight() / 8;
                    petDims.top = top;
                    petDims.bottom = top + pet.getHeight();
                }
                if (petAttackFrame == 3) {
                    int top = getHeight() / 6;
                    petDims.top = top;
                    petDims.bottom = top + pet.getHeight();
                }
                if (petAttackFrame == 4) {
                    int top = getHeight() / 4;
                    petDims.top = top;
                    petDims.bottom = top + pet.getHeight();
                }
                if (petAttackFrame == 5) {
                    int top = getHeight() / 2;
                    petDims.top = top;
                    petDims.bottom = top + pet.getHeight();
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), monsterDst.left,
                            monsterDst.top, null);
                }
                if (petAttackFrame >= 6 && petAttackFrame < 10) {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), 2130838160), monsterDst.left,
                            monsterDst.top, null);
                }
                if (petAttackFrame >= 10) {
                    myTurn = false;
                    monsterFlag = true;
                    // Pet damage is its attack plus a random -3 to +2, at least minDamage, with no
                    // element or wizard stats involved; e.g. attack 12 gives 9 to 14.
                    int damage = petStats.attack + new Random().nextInt(6) - 3;
                    int applied = damage > 0 ? damage : minDamage;
                    monster.health = monster.health - applied;
                    if (monster.health < 0) {
                        monster.health = 0;
                    }
                    endTurn();
                }
            }
            // petDims is null until the first pet attack frame. The pet is drawn on every frame
            // while petAttacking is true, including the monster's reply, which clears petAttacking
            // on its frame 10.
            if (petDims != null) {
                // Keep the pet above the wizard's feet
                if (petDims.bottom > wizardDst.bottom) {
                    // Shifts the pet up by the overshoot and keeps its height. On a 1920-pixel
                    // view, the frame-5 top of 960 is below a wizard standing on the 672 line, so
                    // the pet is pulled back to end on that baseline.
                    int heightDiff = petDims.bottom - petDims.top;
                    petDims.bottom = wizardDst.bottom;
                    petDims.top = petDims.bottom - heightDiff;
                }
                canvas.drawBitmap(pet, petClearDims, petDims, null);
            }
        }
    }

    /**
     * Shows the next-match button for fights that have a following fight, or when force is set, as
     * the level-up dialog does. The listed ids are the ones onTouch maps to a following dungeon,
     * e.g. 1_3 to 1_31, then 1_32, then 1_33. It sits right of the home button, so drawHomeButton
     * must run first; the victory branch does that before any forced call.
     */
    private void drawNextButton(Canvas canvas, int height, boolean force) {
        if (currentLevelId.equals("1_2") || currentLevelId.equals("1_3") || currentLevelId.equals("1_31")
                || currentLevelId.equals("1_32") || currentLevelId.equals("1_4") || currentLevelId.equals("1_41")
                || currentLevelId.equals("1_42") || currentLevelId.equals("1_43") || currentLevelId.equals("1_5")
                || currentLevelId.equals("1_51") || currentLevelId.equals("1_52") || currentLevelId.equals("1_53")
                || currentLevelId.equals("1_6") || currentLevelId.equals("1_61") || currentLevelId.equals("1_62")
                || currentLevelId.equals("1_63") || currentLevelId.equals("2_2") | currentLevelId.equals("2_3")
                || currentLevelId.equals("2_31") || currentLevelId.equals("2_4") || currentLevelId.equals("2_41")
                || currentLevelId.equals("2_42") || currentLevelId.equals("2_5") || currentLevelId.equals("2_51")
                || currentLevelId.equals("2_52") || currentLevelId.equals("2_6") || currentLevelId.equals("2_61")
                || currentLevelId.equals("2_62") || currentLevelId.equals("3_2") || currentLevelId.equals("3_3")
                || currentLevelId.equals("3_31") || currentLevelId.equals("3_4") || currentLevelId.equals("3_41")
                || currentLevelId.equals("3_42") || currentLevelId.equals("3_5") || currentLevelId.equals("3_51")
                || currentLevelId.equals("3_52") || currentLevelId.equals("3_6") || currentLevelId.equals("3_61")
                || currentLevelId.equals("3_62") || currentLevelId.equals("4_2") || currentLevelId.equals("4_3")
                || currentLevelId.equals("4_31") || currentLevelId.equals("4_4") || currentLevelId.equals("4_41")
                || currentLevelId.equals("4_42") || currentLevelId.equals("4_5") || currentLevelId.equals("4_51")
                || currentLevelId.equals("4_52") || currentLevelId.equals("4_6") || currentLevelId.equals("4_61")
                || currentLevelId.equals("4_62") || currentLevelId.equals("5_2") || currentLevelId.equals("5_3")
                || currentLevelId.equals("5_31") || currentLevelId.equals("5_4") || currentLevelId.equals("5_41")
                || currentLevelId.equals("5_42") || currentLevelId.equals("5_5") || currentLevelId.equals("5_51")
                || currentLevelId.equals("5_52") || currentLevelId.equals("5_6") || currentLevelId.equals("5_61")
                || currentLevelId.equals("5_62") || currentLevelId.equals("6_2") || currentLevelId.equals("6_3")
                || currentLevelId.equals("6_31") || currentLevelId.equals("6_4") || currentLevelId.equals("6_41")
                || currentLevelId.equals("6_42") || currentLevelId.equals("6_5") || currentLevelId.equals("6_51")
                || currentLevelId.equals("6_52") || currentLevelId.equals("6_6") || currentLevelId.equals("6_61")
                || currentLevelId.equals("6_62") || force) {
            if (nextButton == null) {
                int left = homeButtonDst.right + homeButton.getWidth() / 10;
                int top = height / 2;
                nextButton = BitmapFactory.decodeResource(getResources(), 2130837943);
                nextButtonSrc = new Rect(0, 0, nextButton.getWidth(), nextButton.getHeight());
                nextButtonDst = new Rect(left + 0, top + 0, left + nextButton.getWidth() + buttonGrowth,
                        top + nextButton.getHeight() + buttonGrowth);
            }
            canvas.drawBitmap(nextButton, nextButtonSrc, nextButtonDst, null);
            // Setting this flag also tells the victory branch of onDraw, later in the same frame,
            // to skip the gem roll and the stage unlock.
            nextButtonShown = true;
        }
    }

    /**
     * Prepares a new fight from GameData: a fresh PlayerProgress, the monster and wizard cleared
     * so the next frame rebuilds them, spell levels back to 1, the selected pet loaded, and the
     * end-screen state cleared. Button bitmaps, their rectangles and buttonGrowth carry over from
     * earlier fights. restoreLife is false when moving to the next match, so life carries over.
     */
    public final void reset(GameData gameData, boolean restoreLife) {
        Log.d("DrawBattleView", "called reset");
        progress = new PlayerProgress(gameData);
        wizard = null;
        // drawMonster rebuilds only while monsterBitmap is null, so this is what makes the next
        // frame choose a new monster for the stored dungeon id.
        monsterBitmap = null;
        scaleApplied = false;
        buttonScale = 0.0F;
        // Nulling these sends the next frame through the health-bar setup in onDraw and
        // drawMonster again.
        monsterBarBackSrc = null;
        healthBarBack = null;
        monster = null;
        myTurn = true;
        monsterFlag = true;
        rewardsGiven = false;
        int state = progress.getEnergy();
        if (restoreLife) {
            progress.restoreLife();
        }
        nextButtonShown = false;
        homeButtonShown = false;
        progressSaved = false;
        if (state == 3) {
            // EnergyUpdateTask starts only when progress reports 3 lives.
            new Thread(new EnergyUpdateTask(this)).start();
        }
        petPrizeShown = false;
        curseActive = false;
        diceView = null;
        // Before the first layout getWidth() is 0; onDraw then creates the dice view on its first
        // frame with a real size.
        if (getWidth() != 0) {
            diceView = new SlidingLayerAnimator(getWidth(), getHeight());
        }
        fireLevel = 1;
        lightningLevel = 1;
        iceLevel = 1;
        curseLevel = 1;
        // No roll carries over into the new fight's first turn.
        diceRolls = null;
        hint = null;
        elementIcon = null;
        elementA = false;
        elementB = false;
        elementC = false;
        // When the tutorial stays on, steps already dismissed remain false, since nothing here
        // sets them back to true.
        tutorialEnabled = gameData.isTutorial();
        if (!tutorialEnabled) {
            tutorialStep1 = false;
            tutorialStep2 = false;
            tutorialStep3 = false;
            tutorialStep4 = false;
            tutorialStep5 = false;
            tutorialStep6 = false;
            tutorialStep7 = false;
            tutorialStep8 = false;
            tutorialStep9 = false;
            tutorialStep10 = false;
            tutorialStep11 = false;
            tutorialStep12 = false;
            tutorialStep13 = false;
            tutorialStep14 = false;
            tutorialStep15 = false;
            tutorialStep16 = false;
            tutorialStep17 = false;
            tutorialStep18 = false;
            tutorialStep19 = false;
            tutorialBanner = null;
            gameData.setTutorial(false);
        }
        // "0" means no pet. In that case petButton, pet and petStats keep whatever an earlier
        // fight left. An id not listed below loads the button but leaves pet and petStats
        // unchanged.
        String petId = gameData.getSelectedPet();
        if (!petId.equals("0")) {
            petButton = BitmapFactory.decodeResource(getResources(), 2130837806);
            if (petId.equals("1_1")) {
                petStats = new Monster1_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837662);
            } else if (petId.equals("1_21")) {
                petStats = new Monster1_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837707);
            } else if (petId.equals("1_33")) {
                petStats = new Monster1_33();
                pet = BitmapFactory.decodeResource(getResources(), 2130837750);
            } else if (petId.equals("1_44")) {
                petStats = new Monster1_44();
                pet = BitmapFactory.decodeResource(getResources(), 2130837782);
            } else if (petId.equals("1_54")) {
                petStats = new Monster1_54();
                pet = BitmapFactory.decodeResource(getResources(), 2130837786);
            } else if (petId.equals("1_64")) {
                petStats = new Monster1_64();
                pet = BitmapFactory.decodeResource(getResources(), 2130837790);
            } else if (petId.equals("2_1")) {
                petStats = new Monster2_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837794);
            } else if (petId.equals("2_21")) {
                petStats = new Monster2_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837798);
            } else if (petId.equals("2_32")) {
                petStats = new Monster2_32();
                pet = BitmapFactory.decodeResource(getResources(), 2130837802);
            } else if (petId.equals("2_43")) {
                petStats = new Monster2_43();
                pet = BitmapFactory.decodeResource(getResources(), 2130837622);
            } else if (petId.equals("2_53")) {
                petStats = new Monster2_53();
                pet = BitmapFactory.decodeResource(getResources(), 2130837626);
            } else if (petId.equals("2_63")) {
                petStats = new Monster2_63();
                pet = BitmapFactory.decodeResource(getResources(), 2130837630);
            } else if (petId.equals("3_1")) {
                petStats = new Monster3_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837634);
            } else if (petId.equals("3_21")) {
                petStats = new Monster3_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837638);
            } else if (petId.equals("3_32")) {
                petStats = new Monster3_32();
                pet = BitmapFactory.decodeResource(getResources(), 2130837642);
            } else if (petId.equals("3_43")) {
                petStats = new Monster3_43();
                pet = BitmapFactory.decodeResource(getResources(), 2130837646);
            } else if (petId.equals("3_53")) {
                petStats = new Monster3_53();
                pet = BitmapFactory.decodeResource(getResources(), 2130837650);
            } else if (petId.equals("3_63")) {
                petStats = new Monster3_63();
                pet = BitmapFactory.decodeResource(getResources(), 2130837654);
            } else if (petId.equals("4_1")) {
                petStats = new Monster4_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837658);
            } else if (petId.equals("4_21")) {
                petStats = new Monster4_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837667);
            } else if (petId.equals("4_32")) {
                petStats = new Monster4_32();
                pet = BitmapFactory.decodeResource(getResources(), 2130837671);
            } else if (petId.equals("4_43")) {
                petStats = new Monster4_43();
                pet = BitmapFactory.decodeResource(getResources(), 2130837675);
            } else if (petId.equals("4_53")) {
                petStats = new Monster4_53();
                pet = BitmapFactory.decodeResource(getResources(), 2130837679);
            } else if (petId.equals("4_63")) {
                petStats = new Monster4_63();
                pet = BitmapFactory.decodeResource(getResources(), 2130837683);
            } else if (petId.equals("5_1")) {
                petStats = new Monster5_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837687);
            } else if (petId.equals("5_21")) {
                petStats = new Monster5_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837691);
            } else if (petId.equals("5_32")) {
                petStats = new Monster5_32();
                pet = BitmapFactory.decodeResource(getResources(), 2130837695);
            } else if (petId.equals("5_43")) {
                petStats = new Monster5_43();
                pet = BitmapFactory.decodeResource(getResources(), 2130837699);
            } else if (petId.equals("5_53")) {
                petStats = new Monster5_53();
                pet = BitmapFactory.decodeResource(getResources(), 2130837703);
            } else if (petId.equals("5_63")) {
                petStats = new Monster5_63();
                pet = BitmapFactory.decodeResource(getResources(), 2130837711);
            } else if (petId.equals("6_1")) {
                petStats = new Monster6_1();
                pet = BitmapFactory.decodeResource(getResources(), 2130837715);
            } else if (petId.equals("6_21")) {
                petStats = new Monster6_21();
                pet = BitmapFactory.decodeResource(getResources(), 2130837719);
            } else if (petId.equals("6_32")) {
                petStats = new Monster6_32();
                pet = BitmapFactory.decodeResource(getResources(), 2130837723);
            } else if (petId.equals("6_43")) {
                petStats = new Monster6_43();
                pet = BitmapFactory.decodeResource(getResources(), 2130837727);
            } else if (petId.equals("6_53")) {
                petStats = new Monster6_53();
                pet = BitmapFactory.decodeResource(getResources(), 2130837731);
            } else if (petId.equals("6_63")) {
                petStats = new Monster6_63();
                pet = BitmapFactory.decodeResource(getResources(), 2130837735);
            }
            // Source rectangle covering the whole pet, used for every pet draw.
            if (pet != null) {
                petClearDims = new Rect(0, 0, pet.getWidth(), pet.getHeight());
            }
        }
        petAttacking = false;
        petAttackFrame = 0;
        victoryMessage = null;
        highlighter = null;
        levelUpping = false;
        defeatMessage = null;
        levelUpDialog = null;
        pressed = false;
        dropBitmap = null;
        drop = "";
        // Chooses the pose set drawWizardPose uses for this fight.
        wizardLevelStage = gameData.getWand();
        dropMoving = false;
        coinOffset = 0;
        coinSize = 0;
    }

    /**
     * Stores the flag that onDraw checks at the end of each frame. Turning it on also calls
     * invalidate() so the loop starts; turning it off lets the current frame be the last one
     * requested.
     */
    public final void setAnimating(Boolean animating) {
        this.animating = animating;
        if (animating) {
            invalidate();
        }
        Log.d("DrawBattleView", "setAnimating called = " + animating);
    }

    /**
     * Paints and advances the fight in a fixed order: background, opening tutorial steps 1 to 12
     * (which return early), wizard with bar and pose, then the victory, defeat or battle screen.
     * After that come the dice step, the monster attack, in-battle tutorial steps 13 to 19, the
     * hint and the next-frame request. The order matters, because the hint, pet button and dice
     * frame read rectangles that the button drawing builds.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (backgroundDst == null) {
            backgroundDst = new Rect(0, 0, width, height);
        }
        canvas.drawBitmap(this.background, backgroundSrc, backgroundDst, null);
        // Tutorial steps shown before the battle starts
        if (tutorialEnabled) {
            // Steps 1 to 12 draw only the banner and the buttons introduced so far. They call
            // invalidate() themselves, so the tutorial animates even when animating is false.
            // Steps 3 to 6 add one button each in row order, which is also the order the layout
            // code depends on.
            if (tutorialStep1) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968660);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                // The banner sits two icon heights below the middle of the view.
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                invalidate();
                return;
            }
            if (tutorialStep2) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968661);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                invalidate();
                return;
            }
            if (tutorialStep3) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968662);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                invalidate();
                return;
            }
            if (tutorialStep4) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968663);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                drawLightningButton(canvas, height, false);
                invalidate();
                return;
            }
            if (tutorialStep5) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968664);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                drawLightningButton(canvas, height, false);
                drawIceButton(canvas, height, false);
                invalidate();
                return;
            }
            if (tutorialStep6) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968665);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                drawLightningButton(canvas, height, false);
                drawIceButton(canvas, height, false);
                drawCurseButton(canvas, height, false);
                invalidate();
                return;
            }
            if (tutorialStep7) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968666);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                drawLightningButton(canvas, height, false);
                drawIceButton(canvas, height, false);
                drawCurseButton(canvas, height, false);
                invalidate();
                return;
            }
            if (tutorialStep8) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968667);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawFireButton(canvas, height, false);
                drawLightningButton(canvas, height, false);
                drawIceButton(canvas, height, false);
                drawCurseButton(canvas, height, false);
                // Forces the pet button so the tutorial can show it without a pet turn; the first
                // call builds its rectangle from the ice button.
                drawPetButton(canvas, true);
                invalidate();
                return;
            }
            if (tutorialStep9) {
                // Clearing petButton means the dice step never sets petReady for this fight, since
                // that needs a pet button.
                petButton = null;
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968668);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                // Steps 9, 11 and 12 set sample levels each frame so the icons can be explained;
                // step 16 puts all four back to 1 before play.
                fireLevel = 1;
                lightningLevel = 2;
                iceLevel = 1;
                curseLevel = 0;
                drawFireButton(canvas, height, true);
                drawLightningButton(canvas, height, true);
                drawIceButton(canvas, height, true);
                drawCurseButton(canvas, height, true);
                invalidate();
                return;
            }
            if (tutorialStep10) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968669);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                drawFireButton(canvas, height, true);
                drawLightningButton(canvas, height, true);
                drawIceButton(canvas, height, true);
                drawCurseButton(canvas, height, true);
                // The scrolling banner starts just under the fire icon, so the icons must be drawn
                // first in this frame.
                tutorialBanner.drawScrolling(canvas, 0, fireIconDst.bottom, false);
                invalidate();
                return;
            }
            if (tutorialStep11) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968670);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                fireLevel = 3;
                lightningLevel = 5;
                iceLevel = 4;
                curseLevel = 3;
                drawFireButton(canvas, height, true);
                drawLightningButton(canvas, height, true);
                drawIceButton(canvas, height, true);
                drawCurseButton(canvas, height, true);
                tutorialBanner.drawScrolling(canvas, 0, fireIconDst.bottom, false);
                invalidate();
                return;
            }
            if (tutorialStep12) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968671);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                fireLevel = 8;
                lightningLevel = 9;
                iceLevel = 7;
                curseLevel = 9;
                drawFireButton(canvas, height, true);
                drawLightningButton(canvas, height, true);
                drawIceButton(canvas, height, true);
                drawCurseButton(canvas, height, true);
                tutorialBanner.drawScrolling(canvas, 0, fireIconDst.bottom, false);
                invalidate();
                return;
            }
        }
        // getName must return one of wizard1 to wizard6. Any other name leaves wizard null,
        // and the lines after need it.
        if (wizard == null) {
            String wizardName = progress.getName();
            wizard = wizardName.equals("wizard1") ? BitmapFactory.decodeResource(getResources(), 2130838135)
                    : wizardName.equals("wizard2") ? BitmapFactory.decodeResource(getResources(), 2130838139)
                    : wizardName.equals("wizard3") ? BitmapFactory.decodeResource(getResources(), 2130838143)
                    : wizardName.equals("wizard4") ? BitmapFactory.decodeResource(getResources(), 2130838147)
                    : wizardName.equals("wizard5") ? BitmapFactory.decodeResource(getResources(), 2130838151)
                    : wizardName.equals("wizard6") ? BitmapFactory.decodeResource(getResources(), 2130838155) : null;
            // The wizard stands at width/12 with its bottom on the 35% line, the same baseline the
            // monster uses.
            int left = width / 12;
            int top = (int) (height * 0.35 - wizard.getHeight());
            wizardSrc = new Rect(0, 0, wizard.getWidth(), wizard.getHeight());
            wizardDst = new Rect(left + 0, top + 0, left + wizard.getWidth(), top + wizard.getHeight());
        }
        // Grow the wizard as much as the buttons grew
        if (buttonGrowth > 0 && buttonScale == 0.0F) {
            // The scale is growth over grown width, e.g. 60 / 210 ≈ 0.286. The wizard grows up and
            // to the right by that fraction, so its feet stay on the baseline. fireButton is
            // loaded whenever buttonGrowth is positive, because only drawFireButton sets
            // buttonGrowth.
            buttonScale = (float) buttonGrowth / (fireButton.getWidth() + buttonGrowth);
            wizardDst.top = (int) (wizardDst.top - (wizardDst.bottom - wizardDst.top) * buttonScale);
            wizardDst.right = (int) (wizardDst.right + (wizardDst.right - wizardDst.left) * buttonScale);
        }
        canvas.drawBitmap(wizard, wizardSrc, wizardDst, null);
        // Loaded once per fight, since reset nulls healthBarBack. drawMonster also uses
        // healthBarFill, so this must run before it.
        if (healthBarBack == null) {
            healthBarBack = BitmapFactory.decodeResource(getResources(), 2130837887);
            healthBarFill = BitmapFactory.decodeResource(getResources(), 2130837959);
            wizardBarFillSrc = new Rect(0, 0, healthBarFill.getWidth(), healthBarFill.getHeight());
            wizardBarFillDst = new Rect(width / 12, (int) (0.0 + height * 0.35), healthBarFill.getWidth() + width / 12,
                    (int) (healthBarFill.getHeight() + height * 0.35));
            wizardBarBackSrc = new Rect(0, 0, healthBarFill.getWidth(), healthBarFill.getHeight());
            wizardBarBackDst = new Rect(width / 12, (int) (0.0 + height * 0.35), healthBarFill.getWidth() + width / 12,
                    (int) (healthBarFill.getHeight() + height * 0.35));
        }
        int life = progress.getLife();
        long experience = progress.getExperience();
        int level = progress.tierFor(experience);
        int maxLife = progress.maxLifeFor(level);
        // Life is shown against the maximum for the tier given by current experience; e.g. 45 of
        // 90 on a 200-pixel bar fills 100 pixels from width/12.
        if (life < maxLife) {
            wizardBarFillDst.right = (int) ((double) life / maxLife * healthBarFill.getWidth() + wizardBarFillDst.left);
            wizardBarFillSrc.right = wizardBarFillDst.right;
        }
        canvas.drawBitmap(healthBarBack, wizardBarBackSrc, wizardBarBackDst, null);
        canvas.drawBitmap(healthBarFill, wizardBarFillSrc, wizardBarFillDst, null);
        drawWizardPose(canvas);
        // The victory screen is checked before the defeat screen, so a fallen monster takes
        // precedence.
        if (monster != null && monster.health <= 0) {
            // Monster defeated
            curseFrame = 0;
            // All spell and pet state is cleared on every frame here, so no animation or damage
            // continues on the end screen. monsterFlag false lets onTouch handle the end-screen
            // taps.
            lightningFrame = 0;
            fireFrame = 0;
            iceFrame = 0;
            fireActive = false;
            lightningActive = false;
            iceActive = false;
            curseActive = false;
            curseFlag = false;
            petAttacking = false;
            monsterFlag = false;
            // Sub-screens in priority order: the pet prize while the monster offers one, then the
            // pet result, then the level-up dialog, then the normal victory screen with rewards.
            // Each is left by a tap in onTouch that clears the flag it depends on.
            if (monster.petOffered) {
                drawMonster(canvas, width, height);
                if (petPrize == null) {
                    int left = width / 40;
                    int top = height / 2;
                    petPrize = BitmapFactory.decodeResource(getResources(), 2130837552);
                    petPrizeDst = new Rect(left + 0, top + 0, left + petPrize.getWidth(), top + petPrize.getHeight());
                }
                // A null source rectangle draws the whole bitmap into petPrizeDst.
                canvas.drawBitmap(petPrize, null, petPrizeDst, null);
                petPrizeShown = true;
                // Marks the result screen to follow once onTouch clears petOffered.
                monster.petResultShown = true;
            } else if (monster.petResultShown) {
                drawMonster(canvas, width, height);
                if (monster.petGained) {
                    if (victoryMessage == null) {
                        // Built once and reused; petGained, as read on this screen's first frame,
                        // picks which text it shows.
                        victoryMessage = new CenteredLabel(getWidth(), getHeight(), getResources().getString(2130968649));
                    }
                    victoryMessage.draw(canvas, (int) (getHeight() * 0.2));
                } else {
                    if (victoryMessage == null) {
                        victoryMessage = new CenteredLabel(getWidth(), getHeight(), getResources().getString(2130968650));
                    }
                    victoryMessage.draw(canvas, (int) (getHeight() * 0.2));
                }
            } else if (levelUpping) {
                // The dialog shows the new tier. drawNextButton is forced so the player has a
                // button to dismiss it with.
                if (levelUpDialog == null) {
                    int newLevel = progress.tierFor(progress.getExperience());
                    levelUpDialog = new ScrollingBanner(getWidth(), getHeight(),
                            BitmapFactory.decodeResource(getResources(), 2130837530),
                            getResources().getString(2130968625),
                            new StringBuilder(String.valueOf(getResources().getString(2130968624))).append(" ")
                            .append(newLevel).toString());
                }
                drawPetPrompt(canvas, width, height);
                levelUpDialog.draw(canvas);
                drawNextButton(canvas, height, true);
            } else {
                // Draws home before next, because the next button is placed from the home button.
                // Both come before the reward block, which reads the nextButtonShown flag that
                // drawNextButton sets.
                petPrizeShown = false;
                drawHomeButton(canvas, width, height);
                drawNextButton(canvas, height, false);
                // Runs once per fight. The wizard's tier is read before the rewards so that a
                // change afterwards can be detected.
                if (!rewardsGiven) {
                    int currentWizardLevel = progress.tierFor(progress.getExperience());
                    GameData gameData = new GameData(mainActivity);
                    // Counts this win in GameData.
                    gameData.setBattleNumGoal(gameData.getBattleNumGoal() + 1);
                    int world = gameData.getLatestLevel();
                    Random random = new Random();
                    // Purple coin reward
                    if (!nextButtonShown && currentWizardLevel > gameData.getPurpleCoinLevel() + 1) {
                        // Only on fights with no next button. A tier more than one above the
                        // stored gem level gives a 1-in-2 chance, and exactly one above gives a
                        // 1-in-20 chance. E.g. tier 5 with gem level 3 rolls 1 in 2, and with gem
                        // level 4 rolls 1 in 20. Each gem raises the stored gem level by one.
                        random = new Random();
                        if (random.nextInt(2) == 0) {
                            drop = "purple";
                            coinCount = 1;
                            gameData.setPurpleCoinLevel(gameData.getPurpleCoinLevel() + 1);
                            gameData.setPurpleGems(gameData.getPurpleGems() + 1);
                            // A gem replaces the normal drop and the experience for this win,
                            // since the block below runs only while rewardsGiven is false.
                            rewardsGiven = true;
                        }
                    } else if (!nextButtonShown && currentWizardLevel > gameData.getPurpleCoinLevel()) {
                        random = new Random();
                        if (random.nextInt(20) == 0) {
                            drop = "purple";
                            coinCount = 1;
                            gameData.setPurpleCoinLevel(gameData.getPurpleCoinLevel() + 1);
                            gameData.setPurpleGems(gameData.getPurpleGems() + 1);
                            rewardsGiven = true;
                        }
                    }
                    if (!rewardsGiven) {
                        // Each world rolls 0 to 99: 0 to 15 gives a red potion, 16 to 97 a small
                        // coin pile, 98 a yellow potion and 99 a large pile. Experience is granted
                        // afterwards. A world outside 1 to 6 gives nothing.
                        if (world == 1) {
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                // nextInt(1) is always 0, so world 1's common pile is always 1
                                // coin; its rare pile is 1 to 10 coins.
                                int coins = random.nextInt(1) + 1;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                progress.collectYellowPotion();
                                drop = "yellow";
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(10) + 1;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(1);
                        } else if (world == 2) {
                            // World 2: 2 or 3 coins, rare pile 2 to 13, and 1 experience.
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                int coins = random.nextInt(2) + 2;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                progress.collectYellowPotion();
                                drop = "yellow";
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(12) + 2;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(1);
                        } else if (world == 3) {
                            // World 3: 2 to 5 coins, rare pile 2 to 15, and 2 experience.
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                int coins = random.nextInt(4) + 2;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                progress.collectYellowPotion();
                                drop = "yellow";
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(14) + 2;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(2);
                        } else if (world == 4) {
                            // World 4: 3 to 6 coins, rare pile 3 to 16, and 3 experience.
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                int coins = random.nextInt(4) + 3;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                progress.collectYellowPotion();
                                drop = "yellow";
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(14) + 3;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(3);
                        } else if (world == 5) {
                            // World 5: 4 to 7 coins, rare pile 4 to 23, and 4 experience.
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                int coins = random.nextInt(4) + 4;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                progress.collectYellowPotion();
                                drop = "yellow";
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(20) + 4;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(4);
                        } else if (world == 6) {
                            // World 6: 5 to 8 coins, rare pile 5 to 34, and 5 experience; piles
                            // above 17 coins are drawn as 17.
                            int roll = random.nextInt(100);
                            if (roll <= 15) {
                                progress.collectRedPotion();
                                drop = "red";
                                coinCount = 1;
                            } else if (roll <= 97) {
                                int coins = random.nextInt(4) + 5;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            } else if (roll == 98) {
                                drop = "yellow";
                                progress.collectYellowPotion();
                                coinCount = 1;
                            } else {
                                int coins = random.nextInt(30) + 5;
                                gameData.setCoins(gameData.getCoins() + coins);
                                drop = "coin";
                                coinCount = coins;
                            }
                            progress.addExperience(5);
                        }
                    }
                    // A tier change sets levelUpping, so the next frame shows the level-up dialog
                    // instead of this screen. It also tells MainActivity which tier was reached;
                    // tiers above 30 only set the flag.
                    if (currentWizardLevel != progress.tierFor(progress.getExperience())) {
                        Log.d("DrawBattleView", "currentWizardLevel = " + currentWizardLevel + ", wizardLevel = "
                                + progress.tierFor(progress.getExperience()));
                        levelUpping = true;
                        int newLevel = progress.tierFor(progress.getExperience());
                        if (newLevel == 2) {
                            mainActivity.onReachedLevel2();
                        } else if (newLevel == 3) {
                            mainActivity.onReachedLevel3();
                        } else if (newLevel == 4) {
                            mainActivity.onReachedLevel4();
                        } else if (newLevel == 5) {
                            mainActivity.onReachedLevel5();
                        } else if (newLevel == 6) {
                            mainActivity.onReachedLevel6();
                        } else if (newLevel == 7) {
                            mainActivity.onReachedLevel7();
                        } else if (newLevel == 8) {
                            mainActivity.onReachedLevel8();
                        } else if (newLevel == 9) {
                            mainActivity.onReachedLevel9();
                        } else if (newLevel == 10) {
                            mainActivity.onReachedLevel10();
                        } else if (newLevel == 11) {
                            mainActivity.onReachedLevel11();
                        } else if (newLevel == 12) {
                            mainActivity.onReachedLevel12();
                        } else if (newLevel == 13) {
                            mainActivity.onReachedLevel13();
                        } else if (newLevel == 14) {
                            mainActivity.onReachedLevel14();
                        } else if (newLevel == 15) {
                            mainActivity.onReachedLevel15();
                        } else if (newLevel == 16) {
                            mainActivity.onReachedLevel16();
                        } else if (newLevel == 17) {
                            mainActivity.onReachedLevel17();
                        } else if (newLevel == 18) {
                            mainActivity.onReachedLevel18();
                        } else if (newLevel == 19) {
                            mainActivity.onReachedLevel19();
                        } else if (newLevel == 20) {
                            mainActivity.onReachedLevel20();
                        } else if (newLevel == 21) {
                            mainActivity.onReachedLevel21();
                        } else if (newLevel == 22) {
                            mainActivity.onReachedLevel22();
                        } else if (newLevel == 23) {
                            mainActivity.onReachedLevel23();
                        } else if (newLevel == 24) {
                            mainActivity.onReachedLevel24();
                        } else if (newLevel == 25) {
                            mainActivity.onReachedLevel25();
                        } else if (newLevel == 26) {
                            mainActivity.onReachedLevel26();
                        } else if (newLevel == 27) {
                            mainActivity.onReachedLevel27();
                        } else if (newLevel == 28) {
                            mainActivity.onReachedLevel28();
                        } else if (newLevel == 29) {
                            mainActivity.onReachedLevel29();
                        } else if (newLevel == 30) {
                            mainActivity.onReachedLevel30();
                        }
                    }
                    // Set even when no world matched, so the reward block never runs twice in one
                    // fight.
                    rewardsGiven = true;
                }
                drawPetPrompt(canvas, width, height);
                // The prompt and the drop are drawn on every frame of this screen; the drop flies
                // only after a tap sets dropMoving.
                drawDrop(canvas, width, height);
                // Unlock the next stage after beating the boss of the current one
                if (!progressSaved && !nextButtonShown) {
                    // Runs in the same frame as the rewards, before levelUpping switches screens,
                    // and only on fights without a next button. The stored world and stage must
                    // match the id just beaten, so replaying an earlier stage changes nothing.
                    GameData gameData = new GameData(mainActivity);
                    int world = gameData.getLatestLevel();
                    int stage = gameData.getLatestSublevel();
                    // Stages 1 to 5 advance by one. The ids that unlock are x_1, x_21, x_32, x_43
                    // and x_53 in worlds 2 to 6, and 1_1, 1_21, 1_33, 1_44 and 1_54 in world 1;
                    // e.g. world 2, stage 3, beating 2_32 stores stage 4.
                    if (stage < 6) {
                        String levelId = currentLevelId;
                        int unlocked;
                        if (levelId.equals("1_1")) {
                            if (world == 1 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("1_21")) {
                            if (world == 1 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("1_33")) {
                            if (world == 1 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("1_44")) {
                            if (world == 1 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("1_54")) {
                            if (world == 1 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("1_64")) {
                            if (world == 1 && stage == 6) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_1")) {
                            if (world == 2 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_21")) {
                            if (world == 2 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_32")) {
                            if (world == 2 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_43")) {
                            if (world == 2 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_53")) {
                            if (world == 2 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("2_63")) {
                            if (world == 2 && stage == 6) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_1")) {
                            if (world == 3 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_21")) {
                            if (world == 3 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_32")) {
                            if (world == 3 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_43")) {
                            if (world == 3 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_53")) {
                            if (world == 3 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("3_63")) {
                            if (world == 3 && stage == 6) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_1")) {
                            if (world == 4 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_21")) {
                            if (world == 4 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_32")) {
                            if (world == 4 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_43")) {
                            if (world == 4 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_53")) {
                            if (world == 4 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("4_63")) {
                            if (world == 4 && stage == 6) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_1")) {
                            if (world == 5 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_21")) {
                            if (world == 5 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_32")) {
                            if (world == 5 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_43")) {
                            if (world == 5 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_53")) {
                            if (world == 5 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("5_63")) {
                            if (world == 5 && stage == 6) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_1")) {
                            if (world == 6 && stage == 1) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_21")) {
                            if (world == 6 && stage == 2) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_32")) {
                            if (world == 6 && stage == 3) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_43")) {
                            if (world == 6 && stage == 4) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_53")) {
                            if (world == 6 && stage == 5) {
                                unlocked = 1;
                            } else {
                                unlocked = 0;
                            }
                        } else if (levelId.equals("6_63") && world == 6 && stage == 6) {
                            unlocked = 1;
                        } else {
                            unlocked = 0;
                        }
                        if (unlocked != 0) {
                            gameData.setLatestSublevel(stage + 1);
                        }
                    } else if (world < 7 && (currentLevelId.equals("1_64") && world == 1
                            || currentLevelId.equals("2_63") && world == 2 || currentLevelId.equals("3_63") && world == 3
                            || currentLevelId.equals("4_63") && world == 4 || currentLevelId.equals("5_63") && world == 5
                            || currentLevelId.equals("6_63") && world == 6)) {
                        // From stage 6 on, beating the world's last listed id moves to the next
                        // world at stage 1; e.g. world 1, stage 6, beating 1_64 stores world 2,
                        // stage 1.
                        world++;
                        gameData.setLatestLevel(world);
                        gameData.setLatestSublevel(1);
                    }
                    // Set whether or not anything unlocked, so the check runs once per fight.
                    progressSaved = true;
                }
            }
        } else if (progress != null && progress.getLife() <= 0) {
            // Wizard defeated
            if (defeatMessage == null) {
                defeatMessage = new CenteredLabel(getWidth(), getHeight(), getResources().getString(2130968651));
            }
            // Defeat screen, reached only while the monster is still alive. Spell and pet state is
            // cleared on every frame, as on victory, and only the home button is offered.
            curseFrame = 0;
            lightningFrame = 0;
            fireFrame = 0;
            iceFrame = 0;
            fireActive = false;
            lightningActive = false;
            iceActive = false;
            curseActive = false;
            curseFlag = false;
            petAttacking = false;
            monsterFlag = false;
            drawMonster(canvas, width, height);
            drawHomeButton(canvas, width, height);
            defeatMessage.draw(canvas, (int) (getHeight() * 0.2));
        } else {
            // Battle screen. The highlighter is created once fireButton has been loaded; by then
            // the battle or tutorial frames have laid out all four buttons, whose rectangles it
            // takes.
            petPrizeShown = false;
            drawMonster(canvas, width, height);
            if (fireButton != null) {
                if (highlighter == null) {
                    highlighter = new LayoutBitmap(fireButtonDst, lightningButtonDst, iceButtonDst, curseButtonDst,
                            BitmapFactory.decodeResource(getResources(), 2130837553));
                }
                highlighter.draw(canvas);
            }
            drawFireButton(canvas, height, true);
            drawLightningButton(canvas, height, true);
            drawIceButton(canvas, height, true);
            drawCurseButton(canvas, height, true);
            // Spell effects are drawn after the buttons and before the pet button and the dice
            // frame, so they cover the monster but stay under those two.
            drawSpellEffects(canvas, width, height);
            drawPetButton(canvas, false);
            if (diceView != null) {
                diceView.drawFrame(canvas, buttonGrowth);
            }
        }
        // Roll the dice at the start of each player turn
        if (myTurn && diceView != null) {
            // Dice step, once per turn while monsterFlag is true. The view scrolls until
            // isScrollComplete(); then the stored roll is added to the levels, the view is reset,
            // and rollDice fills it with the next roll, applied at the start of the following
            // turn. E.g. fire 3 with a stored +2 becomes 5 now, while the new roll is only shown.
            if (monsterFlag) {
                if (!diceView.isScrollComplete()) {
                    diceView.startScrolling();
                } else {
                    if (diceRolls != null) {
                        int previousFire = fireLevel;
                        fireLevel = ((Integer) diceRolls.get(0)).intValue() + previousFire;
                        int previousLightning = lightningLevel;
                        lightningLevel = ((Integer) diceRolls.get(1)).intValue() + previousLightning;
                        int previousIce = iceLevel;
                        iceLevel = ((Integer) diceRolls.get(2)).intValue() + previousIce;
                        int previousCurse = curseLevel;
                        curseLevel = ((Integer) diceRolls.get(3)).intValue() + previousCurse;
                    }
                    diceView.reset(fireButton.getWidth(), null, null, null, null);
                    rollDice();
                    // One chance in three per turn to make the pet available, and only when a pet
                    // button exists.
                    if (petButton != null && new Random().nextInt(3) == 0) {
                        petReady = true;
                    }
                    // Clearing monsterFlag ends the dice step and opens the board to battle taps.
                    monsterFlag = false;
                }
            } else {
                // startSliding() runs while the player chooses and during a curse replay.
                diceView.startSliding();
            }
        }
        // The monster attacks on every frame the turn is not the player's; drawMonsterAttack does
        // nothing once the monster is defeated.
        if (!myTurn) {
            drawMonsterAttack(canvas);
        }
        // Covers a reset that ran before layout: the dice view is created on the first frame with
        // a real size, and the dice step starts on the frame after.
        if (diceView == null) {
            if (getWidth() != 0) {
                diceView = new SlidingLayerAnimator(getWidth(), getHeight());
            }
            Log.d("DrawBattleView", "******* width = " + getWidth() + ", height = " + getHeight());
        }
        // Tutorial steps shown during the battle
        if (tutorialEnabled) {
            // Steps 13 to 15 draw over the live battle and return early, calling invalidate()
            // themselves. Steps 16 to 19 fall through, so the frame request at the end of onDraw
            // paces them.
            if (tutorialStep13) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968751);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawHint(canvas);
                invalidate();
                return;
            }
            if (tutorialStep14) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968752);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawHint(canvas);
                invalidate();
                return;
            }
            if (tutorialStep15) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968753);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                tutorialBanner.draw(canvas, 0, buttonIconHeight + buttonIconHeight + getHeight() / 2);
                drawHint(canvas);
                invalidate();
                return;
            }
            if (tutorialStep16) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968646);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                // Step 16 sets every level back to 1 on each frame it shows, undoing the sample
                // levels of steps 9 to 12.
                fireLevel = 1;
                lightningLevel = 1;
                iceLevel = 1;
                curseLevel = 1;
                drawHint(canvas);
                tutorialBanner.drawScrolling(canvas, 0, fireIconDst.bottom, false);
            } else if (tutorialStep17) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968647);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                drawHint(canvas);
                tutorialBanner.drawScrolling(canvas, 0, buttonIconHeight, true);
            } else if (tutorialStep18) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968672);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                drawHint(canvas);
                tutorialBanner.drawScrolling(canvas, 0, buttonIconHeight, true);
            } else if (tutorialStep19) {
                if (tutorialBanner == null) {
                    String string = getResources().getString(2130968648);
                    tutorialBanner = new TextBanner(BitmapFactory.decodeResource(getResources(), 2130837888), getWidth(),
                            getHeight(), string);
                }
                drawHint(canvas);
                tutorialBanner.draw(canvas, buttonIconHeight / 2, buttonIconHeight / 2 + getHeight() / 2);
            }
        }
        // While step 19 is pending, the hint is drawn in the step 19 branch instead; once a cast
        // clears step 19, this call shows it on every frame. drawHint reads fireButtonDst and
        // curseIconDst, which the screens above have built by then.
        if (!tutorialStep19) {
            drawHint(canvas);
        }
        // Requests the next frame and then waits on the limiter, which spaces the frames out. With
        // animating false, the view redraws only when something else invalidates it.
        if (this.animating) {
            invalidate();
            frameLimiter.waitForNextFrame();
        }
    }

    /**
     * Handles only ACTION_DOWN, which is 0 after masking with 0xff, and ignores taps while a
     * spell, a curse replay or the pet is animating. Otherwise the tap first dismisses a pending
     * opening tutorial step. Outside the dice step it then dismisses an in-battle step or acts on
     * the screen: level-up dialog, victory with pet prize, defeat, or the battle buttons.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Log.d("DrawBattleView", "onTouch called");
        switch (event.getAction() & 0xff) {
            case 0:
                {
                    Log.d("ontouch", "pressed = " + pressed);
                    // With a curse running but not animating, taps are allowed, so the player can
                    // act between curse hits.
                    if (!pressed && !fireActive && !lightningActive && !iceActive && (!curseActive || !curseFlag)
                            && !petAttacking) {
                        Log.d("ontouch", "myTurnSwitched = " + monsterFlag);
                        // A touch closes the current tutorial step
                        if (tutorialEnabled) {
                            // Steps 1 to 12 close on any tap, even during the dice step, and that
                            // tap does nothing else.
                            if (tutorialStep1) {
                                tutorialStep1 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep2) {
                                tutorialStep2 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep3) {
                                tutorialStep3 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep4) {
                                tutorialStep4 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep5) {
                                tutorialStep5 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep6) {
                                tutorialStep6 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep7) {
                                tutorialStep7 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep8) {
                                tutorialStep8 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep9) {
                                tutorialStep9 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep10) {
                                tutorialStep10 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep11) {
                                tutorialStep11 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                            if (tutorialStep12) {
                                tutorialStep12 = false;
                                tutorialBanner = null;
                                pressed = false;
                                break;
                            }
                        }
                        // monsterFlag true means the dice step is still running, so battle taps
                        // wait for it; the end screens keep it false.
                        if (!monsterFlag) {
                            pressed = true;
                            float x = event.getX();
                            float y = event.getY();
                            if (tutorialEnabled) {
                                if (tutorialStep13) {
                                    tutorialStep13 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                if (tutorialStep14) {
                                    tutorialStep14 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                if (tutorialStep15) {
                                    tutorialStep15 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                if (tutorialStep16) {
                                    tutorialStep16 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                if (tutorialStep17) {
                                    tutorialStep17 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                if (tutorialStep18) {
                                    tutorialStep18 = false;
                                    tutorialBanner = null;
                                    pressed = false;
                                    break;
                                }
                                // Step 19 is not cleared by a tap, and the tap goes on to be
                                // handled. tutorialEnabled is true here, so the stored tutorial
                                // flag is set to false; a cast below clears the step itself.
                                if (tutorialStep19) {
                                    tutorialBanner = null;
                                    new GameData(mainActivity).setTutorial(!tutorialEnabled);
                                }
                            }
                            // On the level-up dialog only the next button acts. It clears
                            // levelUpping so the normal victory screen follows, and the tap stops
                            // here, so the same tap does not also start the next match.
                            if (monster != null && monster.health <= 0 && levelUpping) {
                                if (nextButtonShown && isNextButtonTouched(x, y)) {
                                    levelUpping = false;
                                }
                                pressed = false;
                                break;
                            }
                            if (monster != null && monster.health <= 0) {
                                // The prize reacts only after it has been drawn and while the
                                // monster still offers it. The dungeon id is re-read from GameData
                                // before the chain below picks the test for that id.
                                if (monster.petOffered && petPrizeShown && petPrizeDst.contains((int) x, (int) y)) {
                                    GameData gameData = new GameData(mainActivity);
                                    currentLevelId = gameData.getDungeon();
                                    String levelId = currentLevelId;
                                    String petId = gameData.getSelectedPet();
                                    // The first pet is always gained, later ones by chance
                                    if (levelId.equals("1_1") && petId.equals("0") ? true
                                            : levelId.equals("1_1") ? a_2.oneIn(2)
                                            : levelId.equals("1_21") ? a_2.oneIn(2)
                                            : levelId.equals("1_33") ? a_2.oneIn(4)
                                            : levelId.equals("1_44") ? a_2.oneIn(8)
                                            : levelId.equals("1_54") ? a_2.oneIn(8)
                                            : levelId.equals("1_64") ? a_2.oneIn(8)
                                            : levelId.equals("2_1") ? a_2.oneIn(20)
                                            : levelId.equals("2_21") ? a_2.oneIn(20)
                                            : levelId.equals("2_32") ? a_2.oneIn(40)
                                            : levelId.equals("2_43") ? a_2.oneIn(40)
                                            : levelId.equals("2_32") ? a_2.oneIn(40)
                                            : levelId.equals("2_43") ? a_2.oneIn(40)
                                            : levelId.equals("2_53") ? a_2.oneIn(80)
                                            : levelId.equals("2_63") ? a_2.oneIn(100)
                                            : levelId.equals("3_1") ? a_2.oneIn(300)
                                            : levelId.equals("3_21") ? a_2.oneIn(300)
                                            : levelId.equals("3_32") ? a_2.oneIn(600)
                                            : levelId.equals("3_43") ? a_2.oneIn(600)
                                            : levelId.equals("3_53") ? a_2.oneIn(600)
                                            : levelId.equals("3_63") ? a_2.oneIn(600)
                                            : levelId.equals("4_1") ? a_2.oneIn(1000)
                                            : levelId.equals("4_21") ? a_2.oneIn(1000)
                                            : levelId.equals("4_32") ? a_2.oneIn(1000000)
                                            : levelId.equals("4_43") ? a_2.oneIn(1000000)
                                            : levelId.equals("4_53") ? a_2.oneIn(1000000) : false) {
                                        // A gained pet increments the stored count for this
                                        // dungeon id. Either way petOffered is cleared, so the
                                        // next frame shows the result screen.
                                        int petCount = gameData.getIntCount(currentLevelId) + 1;
                                        gameData.setPetCount(currentLevelId, petCount);
                                        monster.petGained = true;
                                    } else {
                                        monster.petGained = false;
                                    }
                                    Log.d("DrawBattleView", "gained a pet");
                                    monster.petOffered = false;
                                } else if (!monster.petOffered && monster.petResultShown) {
                                    // A tap on the result screen clears it, so the rewards screen
                                    // follows.
                                    monster.petResultShown = false;
                                }
                                // The drop's tap area spans the prompt's width at the right edge,
                                // from one prompt height above the prompt down to the prompt's
                                // bottom. homeButtonShown limits it to after the normal victory
                                // screen has been drawn.
                                if (homeButtonShown) {
                                    int width = getWidth();
                                    int height = getHeight();
                                    int left = width - petPrompt.getWidth();
                                    int top = (int) (height * 0.35 - petPrompt.getHeight());
                                    if (new Rect(left, top - petPrompt.getHeight(), petPrompt.getWidth() + left,
                                            top + petPrompt.getHeight()).contains((int) x, (int) y)) {
                                        dropMoving = true;
                                    }
                                }
                                // Next match: each id maps to the following fight's id, which is
                                // stored before reset starts that fight without restoring life.
                                // reset nulls the monster, so the next frame builds it from the
                                // new dungeon id.
                                if (nextButtonShown && isNextButtonTouched(x, y)) {
                                    Log.d("DrawBattleView", "next match");
                                    if (currentLevelId.equals("1_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_32")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_33");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_43")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_44");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_53")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_54");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_63");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("1_63")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("1_64");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("2_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("2_63");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("3_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("3_63");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("4_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("4_63");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("5_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("5_63");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_2")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_21");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_3")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_31");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_31")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_32");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_4")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_41");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_41")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_42");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_42")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_43");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_5")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_51");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_51")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_52");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_52")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_53");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_6")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_61");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_61")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_62");
                                        reset(data, false);
                                    } else if (currentLevelId.equals("6_62")) {
                                        GameData data = new GameData(mainActivity);
                                        data.setDungeon("6_63");
                                        reset(data, false);
                                    }
                                }
                                // Checked after the next-match block. The victory home button also
                                // calls finishVictory, whereas the defeat screen below calls only
                                // goHome.
                                if (homeButtonShown && isHomeButtonTouched(x, y)) {
                                    Log.d("DrawBattleView", "go home");
                                    mainActivity.goHome();
                                    mainActivity.finishVictory();
                                }
                            } else if (progress != null && progress.getLife() <= 0) {
                                if (homeButtonShown && isHomeButtonTouched(x, y)) {
                                    Log.d("DrawBattleView", "go home");
                                    mainActivity.goHome();
                                }
                            } else {
                                // Battle taps. Each spell button needs settled dice; it copies its
                                // level into the power used at the hit, sets the level to 0 and
                                // resets curseFrame. The buttons sit side by side without overlap,
                                // so one tap hits at most one of them.
                                Log.d("ontouch", "checking fire selected");
                                if (diceView != null && diceView.isSettled() && fireButtonDst.contains((int) x, (int) y)) {
                                    Log.d("DrawBattleView", "fire selected");
                                    fireActive = true;
                                    fireStartTime = System.currentTimeMillis();
                                    fireFrame = 0;
                                    curseFrame = 0;
                                    firePower = fireLevel;
                                    fireLevel = 0;
                                    tutorialStep19 = false;
                                }
                                if (diceView != null && diceView.isSettled()
                                        && lightningButtonDst.contains((int) x, (int) y)) {
                                    lightningActive = true;
                                    lightningStartTime = System.currentTimeMillis();
                                    lightningFrame = 0;
                                    curseFrame = 0;
                                    lightningPower = lightningLevel;
                                    lightningLevel = 0;
                                    tutorialStep19 = false;
                                }
                                if (diceView != null && diceView.isSettled() && iceButtonDst.contains((int) x, (int) y)) {
                                    iceActive = true;
                                    iceStartTime = System.currentTimeMillis();
                                    iceFrame = 0;
                                    curseFrame = 0;
                                    icePower = iceLevel;
                                    iceLevel = 0;
                                    tutorialStep19 = false;
                                }
                                // A new curse restarts the count at 0 and animates from frame 0.
                                // curseFlag makes the next player-side frames play it, and its
                                // frame-20 hit then gives the turn to the monster.
                                if (diceView != null && diceView.isSettled() && curseButtonDst.contains((int) x, (int) y)) {
                                    curseActive = true;
                                    curseFlag = true;
                                    curseCount = 0;
                                    curseFrame = 0;
                                    cursePower = curseLevel;
                                    curseLevel = 0;
                                    tutorialStep19 = false;
                                }
                                // The pet needs a pet button, petReady from this turn's dice step,
                                // settled dice and a tap on its rectangle. petAttackFrame starts
                                // at 0, so drawSpellEffects begins at frame 1.
                                boolean petTouched;
                                if (petButton != null && petReady && diceView.isSettled()
                                        && petButtonDst.contains((int) x, (int) y)) {
                                    petAttackFrame = 0;
                                    petTouched = true;
                                } else {
                                    petTouched = false;
                                }
                                if (petTouched) {
                                    petReady = false;
                                    petAttacking = true;
                                    petAttackFrame = 0;
                                    tutorialStep19 = false;
                                }
                            }
                            // Cleared at the end of handling so the next tap is accepted.
                            pressed = false;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        // Returning true for every event keeps this view as the target of the rest of the gesture.
        return true;
    }
}
