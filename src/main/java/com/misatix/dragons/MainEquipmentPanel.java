/*
 * Draws and drives a full-screen equipment screen with seven category tabs, each showing the icon
 * of the item equipped in that category, plus a sideways-scrolling row of up to 36 item slots for
 * the selected category, four stat lines, a header, a footer, a character portrait and border
 * bars. onDraw decodes bitmaps and builds rects lazily on its first pass. It computes sizeGrowth
 * from the shields icon before anything else and reuses it for every later layout, and it calls
 * loadSlots to fill the slot row for selectedType. onTouchEvent picks a slot or tab on press and
 * scrolls the row while the finger moves sideways. Once the finger rises above the row, a press on
 * a slot becomes a vertical drag that writes the pressed item through PlayerProgress when it
 * enters the matching tab. setAnimating(false) ends the view's life: it nulls activity, and
 * clearData releases the bitmaps either at once or at the end of the draw in progress, using
 * drawCompleteFlag for the handoff.
 */
package com.misatix.dragons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.ads.a.a_2;

/**
 * View that lives only inside an EquipmentActivity, because the constructor casts its Context to
 * that type. All drawing state is built lazily in onDraw, so touch handling relies on at least one
 * frame having been drawn, since the rects it tests are created there and in loadSlots.
 */
public class MainEquipmentPanel extends View
{
	/**
	 * Owning activity, used by taps on the portrait or footer to call returnToMain.
	 * setAnimating(false) sets it to null, and onDraw treats null as the signal to release all
	 * data once the frame is finished.
	 */
	private EquipmentActivity activity;
	/**
	 * Paces the redraw loop: while animating, onDraw requests another frame and then waits here.
	 * It is constructed with the value 30.
	 */
	private FrameRateLimiter animationTimer;
	
	/**
	 * Drawn twice per frame, stretched across the full width at the top and again at the bottom.
	 * The height of its source rect doubles as the border thickness used in layout, such as the
	 * gap kept under the slot row and the offset of the hats tab, footer and portrait.
	 */
	private Bitmap topBarBitmap;
	private Rect topBarSourceRect;
	private Rect topBarRect;
	private Rect bottomBarRect;
	/**
	 * Drawn stretched to full height on both sides. sideBarSourceRect.right is the side border
	 * width: the slot row starts at that x and horizontal scrolling stops against it on either
	 * edge.
	 */
	private Bitmap sideBarBitmap;
	private Rect sideBarSourceRect;
	private Rect leftBarRect;
	private Rect rightBarRect;
	/**
	 * Header image, centred horizontally at a fifth of the view height. headerRect.left also sets
	 * the left edge of the stat text in drawStats.
	 */
	private Bitmap headerBitmap;
	private Rect headerSourceRect;
	private Rect headerRect;
	/**
	 * Marker drawn over the slot whose number equals selectedLevel. loadSlots decodes it on its
	 * first call and keeps it for every later category.
	 */
	private Bitmap selectionMarkerBitmap;
	
	/**
	 * Full bounds of slotBitmap1 for the current category. It is used as the source rect for every
	 * slot, the dragged item and all seven tab icons, so those images are all drawn as if they had
	 * slotBitmap1's size. On the very first frame the shields icon is drawn before loadSlots has
	 * set this, so it is still null there and Canvas draws the whole bitmap.
	 */
	private Rect slotSourceRect;
	
	/**
	 * Images for the slot row, in slot order: slotBitmapN is drawn in slotRectN and labelled with
	 * slotLabelN. loadSlots sets entries past the category's item count to null, and the draw,
	 * label, marker, drag and touch code treats a null bitmap from slot 15 or 16 upward as "no
	 * slot here".
	 */
	private Bitmap slotBitmap1;
	private Bitmap slotBitmap2;
	private Bitmap slotBitmap3;
	private Bitmap slotBitmap4;
	private Bitmap slotBitmap5;
	private Bitmap slotBitmap6;
	private Bitmap slotBitmap7;
	private Bitmap slotBitmap8;
	private Bitmap slotBitmap9;
	private Bitmap slotBitmap10;
	private Bitmap slotBitmap11;
	private Bitmap slotBitmap12;
	private Bitmap slotBitmap13;
	private Bitmap slotBitmap14;
	private Bitmap slotBitmap15;
	private Bitmap slotBitmap16;
	private Bitmap slotBitmap17;
	private Bitmap slotBitmap18;
	private Bitmap slotBitmap19;
	private Bitmap slotBitmap20;
	private Bitmap slotBitmap21;
	private Bitmap slotBitmap22;
	private Bitmap slotBitmap23;
	private Bitmap slotBitmap24;
	private Bitmap slotBitmap25;
	private Bitmap slotBitmap26;
	private Bitmap slotBitmap27;
	private Bitmap slotBitmap28;
	private Bitmap slotBitmap29;
	private Bitmap slotBitmap30;
	private Bitmap slotBitmap31;
	private Bitmap slotBitmap32;
	private Bitmap slotBitmap33;
	private Bitmap slotBitmap34;
	private Bitmap slotBitmap35;
	private Bitmap slotBitmap36;

	/**
	 * Two tab image pairs are used. tabBitmap and selectedTabBitmap serve shields, wands, dragons,
	 * crystal balls and hats, while altTabBitmap and altSelectedTabBitmap serve rings and amulets.
	 * All tabs share tabSourceRect, the bounds of tabBitmap.
	 */
	private Bitmap tabBitmap;
	private Rect tabSourceRect;
	/**
	 * Tab rects are hit areas for both tapping a category and dropping a dragged item. Each is
	 * built once in onDraw from the view size and sizeGrowth, and is not rebuilt if the view is
	 * resized later.
	 */
	private Rect shieldsTabRect;
	private Rect wandsTabRect;
	private Rect ringsTabRect;
	private Rect amuletsTabRect;
	private Rect dragonsTabRect;
	private Rect crystalBallsTabRect;
	private Rect hatsTabRect;
	private Bitmap selectedTabBitmap;
	private Bitmap altTabBitmap;
	private Bitmap altSelectedTabBitmap;
	
	/**
	 * Screen rects of the slot row, each laid right after the previous one. Rects 1 to 19 stay
	 * null until loadSlots assigns them, while 20 to 36 start as empty Rects. Horizontal drags
	 * move all 36 by the same amount.
	 */
	private Rect slotRect1;
	private Rect slotRect2;
	private Rect slotRect3;
	private Rect slotRect4;
	private Rect slotRect5;
	private Rect slotRect6;
	private Rect slotRect7;
	private Rect slotRect8;
	private Rect slotRect9;
	private Rect slotRect10;
	private Rect slotRect11;
	private Rect slotRect12;
	private Rect slotRect13;
	private Rect slotRect14;
	private Rect slotRect15;
	private Rect slotRect16;
	private Rect slotRect17;
	private Rect slotRect18;
	private Rect slotRect19;
	private Rect slotRect20 = new Rect();
	private Rect slotRect21 = new Rect();
	private Rect slotRect22 = new Rect();
	private Rect slotRect23 = new Rect();
	private Rect slotRect24 = new Rect();
	private Rect slotRect25 = new Rect();
	private Rect slotRect26 = new Rect();
	private Rect slotRect27 = new Rect();
	private Rect slotRect28 = new Rect();
	private Rect slotRect29 = new Rect();
	private Rect slotRect30 = new Rect();
	private Rect slotRect31 = new Rect();
	private Rect slotRect32 = new Rect();
	private Rect slotRect33 = new Rect();
	private Rect slotRect34 = new Rect();
	private Rect slotRect35 = new Rect();
	private Rect slotRect36 = new Rect();
	
	/**
	 * Reused every frame for the enlarged copy of the dragged item, so drawDraggedItem allocates
	 * nothing.
	 */
	private Rect equipRect = new Rect();
	
	/**
	 * Destination rects of the tab icons. Each sits at the same anchor as its tab and is grown on
	 * the side away from the screen edge.
	 */
	private Rect shieldsIconRect;
	private Rect wandsIconRect;
	private Rect ringsIconRect;
	private Rect amuletsIconRect;
	private Rect dragonsIconRect;
	private Rect crystalBallsIconRect;
	private Rect hatsIconRect;
	
	/**
	 * Icon of the item equipped in each category, decoded through getSlotBitmap. An equip replaces
	 * the matching field with a freshly decoded bitmap for the pressed slot.
	 */
	private Bitmap shieldsIconBitmap;
	private Bitmap wandsIconBitmap;
	private Bitmap ringsIconBitmap;
	private Bitmap amuletsIconBitmap;
	private Bitmap dragonsIconBitmap;
	private Bitmap crystalBallsIconBitmap;
	private Bitmap hatsIconBitmap;
	
	/**
	 * Category shown in the slot row. It always holds one of the seven strings compared in
	 * loadSlots; tab taps change it, and drawStats, tab drawing and equip checks all compare
	 * against it.
	 */
	private String selectedType = "shields";
	/**
	 * True while the view keeps redrawing itself; set only through setAnimating.
	 */
	private boolean animating = false;
	// used as a note to the animation thread to allow clearup
	private boolean drawCompleteFlag = true;
	
	/**
	 * Text drawn just above each slot. Five categories use fixed strings for slots 1 to 20, wands
	 * uses 1 to 15 and empty strings for 16 to 20, and only dragons fills 21 to 36, building them
	 * from item data.
	 */
	private String slotLabel1;
	private String slotLabel2;
	private String slotLabel3;
	private String slotLabel4;
	private String slotLabel5;
	private String slotLabel6;
	private String slotLabel7;
	private String slotLabel8;
	private String slotLabel9;
	private String slotLabel10;
	private String slotLabel11;
	private String slotLabel12;
	private String slotLabel13;
	private String slotLabel14;
	private String slotLabel15;
	private String slotLabel16;
	private String slotLabel17;
	private String slotLabel18;
	private String slotLabel19;
	private String slotLabel20;
	private String slotLabel21;
	private String slotLabel22;
	private String slotLabel23;
	private String slotLabel24;
	private String slotLabel25;
	private String slotLabel26;
	private String slotLabel27;
	private String slotLabel28;
	private String slotLabel29;
	private String slotLabel30;
	private String slotLabel31;
	private String slotLabel32;
	private String slotLabel33;
	private String slotLabel34;
	private String slotLabel35;
	private String slotLabel36;
	/**
	 * Paints are created on the first call of drawSlotLabels or drawStats. They take their text
	 * size from the slotBitmap1 width of whichever category was loaded first and are not resized
	 * after that.
	 */
	private Paint slotLabelPaint;
	private Paint statLabelPaint;
	private Paint statValuePaint;
	private Paint highlightPaint;
	
	/**
	 * Portrait and its frame share one destination rect and the frame's source rect. The rect also
	 * works as a tap target that returns to the main screen.
	 */
	private Bitmap wizardFrameBitmap;
	private Rect wizardFrameRect;
	private Rect wizardFrameSourceRect;
	private Bitmap wizardPortraitBitmap;
	
	/**
	 * Footer image placed under the top bar in the right-hand column. Its rect is also a tap
	 * target that returns to the main screen.
	 */
	private Bitmap footerBitmap;
	private Rect footerRect;
	private Rect footerSourceRect;
	
    /**
     * 1-based slot number of the item equipped in the current category. It sets the initial scroll
     * offset in loadSlots and the position of the selection marker, and an equip changes it to the
     * pressed slot.
     */
    private int selectedLevel;
    /**
     * Number of usable slots in the current category: slot N can be pressed, dragged and drawn
     * untinted only when ownedCount is at least N. Zero or below makes every slot unusable.
     */
    private int ownedCount;
    
    /**
     * Game state reader, shared with inventory through the PlayerProgress constructor. It supplies
     * the equipped levels, item counts, selected pet and current character.
     */
    private GameData gameData;
    
    /**
     * Player progress wrapper used for stat values and for every equip write. clearData releases
     * it and drops the reference.
     */
    private PlayerProgress inventory;
    
    /**
     * Stat captions loaded from string resources. Each gets a trailing space so the value, drawn
     * at the caption's measured width, keeps a gap from it.
     */
    private String firstStatLabel;
    private String secondStatLabel;
    private String thirdStatLabel;
    private String fourthStatLabel;
    /**
     * Displayed stat numbers. Each equip recomputes only the value its category affects, matching
     * the line drawStats highlights for that category.
     */
    private int firstStatValue;
    private int secondStatValue;
    private int thirdStatValue;
    private int fourthStatValue;
    
    /**
     * Extra pixels added to the size of slots, tabs, icons, header, footer and portrait on small
     * slot images. It is computed once from the shields icon at the start of the first onDraw, so
     * every layout that reads it must run after that point; until then it is 0.
     */
    private int sizeGrowth;
    
    /**
     * Finger position. A press records it; while scrolling, X is reset on every move so each delta
     * covers one event only; after the swipe up, both follow the finger to place the dragged item
     * and to test the tabs.
     */
    private float touchStartX;
    private float touchStartY;
    
    /**
     * True from a press until the finger leaves the row upward or lifts. Only while it is true do
     * move events scroll the row.
     */
    private boolean touching;
    /**
     * Horizontal movement since the previous move event, in pixels; positive means rightward.
     */
    private float dragDeltaX;
    
    /**
     * swipedUp is true while a pressed item is being dragged above the row. itemEquipped keeps the
     * equip from happening more than once per gesture, and it also stops drawing the dragged copy
     * once set.
     */
    private boolean swipedUp;
    private boolean itemEquipped;
    
    /**
     * 1-based number of the usable slot under the press, or 0 when the press hit no usable slot.
     */
    private int pressedSlot;
	
	/**
	 * Inflation constructor. It decodes the border and header bitmaps, builds game data and reads
	 * the starting stat values; everything size-dependent waits for onDraw because the view has no
	 * size yet.
	 */
	public MainEquipmentPanel(Context context, AttributeSet atts)
	{
		super(context, atts);
		// Any Context that is not an EquipmentActivity fails here with a ClassCastException.
		activity = (EquipmentActivity) context;
		// Frame pacing is set up here but only used once animating is switched on.
		animationTimer = new FrameRateLimiter(30);
	    
	    Log.d("MainEquipmentPanel", "constructor called");
	    
	    // Source rects are taken from the decoded size. Later layout reads topBarSourceRect.bottom
	    // and sideBarSourceRect.right as border thicknesses, so these bitmaps are decoded eagerly
	    // rather than on first draw.
	    topBarBitmap = BitmapFactory.decodeResource(getResources(), 2130838158);
	    topBarSourceRect = new Rect(0, 0, topBarBitmap.getWidth(), topBarBitmap.getHeight());
	    
	    sideBarBitmap = BitmapFactory.decodeResource(getResources(), 2130838159);
	    sideBarSourceRect = new Rect(0, 0, sideBarBitmap.getWidth(), sideBarBitmap.getHeight());
	    
	    headerBitmap = BitmapFactory.decodeResource(getResources(), 2130837949);
	    headerSourceRect = new Rect(0, 0, headerBitmap.getWidth(), headerBitmap.getHeight());
	    
	    // Game data is built from the activity, so it exists before any drawing or touch handling
	    // reads it.
	    gameData = new GameData(activity);
	    
	    // The trailing space is part of the caption, so measureText in drawStats includes it when
	    // placing the value.
	    firstStatLabel = getResources().getString(2130968719) + " ";
	    secondStatLabel = getResources().getString(2130968720) + " ";
	    thirdStatLabel = getResources().getString(2130968626) + " ";
	    fourthStatLabel = getResources().getString(2130968746) + " ";
	    
	    // get the player's current stats
	    inventory = new PlayerProgress(gameData);
	    // Experience is converted to a tier once, and that single tier feeds all three derived
	    // stats below.
	    long currentXP = inventory.getExperience();
	    // The equip handlers repeat this experience-to-tier step so that a recomputed stat uses
	    // the tier current at that moment.
	    int currentTier = inventory.tierFor(currentXP);
	    
	    // The first three stat values come from the same tier through scaledPower, powerAt and
	    // maxLifeFor respectively.
	    firstStatValue = inventory.scaledPower(currentTier);
	    secondStatValue = inventory.powerAt(currentTier);
	    thirdStatValue = inventory.maxLifeFor(currentTier);
	    
	    // The result is tested for null here; when it is null, fourthStatValue keeps Java's
	    // default of 0.
	    Monster petItem = a_2.petMonster(gameData.getSelectedPet());
	    if(petItem != null)
	    {
	    	fourthStatValue = petItem.attack; 
	    }
	}
	
	/**
	 * Decodes the image for one item of a category, where slot 0 has its own image and slot N from
	 * 1 upward uses the same resource as slotBitmapN in loadSlots. Because of that match, an
	 * equipped tab icon shows the same picture as the slot it came from. Each call decodes a new
	 * Bitmap that the caller keeps.
	 */
	private Bitmap getSlotBitmap(String type, int slot)
	{
		// Shields, rings, amulets, crystal balls and hats accept slots 0 to 20; dragons accepts 0
		// to 36. Wands has images for 0 to 15 and returns null for 16 to 20.
		if(type.equals("shields"))
		{
			// Slot 0 is not part of the slot row: loadSlots starts each category at slot 1's
			// resource. Slot 0 is reached when the stored equipped level is 0.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837991);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837992);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838003);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838007);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838008);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838009);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838010);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838011);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838012);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838013);
			}
			else if (slot == 10)
			{
				// Slots 10 and above use a separate, earlier-numbered run of resources rather than
				// continuing from slot 9, so slot order here cannot be derived from resource
				// order.
				return BitmapFactory.decodeResource(getResources(), 2130837993);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837994);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837995);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837996);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837997);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837998);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837999);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838000);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838001);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838002);
			}
			else if (slot == 20)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838004);
			}
		}
		else if(type.equals("wands"))
		{
			// The wands branch starts from the same slot-0 resource as shields; from slot 1 upward
			// its resources are spaced apart rather than consecutive.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837991);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838075);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838081);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838087);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838093);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838099);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838105);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838111);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838117);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838123);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838040);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838046);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838052);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838058);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838064);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130838070);
			}
			else if (slot == 16)
			{
				// Wands slots 16 to 20 return null because loadSlots only lays out 15 wand slots.
				return null;
			}
			else if (slot == 17)
			{
				return null;
			}
			else if (slot == 18)
			{
				return null;
			}
			else if (slot == 19)
			{
				return null;
			}
			else if (slot == 20)
			{
				return null;
			}
		}
		else if(type.equals("rings"))
		{
			// Rings follow the same slot pattern as shields: slots 1 and 2 are consecutive, then a
			// jump, then a block for slots 10 to 19.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837961);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837962);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837973);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837982);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837983);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837984);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837985);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837986);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837987);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837988);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837963);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837964);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837965);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837966);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837967);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837968);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837969);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837970);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837971);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837972);
			}
			else if (slot == 20)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837974);
			}
		}
		else if(type.equals("amulets"))
		{
			// The amulet resources share a block with slot 0 at its start; the mapping mirrors the
			// one in loadSlots slot for slot.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837504);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837505);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837516);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837518);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837519);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837520);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837521);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837522);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837523);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837524);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837506);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837507);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837508);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837509);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837510);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837511);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837512);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837513);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837514);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837515);
			}
			else if (slot == 20)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837517);
			}
		}
		else if(type.equals("dragons"))
		{
			// Dragons is the only branch that reaches slot 36, matching the 36 dragon slots that
			// loadSlots creates.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837621);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837665);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837710);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837753);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837785);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837789);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837793);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837797);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837801);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837805);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837625);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837629);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837633);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837637);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837641);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837645);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837649);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837653);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837657);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837661);
			}
			else if (slot == 20)
			{
				// Dragon slots 20 to 36 continue the same pattern: each resource matches the
				// slotBitmap field of the same number in loadSlots.
				return BitmapFactory.decodeResource(getResources(), 2130837670);
			}
			else if (slot == 21)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837674);
			}
			else if (slot == 22)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837678);
			}
			else if (slot == 23)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837682);
			}
			else if (slot == 24)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837686);
			}
			else if (slot == 25)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837690);
			}
			else if (slot == 26)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837694);
			}
			else if (slot == 27)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837698);
			}
			else if (slot == 28)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837702);
			}
			else if (slot == 29)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837706);
			}
			else if (slot == 30)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837714);
			}
			else if (slot == 31)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837718);
			}
			else if (slot == 32)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837722);
			}
			else if (slot == 33)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837726);
			}
			else if (slot == 34)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837730);
			}
			else if (slot == 35)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837734);
			}
			else if (slot == 36)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837738);
			}
		}
		else if(type.equals("crystal_balls"))
		{
			// Crystal balls use the same shape as rings and amulets, with 21 entries from slot 0
			// to slot 20.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837583);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837584);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837595);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837602);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837603);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837604);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837605);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837606);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837607);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837608);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837585);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837586);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837587);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837588);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837589);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837590);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837591);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837592);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837593);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837594);
			}
			else if (slot == 20)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837596);
			}
		}
		else if(type.equals("hats"))
		{
			// The hats mapping is likewise mirrored slot for slot by the hats branch of loadSlots.
			if(slot == 0)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837893);
			}
			else if (slot == 1)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837894);
			}
			else if (slot == 2)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837905);
			}
			else if (slot == 3)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837908);
			}
			else if (slot == 4)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837909);
			}
			else if (slot == 5)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837910);
			}
			else if (slot == 6)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837911);
			}
			else if (slot == 7)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837912);
			}
			else if (slot == 8)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837913);
			}
			else if (slot == 9)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837914);
			}
			else if (slot == 10)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837895);
			}
			else if (slot == 11)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837896);
			}
			else if (slot == 12)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837897);
			}
			else if (slot == 13)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837898);
			}
			else if (slot == 14)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837899);
			}
			else if (slot == 15)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837900);
			}
			else if (slot == 16)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837901);
			}
			else if (slot == 17)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837902);
			}
			else if (slot == 18)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837903);
			}
			else if (slot == 19)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837904);
			}
			else if (slot == 20)
			{
				return BitmapFactory.decodeResource(getResources(), 2130837906);
			}
		}
		
		// Reached for an unrecognised type or a slot beyond the branch's range, such as shields
		// slot 25. It returns the shields slot-1 image instead of null.
		return BitmapFactory.decodeResource(getResources(), 2130837894);
	}
	
	/**
	 * Drops the references to every decoded bitmap so they can be collected, and releases
	 * inventory. Rects, paints and labels are kept. It runs either from setAnimating(false) when
	 * no draw is in progress, or at the end of onDraw once activity has been nulled.
	 */
	private void clearData()
	{
		topBarBitmap = null;
		sideBarBitmap = null;
		headerBitmap = null;		 
		slotBitmap1 = null;	
		slotBitmap2 = null;
		slotBitmap3 = null;
		slotBitmap4 = null;
		slotBitmap5 = null;
		slotBitmap6 = null;
		slotBitmap7 = null;
		slotBitmap8 = null;
		slotBitmap9 = null;
		slotBitmap10 = null;
		slotBitmap11 = null;
		slotBitmap12 = null;
		slotBitmap13 = null;
		slotBitmap14 = null;
		slotBitmap15 = null;
		slotBitmap16 = null;
		slotBitmap17 = null;
		slotBitmap18 = null;
		slotBitmap19 = null;
		slotBitmap20 = null;
		slotBitmap21 = null;
		slotBitmap22 = null;
		slotBitmap23 = null;
		slotBitmap24 = null;
		slotBitmap25 = null;
		slotBitmap26 = null;
		slotBitmap27 = null;
		slotBitmap28 = null;
		slotBitmap29 = null;
		slotBitmap30 = null;
		slotBitmap31 = null;
		slotBitmap32 = null;
		slotBitmap33 = null;
		slotBitmap34 = null;
		slotBitmap35 = null;
		slotBitmap36 = null;
		tabBitmap = null;
		altTabBitmap = null;
		selectedTabBitmap = null;
		altSelectedTabBitmap = null;
		shieldsIconBitmap = null;
		wandsIconBitmap = null;
		ringsIconBitmap = null;
		amuletsIconBitmap = null;
		dragonsIconBitmap = null;
		crystalBallsIconBitmap = null;
		hatsIconBitmap = null;
		selectionMarkerBitmap = null;
		wizardFrameBitmap = null;
		wizardPortraitBitmap = null;
		footerBitmap = null;
		// Released before the reference is dropped, since afterwards no one holds it to release
		// it.
		inventory.release();
		inventory = null;
		gameData = null;
		
		Log.d("MainEquipmentPanel", "clear up data");
	}
	
	/**
	 * Draws the character portrait and its frame. The first call decodes both and places them
	 * below the top bar, aligned with the left edge of dragonsTabRect, so it must run after onDraw
	 * has created that rect. Later calls reuse the results.
	 */
	private void drawWizard(Canvas canvas)
	{   	
	    if(wizardFrameBitmap == null)
	    {
	    	wizardFrameBitmap = BitmapFactory.decodeResource(getResources(), 2130837938);
	    	wizardFrameSourceRect = new Rect(0, 0, wizardFrameBitmap.getWidth(), wizardFrameBitmap.getHeight());
	    	
		    // The gap below the top bar is a third of the frame's width. For example, a 90-pixel
		    // frame and a 20-pixel top bar give a rect top of 30 + 20 = 50.
		    int topMargin = wizardFrameBitmap.getWidth() / 3;
		    
	    	wizardFrameRect = new Rect();
	    	wizardFrameRect.left = dragonsTabRect.left;
	    	// The frame keeps its natural size plus sizeGrowth in both directions, like the slots
	    	// and tabs.
	    	wizardFrameRect.right = wizardFrameRect.left + wizardFrameBitmap.getWidth() + sizeGrowth;
	    	wizardFrameRect.top = topMargin + topBarSourceRect.bottom;   	
	    	wizardFrameRect.bottom = wizardFrameRect.top + wizardFrameBitmap.getHeight() + sizeGrowth;
	    	
	        // pick the portrait for the current character
	    	String player = gameData.getCurrentChar();

	    	// Only the six names compared here are given a portrait. The choice is made once, on
	    	// the first call, so a change of character is not picked up later.
	    	if(player.equals("wizard1"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838137);
	    	}
	    	else if(player.equals("wizard2"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838141);
	    	}
	    	else if(player.equals("wizard3"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838145);
	    	} 
	    	else if(player.equals("wizard4"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838149);
	    	}
	    	else if(player.equals("wizard5"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838153);
	    	}
	    	else if(player.equals("wizard6"))
	    	{
		    	wizardPortraitBitmap = BitmapFactory.decodeResource(getResources(), 2130838157);
	    	}
	    }
    	
        // The portrait is drawn with the frame's source rect and destination, so it is scaled as
        // if it had the frame's size. The frame is drawn afterwards so it sits on top.
        canvas.drawBitmap(wizardPortraitBitmap, wizardFrameSourceRect, wizardFrameRect, null);
    	canvas.drawBitmap(wizardFrameBitmap, wizardFrameSourceRect, wizardFrameRect, null);
	}

	/**
	 * Rebuilds the slot row for a category. Each branch reads the equipped level and item count,
	 * decodes slot 1 to learn the slot size, and places slotRect1 at the left border just above
	 * the bottom bar, shifted so the equipped item is near the left. The remaining slots are
	 * chained to its right, unused bitmaps are nulled, and the labels are set. It reads getWidth
	 * and getHeight and sizeGrowth, so it belongs after the first onDraw has computed them; an
	 * unknown type changes nothing but the marker.
	 */
	private void loadSlots(String type)
    {
    	// The marker is decoded once and kept across category changes.
    	if(selectionMarkerBitmap == null)
    	{
    		selectionMarkerBitmap = BitmapFactory.decodeResource(getResources(), 2130837555);
    	}
    	
		if(type.equals("shields"))
		{
	        // The equipped level becomes the marker position and scroll anchor; the max value
	        // limits which slots are usable.
	        selectedLevel = gameData.getEquipedShield();
	        ownedCount = gameData.getMaxShield();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			// Slot 1's bitmap is decoded first because its size defines slotSourceRect and the
			// size of every rect in the row.
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837992);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			// Every slot in the row is the same size: the image's own size plus sizeGrowth. For
			// example, 60 + 12 gives 72 by 72.
			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			// With a 72-pixel slot, a view height of 800, a 20-pixel top bar and a 16-pixel side
			// bar, slotRect1 spans x 16 to 88 and y 708 to 780, which is just above the bottom
			// bar.
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	// The shift is selectedLevel × width − 2 × width, applied only when positive, so
	        	// it puts the equipped slot in the second position. For level 5 and width 72 the
	        	// shift is 360 − 144 = 216, slotRect1.left becomes −200, and slot 5 starts at −200
	        	// + 4 × 72 = 88, one slot in from the border. Levels 1 and 2 leave the row
	        	// unshifted.
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			// Each rect starts at the previous one's right edge with the same top and bottom, so
			// the row stays gap-free and a drag only has to add one delta to every rect.
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130838003);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130838007);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130838008);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130838009);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130838010);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130838011);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130838012);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130838013);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837993);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837994);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837995);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837996);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837997);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837998);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837999);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130838000);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130838001);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130838002);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130838004);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
			
			// Nulling the unused bitmaps is what hides slots 21 to 36 left over from a dragons
			// row, because drawing, labels, the marker and touch tests all check these for null.
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// Shield labels are fixed strings for slots 1 to 20.
			slotLabel1 = "+1";
			slotLabel2 = "+2";
			slotLabel3 = "+5";
			slotLabel4 = "+10";
			slotLabel5 = "+15";
			slotLabel6 = "+20";
			slotLabel7 = "+30";
			slotLabel8 = "+40";
			slotLabel9 = "+50";
			slotLabel10 = "+60";
			
			slotLabel11 = "+70";
			slotLabel12 = "+90";
			slotLabel13 = "+110";
			slotLabel14 = "+130";
			slotLabel15 = "+150";
			slotLabel16 = "+170";
			slotLabel17 = "+190";
			slotLabel18 = "+210";
			slotLabel19 = "+230";
			slotLabel20 = "+250";
		}
		else if(type.equals("wands"))
		{
	        // Wands read their level with getWand rather than a getEquiped method, the same getter
	        // onDraw uses for the wands icon.
	        selectedLevel = gameData.getWand();
	        ownedCount = gameData.getMaxWand();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			// The wand row decodes 15 slot images, from the same resources getSlotBitmap returns
			// for wand slots 1 to 15.
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130838075);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130838081);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130838087);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130838093);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130838099);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130838105);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130838111);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130838117);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130838123);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130838040);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130838046);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130838052);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130838058);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130838064);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130838070);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			// Nulling starts at 16 here, so slotBitmap16 being null is how the scroll limit in
			// onTouchEvent recognises a 15-slot row.
			slotBitmap16 = null;
			slotBitmap17 = null;
			slotBitmap18 = null;
			slotBitmap19 = null;
			slotBitmap20 = null;
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// The wand labels are percentages, unlike the other categories' plain numbers.
			slotLabel1 = "+10%";
			slotLabel2 = "+20%";
			slotLabel3 = "+30%";
			slotLabel4 = "+50%";
			slotLabel5 = "+70%";
			slotLabel6 = "+100%";
			slotLabel7 = "+125%";
			slotLabel8 = "+150%";
			slotLabel9 = "+175%";
			
			slotLabel10 = "+200%";
			slotLabel11 = "+250%";
			slotLabel12 = "+275%";
			slotLabel13 = "+300%";
			slotLabel14 = "+350%";
			slotLabel15 = "+400%";
			// Labels 16 to 20 become empty strings; drawSlotLabels skips those slots anyway
			// because their bitmaps are null.
			slotLabel16 = "";
			slotLabel17 = "";
			slotLabel18 = "";
			slotLabel19 = "";
			slotLabel20 = "";
		}
		else if(type.equals("rings"))
		{
	        // Rings read the equipped level and count from their own getters; the rest of the
	        // layout is identical to shields.
	        selectedLevel = gameData.getEquipedRing();
	        ownedCount = gameData.getMaxRing();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837962);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130837973);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130837982);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130837983);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130837984);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130837985);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130837986);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130837987);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130837988);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837963);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837964);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837965);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837966);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837967);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837968);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837969);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130837970);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130837971);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130837972);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130837974);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
			
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// The ring labels are fixed strings, from +1 up to +500.
			slotLabel1 = "+1";
			slotLabel2 = "+2";
			slotLabel3 = "+5";
			slotLabel4 = "+10";
			slotLabel5 = "+20";
			slotLabel6 = "+40";
			slotLabel7 = "+60";
			slotLabel8 = "+80";
			slotLabel9 = "+100";
			slotLabel10 = "+120";
			
			slotLabel11 = "+140";
			slotLabel12 = "+160";
			slotLabel13 = "+180";
			slotLabel14 = "+200";
			slotLabel15 = "+250";
			slotLabel16 = "+300";
			slotLabel17 = "+350";
			slotLabel18 = "+400";
			slotLabel19 = "+450";
			slotLabel20 = "+500";
		}
		else if(type.equals("amulets"))
		{
	        // The amulet branch reads its values through the getters named Necklace.
	        selectedLevel = gameData.getEquipedNecklace();
	        ownedCount = gameData.getMaxNecklace();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837505);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130837516);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130837518);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130837519);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130837520);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130837521);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130837522);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130837523);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130837524);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837506);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837507);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837508);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837509);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837510);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837511);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837512);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130837513);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130837514);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130837515);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130837517);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
		
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// The amulet labels are fixed strings, from +1 up to +150.
			slotLabel1 = "+1";
			slotLabel2 = "+2";
			slotLabel3 = "+3";
			slotLabel4 = "+5";
			slotLabel5 = "+7";
			slotLabel6 = "+10";
			slotLabel7 = "+15";
			slotLabel8 = "+20";
			slotLabel9 = "+25";
			slotLabel10 = "+30";
			
			slotLabel11 = "+35";
			slotLabel12 = "+40";
			slotLabel13 = "+45";
			slotLabel14 = "+50";
			slotLabel15 = "+60";
			slotLabel16 = "+70";
			slotLabel17 = "+80";
			slotLabel18 = "+90";
			slotLabel19 = "+100";
			slotLabel20 = "+150";
		}
		else if(type.equals("dragons"))
		{
	        // The dragon row is indexed through a_2.petIndex here and through a_2.petCode for labels and
	        // equipping, the same pairing the tab icon in onDraw uses. ownedCount comes from
	        // getHighestPetIndex rather than a max getter.
	        selectedLevel = a_2.petIndex(gameData.getSelectedPet());
	        // When this is 36 or more, every dragon slot is usable; the slot 21 to 36 checks
	        // elsewhere compare against this same value.
	        ownedCount = gameData.getHighestPetIndex();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			// The dragon row uses the same layout code as the others but runs to 36 slots, which
			// is the only case where rects 21 to 36 get real positions.
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837665);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130837710);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130837753);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130837785);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130837789);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130837793);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130837797);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130837801);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130837805);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837625);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837629);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837633);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837637);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837641);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837645);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837649);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130837653);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130837657);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130837661);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130837670);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
		
			// Rects 21 to 36 are assigned new objects here, replacing the empty Rects they start
			// with; the scroll code then keeps shifting them like the rest.
			slotBitmap21 = BitmapFactory.decodeResource(getResources(), 2130837674);
			slotRect21 = new Rect(slotRect20.right, slotRect20.top, slotRect20.right + scaledWidth, slotRect20.bottom);

			slotBitmap22 = BitmapFactory.decodeResource(getResources(), 2130837678);
			slotRect22 = new Rect(slotRect21.right, slotRect21.top, slotRect21.right + scaledWidth, slotRect21.bottom);

			slotBitmap23 = BitmapFactory.decodeResource(getResources(), 2130837682);
			slotRect23 = new Rect(slotRect22.right, slotRect22.top, slotRect22.right + scaledWidth, slotRect22.bottom);

			slotBitmap24 = BitmapFactory.decodeResource(getResources(), 2130837686);
			slotRect24 = new Rect(slotRect23.right, slotRect23.top, slotRect23.right + scaledWidth, slotRect23.bottom);

			slotBitmap25 = BitmapFactory.decodeResource(getResources(), 2130837690);
			slotRect25 = new Rect(slotRect24.right, slotRect24.top, slotRect24.right + scaledWidth, slotRect24.bottom);

			slotBitmap26 = BitmapFactory.decodeResource(getResources(), 2130837694);
			slotRect26 = new Rect(slotRect25.right, slotRect25.top, slotRect25.right + scaledWidth, slotRect25.bottom);

			slotBitmap27 = BitmapFactory.decodeResource(getResources(), 2130837698);
			slotRect27 = new Rect(slotRect26.right, slotRect26.top, slotRect26.right + scaledWidth, slotRect26.bottom);

			slotBitmap28 = BitmapFactory.decodeResource(getResources(), 2130837702);
			slotRect28 = new Rect(slotRect27.right, slotRect27.top, slotRect27.right + scaledWidth, slotRect27.bottom);

			slotBitmap29 = BitmapFactory.decodeResource(getResources(), 2130837706);
			slotRect29 = new Rect(slotRect28.right, slotRect28.top, slotRect28.right + scaledWidth, slotRect28.bottom);

			slotBitmap30 = BitmapFactory.decodeResource(getResources(), 2130837714);
			slotRect30 = new Rect(slotRect29.right, slotRect29.top, slotRect29.right + scaledWidth, slotRect29.bottom);

			slotBitmap31 = BitmapFactory.decodeResource(getResources(), 2130837718);
			slotRect31 = new Rect(slotRect30.right, slotRect30.top, slotRect30.right + scaledWidth, slotRect30.bottom);

			slotBitmap32 = BitmapFactory.decodeResource(getResources(), 2130837722);
			slotRect32 = new Rect(slotRect31.right, slotRect31.top, slotRect31.right + scaledWidth, slotRect31.bottom);

			slotBitmap33 = BitmapFactory.decodeResource(getResources(), 2130837726);
			slotRect33 = new Rect(slotRect32.right, slotRect32.top, slotRect32.right + scaledWidth, slotRect32.bottom);

			slotBitmap34 = BitmapFactory.decodeResource(getResources(), 2130837730);
			slotRect34 = new Rect(slotRect33.right, slotRect33.top, slotRect33.right + scaledWidth, slotRect33.bottom);

			slotBitmap35 = BitmapFactory.decodeResource(getResources(), 2130837734);
			slotRect35 = new Rect(slotRect34.right, slotRect34.top, slotRect34.right + scaledWidth, slotRect34.bottom);

			slotBitmap36 = BitmapFactory.decodeResource(getResources(), 2130837738);
			slotRect36 = new Rect(slotRect35.right, slotRect35.top, slotRect35.right + scaledWidth, slotRect35.bottom);
			
			// Dragon labels come from item data rather than fixed strings. Each a_2.petMonster result is
			// dereferenced directly, so every index from 1 to 36 has to resolve to an item.
			slotLabel1 = "+ " + a_2.petMonster(a_2.petCode(1)).attack;
			slotLabel2 = "+ " + a_2.petMonster(a_2.petCode(2)).attack;
			slotLabel3 = "+ " + a_2.petMonster(a_2.petCode(3)).attack;
			slotLabel4 = "+ " + a_2.petMonster(a_2.petCode(4)).attack;
			slotLabel5 = "+ " + a_2.petMonster(a_2.petCode(5)).attack;
			slotLabel6 = "+ " + a_2.petMonster(a_2.petCode(6)).attack;
			slotLabel7 = "+ " + a_2.petMonster(a_2.petCode(7)).attack;
			slotLabel8 = "+ " + a_2.petMonster(a_2.petCode(8)).attack;
			slotLabel9 = "+ " + a_2.petMonster(a_2.petCode(9)).attack;
			slotLabel10 = "+ " + a_2.petMonster(a_2.petCode(10)).attack;
			
			slotLabel11 = "+ " + a_2.petMonster(a_2.petCode(11)).attack;
			slotLabel12 = "+ " + a_2.petMonster(a_2.petCode(12)).attack;
			slotLabel13 = "+ " + a_2.petMonster(a_2.petCode(13)).attack;
			slotLabel14 = "+ " + a_2.petMonster(a_2.petCode(14)).attack;
			slotLabel15 = "+ " + a_2.petMonster(a_2.petCode(15)).attack;
			slotLabel16 = "+ " + a_2.petMonster(a_2.petCode(16)).attack;
			slotLabel17 = "+ " + a_2.petMonster(a_2.petCode(17)).attack;
			slotLabel18 = "+ " + a_2.petMonster(a_2.petCode(18)).attack;
			slotLabel19 = "+ " + a_2.petMonster(a_2.petCode(19)).attack;
			
			slotLabel20 = "+ " + a_2.petMonster(a_2.petCode(20)).attack;
			slotLabel21 = "+ " + a_2.petMonster(a_2.petCode(21)).attack;
			slotLabel22 = "+ " + a_2.petMonster(a_2.petCode(22)).attack;
			slotLabel23 = "+ " + a_2.petMonster(a_2.petCode(23)).attack;
			slotLabel24 = "+ " + a_2.petMonster(a_2.petCode(24)).attack;
			slotLabel25 = "+ " + a_2.petMonster(a_2.petCode(25)).attack;
			slotLabel26 = "+ " + a_2.petMonster(a_2.petCode(26)).attack;
			slotLabel27 = "+ " + a_2.petMonster(a_2.petCode(27)).attack;
			slotLabel28 = "+ " + a_2.petMonster(a_2.petCode(28)).attack;
			slotLabel29 = "+ " + a_2.petMonster(a_2.petCode(29)).attack;
			
			slotLabel30 = "+ " + a_2.petMonster(a_2.petCode(30)).attack;
			slotLabel31 = "+ " + a_2.petMonster(a_2.petCode(31)).attack;
			slotLabel32 = "+ " + a_2.petMonster(a_2.petCode(32)).attack;
			slotLabel33 = "+ " + a_2.petMonster(a_2.petCode(33)).attack;
			slotLabel34 = "+ " + a_2.petMonster(a_2.petCode(34)).attack;
			slotLabel35 = "+ " + a_2.petMonster(a_2.petCode(35)).attack;
			slotLabel36 = "+ " + a_2.petMonster(a_2.petCode(36)).attack;
		}
		else if(type.equals("crystal_balls"))
		{
	        // The crystal ball row has 20 slots like shields, rings, amulets and hats.
	        selectedLevel = gameData.getEquipedCrystalBall();
	        ownedCount = gameData.getMaxCrystalBall();
	        
			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837584);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130837595);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130837602);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130837603);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130837604);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130837605);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130837606);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130837607);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130837608);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837585);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837586);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837587);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837588);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837589);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837590);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837591);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130837592);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130837593);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130837594);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130837596);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
		
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// The crystal ball labels are fixed strings, from +1 up to +700.
			slotLabel1 = "+1";
			slotLabel2 = "+2";
			slotLabel3 = "+5";
			slotLabel4 = "+10";
			slotLabel5 = "+20";
			slotLabel6 = "+40";
			slotLabel7 = "+60";
			slotLabel8 = "+80";
			slotLabel9 = "+100";
			slotLabel10 = "+150";
			
			slotLabel11 = "+200";
			slotLabel12 = "+250";
			slotLabel13 = "+300";
			slotLabel14 = "+350";
			slotLabel15 = "+400";
			slotLabel16 = "+450";
			slotLabel17 = "+500";
			slotLabel18 = "+550";
			slotLabel19 = "+600";
			slotLabel20 = "+700";
		}
		else if(type.equals("hats"))
		{
	        // The hats row likewise has 20 slots and keeps the same shift rule for the equipped
	        // level.
	        selectedLevel = gameData.getEquipedHat();
	        ownedCount = gameData.getMaxHat();

			int screenWidth = getWidth();
			int screenHeight = getHeight();
			
			slotBitmap1 = BitmapFactory.decodeResource(getResources(), 2130837894);
			int slotWidth = slotBitmap1.getWidth();
			int slotHeight = slotBitmap1.getHeight(); 
			slotSourceRect = new Rect(0, 0, slotWidth, slotHeight);

			int scaledWidth = slotWidth + sizeGrowth;
			int scaledHeight = slotHeight + sizeGrowth;
			
			slotRect1 = new Rect(sideBarSourceRect.right, screenHeight - scaledHeight - topBarSourceRect.bottom, sideBarSourceRect.right + scaledWidth, screenHeight - topBarSourceRect.bottom);  
			// shift the row so the equipped item starts near the left
	        if(selectedLevel * scaledWidth - (scaledWidth << 1) > 0)
	        {
	        	slotRect1.left = slotRect1.left - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        	slotRect1.right = slotRect1.right - (selectedLevel * scaledWidth - (scaledWidth << 1));
	        }
			
			slotBitmap2 = BitmapFactory.decodeResource(getResources(), 2130837905);
			slotRect2 = new Rect(slotRect1.right, slotRect1.top, slotRect1.right + scaledWidth, slotRect1.bottom);
			
			slotBitmap3 = BitmapFactory.decodeResource(getResources(), 2130837908);
			slotRect3 = new Rect(slotRect2.right, slotRect2.top, slotRect2.right + scaledWidth, slotRect2.bottom);
			
			slotBitmap4 = BitmapFactory.decodeResource(getResources(), 2130837909);
			slotRect4 = new Rect(slotRect3.right, slotRect3.top, slotRect3.right + scaledWidth, slotRect3.bottom);
			
			slotBitmap5 = BitmapFactory.decodeResource(getResources(), 2130837910);
			slotRect5 = new Rect(slotRect4.right, slotRect4.top, slotRect4.right + scaledWidth, slotRect4.bottom);
			
			slotBitmap6 = BitmapFactory.decodeResource(getResources(), 2130837911);
			slotRect6 = new Rect(slotRect5.right, slotRect5.top, slotRect5.right + scaledWidth, slotRect5.bottom);
			
			slotBitmap7 = BitmapFactory.decodeResource(getResources(), 2130837912);
			slotRect7 = new Rect(slotRect6.right, slotRect6.top, slotRect6.right + scaledWidth, slotRect6.bottom);
			
			slotBitmap8 = BitmapFactory.decodeResource(getResources(), 2130837913);
			slotRect8 = new Rect(slotRect7.right, slotRect7.top, slotRect7.right + scaledWidth, slotRect7.bottom);
			
			slotBitmap9 = BitmapFactory.decodeResource(getResources(), 2130837914);
			slotRect9 = new Rect(slotRect8.right, slotRect8.top, slotRect8.right + scaledWidth, slotRect8.bottom);
			
			slotBitmap10 = BitmapFactory.decodeResource(getResources(), 2130837895);
			slotRect10 = new Rect(slotRect9.right, slotRect9.top, slotRect9.right + scaledWidth, slotRect9.bottom);
			
			slotBitmap11 = BitmapFactory.decodeResource(getResources(), 2130837896);
			slotRect11 = new Rect(slotRect10.right, slotRect10.top, slotRect10.right + scaledWidth, slotRect10.bottom);
			
			slotBitmap12 = BitmapFactory.decodeResource(getResources(), 2130837897);
			slotRect12 = new Rect(slotRect11.right, slotRect11.top, slotRect11.right + scaledWidth, slotRect11.bottom);
			
			slotBitmap13 = BitmapFactory.decodeResource(getResources(), 2130837898);
			slotRect13 = new Rect(slotRect12.right, slotRect12.top, slotRect12.right + scaledWidth, slotRect12.bottom);
			
			slotBitmap14 = BitmapFactory.decodeResource(getResources(), 2130837899);
			slotRect14 = new Rect(slotRect13.right, slotRect13.top, slotRect13.right + scaledWidth, slotRect13.bottom);
			
			slotBitmap15 = BitmapFactory.decodeResource(getResources(), 2130837900);
			slotRect15 = new Rect(slotRect14.right, slotRect14.top, slotRect14.right + scaledWidth, slotRect14.bottom);
			
			slotBitmap16 = BitmapFactory.decodeResource(getResources(), 2130837901);
			slotRect16 = new Rect(slotRect15.right, slotRect15.top, slotRect15.right + scaledWidth, slotRect15.bottom);
			
			slotBitmap17 = BitmapFactory.decodeResource(getResources(), 2130837902);
			slotRect17 = new Rect(slotRect16.right, slotRect16.top, slotRect16.right + scaledWidth, slotRect16.bottom);
			
			slotBitmap18 = BitmapFactory.decodeResource(getResources(), 2130837903);
			slotRect18 = new Rect(slotRect17.right, slotRect17.top, slotRect17.right + scaledWidth, slotRect17.bottom);
			
			slotBitmap19 = BitmapFactory.decodeResource(getResources(), 2130837904);
			slotRect19 = new Rect(slotRect18.right, slotRect18.top, slotRect18.right + scaledWidth, slotRect18.bottom);
			
			slotBitmap20 = BitmapFactory.decodeResource(getResources(), 2130837906);
			slotRect20 = new Rect(slotRect19.right, slotRect19.top, slotRect19.right + scaledWidth, slotRect19.bottom);
		
			slotBitmap21 = null;
			slotBitmap22 = null;
			slotBitmap23 = null;
			slotBitmap24 = null;
			slotBitmap25 = null;
			slotBitmap26 = null;
			slotBitmap27 = null;
			slotBitmap28 = null;
			slotBitmap29 = null;
			slotBitmap30 = null;
			slotBitmap31 = null;
			slotBitmap32 = null;
			slotBitmap33 = null;
			slotBitmap34 = null;
			slotBitmap35 = null;
			slotBitmap36 = null;
			
			// The hat labels are fixed strings, from +1 up to +150.
			slotLabel1 = "+1";
			slotLabel2 = "+2";
			slotLabel3 = "+5";
			slotLabel4 = "+10";
			slotLabel5 = "+15";
			slotLabel6 = "+20";
			slotLabel7 = "+25";
			slotLabel8 = "+30";
			slotLabel9 = "+35";
			slotLabel10 = "+40";
			
			slotLabel11 = "+50";
			slotLabel12 = "+60";
			slotLabel13 = "+70";
			slotLabel14 = "+80";
			slotLabel15 = "+90";
			slotLabel16 = "+100";
			slotLabel17 = "+110";
			slotLabel18 = "+120";
			slotLabel19 = "+130";
			slotLabel20 = "+150";
		}
	}
	
	/**
	 * Draws each visible slot's label with its baseline on the slot's top edge, so the text sits
	 * just above the slot image, indented by a third of the unscaled slot width.
	 */
	private void drawSlotLabels(Canvas canvas)
	{		
		// The paint is created once, and its text size comes from a_2.fitTextSize called with the
		// sample "+100000" and the slot 1 width of the category shown at that time.
		if(slotLabelPaint == null)
		{
			slotLabelPaint = new Paint();
			slotLabelPaint.setARGB(255, 10, 20, 50);
			
			a_2.fitTextSize(slotLabelPaint, "+100000", slotBitmap1.getWidth());
		}
		
		// For a 60-pixel slot image the label starts 20 pixels into the slot, whatever sizeGrowth
		// is.
		int leftMargin = slotBitmap1.getWidth() / 3;
		int canvasWidth = canvas.getWidth();
		
		// A slot is drawn only when it overlaps the canvas horizontally. For example, with a
		// 480-wide canvas, a rect from −80 to −8 is skipped and one from 470 to 542 is drawn.
		if(slotRect1.right > 0 && slotRect1.left < canvasWidth)
		{
			// Slots 1 to 14 are drawn without a null test because every category fills at least 15
			// slots.
			canvas.drawText(slotLabel1, slotRect1.left + leftMargin, slotRect1.top, slotLabelPaint);
		}
		
		if(slotRect2.right > 0 && slotRect2.left < canvasWidth)
		{
			canvas.drawText(slotLabel2, slotRect2.left + leftMargin, slotRect2.top, slotLabelPaint);
		}
		
    	if(slotRect3.right > 0 && slotRect3.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel3, slotRect3.left + leftMargin, slotRect3.top, slotLabelPaint);
    	}
		
    	if(slotRect4.right > 0 && slotRect4.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel4, slotRect4.left + leftMargin, slotRect4.top, slotLabelPaint);
    	}
		
    	if(slotRect5.right > 0 && slotRect5.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel5, slotRect5.left + leftMargin, slotRect5.top, slotLabelPaint);
    	}
		
    	if(slotRect6.right > 0 && slotRect6.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel6, slotRect6.left + leftMargin, slotRect6.top, slotLabelPaint);
    	}
    	
    	if(slotRect7.right > 0 && slotRect7.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel7, slotRect7.left + leftMargin, slotRect7.top, slotLabelPaint);
    	}
    	
    	if(slotRect8.right > 0 && slotRect8.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel8, slotRect8.left + leftMargin, slotRect8.top, slotLabelPaint);
    	}
    	
    	if(slotRect9.right > 0 && slotRect9.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel9, slotRect9.left + leftMargin, slotRect9.top, slotLabelPaint);
    	}
    	
    	if(slotRect10.right > 0 && slotRect10.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel10, slotRect10.left + leftMargin, slotRect10.top, slotLabelPaint);
    	}
    	
    	if(slotRect11.right > 0 && slotRect11.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel11, slotRect11.left + leftMargin, slotRect11.top, slotLabelPaint);
    	}
    	
    	if(slotRect12.right > 0 && slotRect12.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel12, slotRect12.left + leftMargin, slotRect12.top, slotLabelPaint);
    	}
    	
    	if(slotRect13.right > 0 && slotRect13.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel13, slotRect13.left + leftMargin, slotRect13.top, slotLabelPaint);
    	}
    	
    	if(slotRect14.right > 0 && slotRect14.left < canvasWidth)
    	{
    		canvas.drawText(slotLabel14, slotRect14.left + leftMargin, slotRect14.top, slotLabelPaint);
    	}
    	
    	// From slot 15 upward the null bitmap test comes first, so labels of slots the current
    	// category lacks are not drawn even if their rects are on screen.
    	if(slotBitmap15 != null && (slotRect15.right > 0 && slotRect15.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel15, slotRect15.left + leftMargin, slotRect15.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap16 != null && (slotRect16.right > 0 && slotRect16.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel16, slotRect16.left + leftMargin, slotRect16.top, slotLabelPaint);
    	}		
    	
    	if(slotBitmap17 != null && (slotRect17.right > 0 && slotRect17.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel17, slotRect17.left + leftMargin, slotRect17.top, slotLabelPaint);
    	}		
    	
    	if(slotBitmap18 != null && (slotRect18.right > 0 && slotRect18.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel18, slotRect18.left + leftMargin, slotRect18.top, slotLabelPaint);
    	}		
    	
    	if(slotBitmap19 != null && (slotRect19.right > 0 && slotRect19.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel19, slotRect19.left + leftMargin, slotRect19.top, slotLabelPaint);
    	}		
    	
    	if(slotBitmap20 != null && (slotRect20.right > 0 && slotRect20.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel20, slotRect20.left + leftMargin, slotRect20.top, slotLabelPaint);
    	}
    	
    	// Only the dragon row has non-null bitmaps at 21 to 36, so these labels appear for dragons
    	// alone.
    	if(slotBitmap21 != null && (slotRect21.right > 0 && slotRect21.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel21, slotRect21.left + leftMargin, slotRect21.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap22 != null && (slotRect22.right > 0 && slotRect22.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel22, slotRect22.left + leftMargin, slotRect22.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap23 != null && (slotRect23.right > 0 && slotRect23.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel23, slotRect23.left + leftMargin, slotRect23.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap24 != null && (slotRect24.right > 0 && slotRect24.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel24, slotRect24.left + leftMargin, slotRect24.top, slotLabelPaint);
    	}    	
    	
    	if(slotBitmap25 != null && (slotRect25.right > 0 && slotRect25.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel25, slotRect25.left + leftMargin, slotRect25.top, slotLabelPaint);
    	}    	
    	
    	if(slotBitmap26 != null && (slotRect26.right > 0 && slotRect26.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel26, slotRect26.left + leftMargin, slotRect26.top, slotLabelPaint);
    	}    	
    	
    	if(slotBitmap27 != null && (slotRect27.right > 0 && slotRect27.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel27, slotRect27.left + leftMargin, slotRect27.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap28 != null && (slotRect28.right > 0 && slotRect28.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel28, slotRect28.left + leftMargin, slotRect28.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap29 != null && (slotRect29.right > 0 && slotRect29.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel29, slotRect29.left + leftMargin, slotRect29.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap30 != null && (slotRect30.right > 0 && slotRect30.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel30, slotRect30.left + leftMargin, slotRect30.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap31 != null && (slotRect31.right > 0 && slotRect31.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel31, slotRect31.left + leftMargin, slotRect31.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap32 != null && (slotRect32.right > 0 && slotRect32.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel32, slotRect32.left + leftMargin, slotRect32.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap33 != null && (slotRect33.right > 0 && slotRect33.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel33, slotRect33.left + leftMargin, slotRect33.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap34 != null && (slotRect34.right > 0 && slotRect34.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel34, slotRect34.left + leftMargin, slotRect34.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap35 != null && (slotRect35.right > 0 && slotRect35.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel35, slotRect35.left + leftMargin, slotRect35.top, slotLabelPaint);
    	}
    	
    	if(slotBitmap36 != null && (slotRect36.right > 0 && slotRect36.left < canvasWidth))
    	{
    		canvas.drawText(slotLabel36, slotRect36.left + leftMargin, slotRect36.top, slotLabelPaint);
    	}
	}
	
	/**
	 * Draws four stat lines, each a caption followed by its value, starting one line height below
	 * wandsTabRect at x = headerRect.left, so it must run after onDraw has built those rects. The
	 * line tied to the selected category is drawn entirely in the green highlight paint.
	 */
	private void drawStats(Canvas canvas)
	{
		// All three paints are created together on the first call and share one text size.
		if(statLabelPaint == null)
		{
			statLabelPaint = new Paint();
			statLabelPaint.setARGB(255, 10, 20, 50);
				
			// The text size is fitted by a_2.fitTextSize using a sample string and the slot width
			// of the category loaded first.
			a_2.fitTextSize(statLabelPaint, "abcdefgh", slotBitmap1.getWidth());
			
			statValuePaint = new Paint();
			statValuePaint.setARGB(255, 100, 20, 100);
			// The value paint takes whatever text size the label paint holds after the fitting
			// call, so caption and number match in height.
			statValuePaint.setTextSize(statLabelPaint.getTextSize());
			
			highlightPaint = new Paint();
			highlightPaint.setARGB(255, 40, 240, 40);
			// The highlight paint takes the same size, so switching a line between normal and
			// highlighted does not move any text.
			highlightPaint.setTextSize(statValuePaint.getTextSize());
		}
		
		// The line spacing below is this text size times 1.2. For a size of 24 the baselines are
		// b, b + 28.8, b + 57.6 and b + 86.4.
		int lineHeight = (int) statLabelPaint.getTextSize();
		int leftMargin = headerRect.left;
		// The first baseline is one text height below the bottom of the wands tab, which keeps the
		// text clear of the tabs in the left column.
		int baseLine = wandsTabRect.bottom + lineHeight;
    	
		// the stat boosted by the selected item type is highlighted
		if(selectedType.equals("hats") || selectedType.equals("wands"))
		{
			canvas.drawText(firstStatLabel, leftMargin, baseLine, highlightPaint);
			// The value's x offset is always measured with statLabelPaint; since all paints share
			// its text size, the width is the same whichever paint draws the caption.
			float leftTextMargin = statLabelPaint.measureText(firstStatLabel);
			canvas.drawText("" + firstStatValue, leftMargin + leftTextMargin, baseLine, highlightPaint);
		}
		else
		{
			canvas.drawText(firstStatLabel, leftMargin, baseLine, statLabelPaint);
			float leftTextMargin = statLabelPaint.measureText(firstStatLabel);
			canvas.drawText("" + firstStatValue, leftMargin + leftTextMargin, baseLine, statValuePaint);
		}
		
		// Shields and amulets both highlight the second line, matching the equip handlers, which
		// recompute secondStatValue for those two categories.
		if(selectedType.equals("shields") || selectedType.equals("amulets"))
		{
			// The doubles are cast to float so fractional offsets such as 28.8 are kept rather
			// than truncated.
			canvas.drawText(secondStatLabel, leftMargin, (float)(baseLine+1.2*lineHeight), highlightPaint);
			float secondTextMargin = statLabelPaint.measureText(secondStatLabel);
			canvas.drawText("" + secondStatValue, leftMargin + secondTextMargin, (float)(baseLine+1.2*lineHeight), highlightPaint);
		}
		else
		{
			canvas.drawText(secondStatLabel, leftMargin, (float)(baseLine+1.2*lineHeight), statLabelPaint);
			float secondTextMargin = statLabelPaint.measureText(secondStatLabel);
			canvas.drawText("" + secondStatValue, leftMargin + secondTextMargin, (float)(baseLine+1.2*lineHeight), statValuePaint);
		}
		
		// Rings and crystal balls highlight the third line, the value both of their equip handlers
		// recompute.
		if(selectedType.equals("rings") || selectedType.equals("crystal_balls"))
		{
			canvas.drawText(thirdStatLabel, leftMargin, (float)(baseLine+2.4*lineHeight), highlightPaint);
			float thirdTextMargin = statLabelPaint.measureText(thirdStatLabel);
			canvas.drawText("" + thirdStatValue, leftMargin + thirdTextMargin, (float)(baseLine+2.4*lineHeight), highlightPaint);
		}
		else
		{
			canvas.drawText(thirdStatLabel, leftMargin, (float)(baseLine+2.4*lineHeight), statLabelPaint);
			float thirdTextMargin = statLabelPaint.measureText(thirdStatLabel);
			canvas.drawText("" + thirdStatValue, leftMargin + thirdTextMargin, (float)(baseLine+2.4*lineHeight), statValuePaint);
		}
		
		// Only dragons highlights the fourth line, whose value comes from the selected pet's
		// attack.
		if(selectedType.equals("dragons"))
		{
			canvas.drawText(fourthStatLabel, leftMargin, (float)(baseLine+3.6*lineHeight), highlightPaint);
			float fourmargin = statLabelPaint.measureText(fourthStatLabel);
			canvas.drawText("" + fourthStatValue, leftMargin + fourmargin, (float)(baseLine+3.6*lineHeight), highlightPaint);
		}
		else
		{
			canvas.drawText(fourthStatLabel, leftMargin, (float)(baseLine+3.6*lineHeight), statLabelPaint);
			float fourmargin = statLabelPaint.measureText(fourthStatLabel);
			canvas.drawText("" + fourthStatValue, leftMargin + fourmargin, (float)(baseLine+3.6*lineHeight), statValuePaint);
		}
	}
	
	/**
	 * Draws the four border strips, each stretching one bitmap over its whole rect. The rects are
	 * built on the first call from the view size at that time.
	 */
	private void drawBars(Canvas canvas)
	{
	    // The top strip is as tall as the top bar image and as wide as the view.
	    if(topBarRect == null)
	    {
	    	topBarRect = new Rect(0, 0, getWidth(), topBarSourceRect.bottom);
	    }
	    
	    if(bottomBarRect == null)
	    {
	    	// The bottom strip reuses the top bar image and its height, so both horizontal borders
	    	// match.
	    	bottomBarRect = new Rect(0, getHeight() - topBarSourceRect.bottom, getWidth(), getHeight());
	    }
	    
	    if(leftBarRect == null)
	    {
	    	leftBarRect = new Rect(0, 0, sideBarSourceRect.right, getHeight());
	    }
	    
	    if(rightBarRect == null)
	    {
	    	// The right strip mirrors the left one, measured from the view's right edge.
	    	rightBarRect = new Rect(getWidth() - sideBarSourceRect.right, 0, getWidth(), getHeight());
	    }
		
		// top border
	    canvas.drawBitmap(topBarBitmap, topBarSourceRect, topBarRect, null);
	    
		// bottom border
		canvas.drawBitmap(topBarBitmap, topBarSourceRect, bottomBarRect, null);
		
		// left border
		canvas.drawBitmap(sideBarBitmap, sideBarSourceRect, leftBarRect, null);
		
		// right border
		canvas.drawBitmap(sideBarBitmap, sideBarSourceRect, rightBarRect, null);
	}
	
	/**
	 * Draws the pressed slot's image at about twice its size near the finger while it is dragged
	 * above the row and nothing has been equipped yet in this gesture.
	 */
	private void drawDraggedItem(Canvas canvas)
	{
		// only draw while an item is dragged up and not yet equipped
		if(!swipedUp || itemEquipped)
		{
			return;
		}
		
		// The rect is rebuilt from the current finger position each frame. For a 60 by 60 slot, a
		// sizeGrowth of 12 and a finger at (300, 400), it spans x 240 to 372 and y 352 to 472.
		equipRect.left = (int) (touchStartX - slotBitmap1.getWidth());
		equipRect.bottom = (int) (touchStartY + slotBitmap1.getHeight()) + sizeGrowth;
		
		// The width is twice the unscaled slot plus sizeGrowth once, while the height is exactly
		// twice the slot, so the dragged copy is slightly wider than it is tall when sizeGrowth is
		// positive.
		equipRect.right = equipRect.left + (slotBitmap1.getWidth() << 1) + sizeGrowth;
		equipRect.top = equipRect.bottom - (slotBitmap1.getHeight() << 1);
		
	    // The same ownership test as the press is repeated here, so a pressedSlot of 0 or one
	    // beyond ownedCount draws nothing.
	    if(pressedSlot == 1 && ownedCount > 0)
	    {
	    	canvas.drawBitmap(slotBitmap1, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 2 && ownedCount >= 2)
	    {
	    	canvas.drawBitmap(slotBitmap2, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 3 && ownedCount >= 3)
	    {
	    	canvas.drawBitmap(slotBitmap3, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 4 && ownedCount >= 4)
	    {
	    	canvas.drawBitmap(slotBitmap4, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 5 && ownedCount >= 5)
	    {
	    	canvas.drawBitmap(slotBitmap5, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 6 && ownedCount >= 6)
	    {
	    	canvas.drawBitmap(slotBitmap6, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 7 && ownedCount >= 7)
	    {
	    	canvas.drawBitmap(slotBitmap7, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 8 && ownedCount >= 8)
	    {
	    	canvas.drawBitmap(slotBitmap8, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 9 && ownedCount >= 9)
	    {
	    	canvas.drawBitmap(slotBitmap9, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 10 && ownedCount >= 10)
	    {
	    	canvas.drawBitmap(slotBitmap10, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 11 && ownedCount >= 11)
	    {
	    	canvas.drawBitmap(slotBitmap11, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 12 && ownedCount >= 12)
	    {
	    	canvas.drawBitmap(slotBitmap12, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 13 && ownedCount >= 13)
	    {
	    	canvas.drawBitmap(slotBitmap13, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 14 && ownedCount >= 14)
	    {
	    	canvas.drawBitmap(slotBitmap14, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 15 && slotBitmap15 != null && ownedCount >= 15)
	    {
	    	// From slot 15 upward a null bitmap also suppresses the drawing.
	    	canvas.drawBitmap(slotBitmap15, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 16 && slotBitmap16 != null && ownedCount >= 16)
	    {
	    	canvas.drawBitmap(slotBitmap16, slotSourceRect, equipRect, null);
	    }	   
	    else if(pressedSlot == 17 && slotBitmap17 != null && ownedCount >= 17)
	    {
	    	canvas.drawBitmap(slotBitmap17, slotSourceRect, equipRect, null);
	    }	   
	    else if(pressedSlot == 18 && slotBitmap18 != null && ownedCount >= 18)
	    {
	    	canvas.drawBitmap(slotBitmap18, slotSourceRect, equipRect, null);
	    }	   
	    else if(pressedSlot == 19 && slotBitmap19 != null && ownedCount >= 19)
	    {
	    	canvas.drawBitmap(slotBitmap19, slotSourceRect, equipRect, null);
	    }	   
	    else if(pressedSlot == 20 && slotBitmap20 != null && ownedCount >= 20)
	    {
	    	canvas.drawBitmap(slotBitmap20, slotSourceRect, equipRect, null);
	    }	   
	    else if(pressedSlot == 21 && slotBitmap21 != null && ownedCount >= 21)
	    {
	    	canvas.drawBitmap(slotBitmap21, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 22 && slotBitmap22 != null && ownedCount >= 22)
	    {
	    	canvas.drawBitmap(slotBitmap22, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 23 && slotBitmap23 != null && ownedCount >= 23)
	    {
	    	canvas.drawBitmap(slotBitmap23, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 24 && slotBitmap24 != null && ownedCount >= 24)
	    {
	    	canvas.drawBitmap(slotBitmap24, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 25 && slotBitmap25 != null && ownedCount >= 25)
	    {
	    	canvas.drawBitmap(slotBitmap25, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 26 && slotBitmap26 != null && ownedCount >= 26)
	    {
	    	canvas.drawBitmap(slotBitmap26, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 27 && slotBitmap27 != null && ownedCount >= 27)
	    {
	    	canvas.drawBitmap(slotBitmap27, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 28 && slotBitmap28 != null && ownedCount >= 28)
	    {
	    	canvas.drawBitmap(slotBitmap28, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 29 && slotBitmap29 != null && ownedCount >= 29)
	    {
	    	canvas.drawBitmap(slotBitmap29, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 30 && slotBitmap30 != null && ownedCount >= 30)
	    {
	    	canvas.drawBitmap(slotBitmap30, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 31 && slotBitmap31 != null && ownedCount >= 31)
	    {
	    	canvas.drawBitmap(slotBitmap31, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 32 && slotBitmap32 != null && ownedCount >= 32)
	    {
	    	canvas.drawBitmap(slotBitmap32, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 33 && slotBitmap33 != null && ownedCount >= 33)
	    {
	    	canvas.drawBitmap(slotBitmap33, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 34 && slotBitmap34 != null && ownedCount >= 34)
	    {
	    	canvas.drawBitmap(slotBitmap34, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 35 && slotBitmap35 != null && ownedCount >= 35)
	    {
	    	canvas.drawBitmap(slotBitmap35, slotSourceRect, equipRect, null);
	    }
	    else if(pressedSlot == 36 && slotBitmap36 != null && ownedCount >= 36)
	    {
	    	canvas.drawBitmap(slotBitmap36, slotSourceRect, equipRect, null);
	    }
	}
	
	/**
	 * Starts the redraw loop when passed true. When passed false, it nulls activity and releases
	 * all data, either at once or, if a draw is running, at the end of that draw. The Boolean
	 * parameter is unboxed here, so a null argument fails.
	 */
	public final void setAnimating(Boolean shouldAnimate) 
	{
		Log.d("mainequipmentpanel", "set animating = " + shouldAnimate);
		// onDraw reads this at the end of each frame to decide whether to request the next one.
		animating = shouldAnimate;
		
		// Passing true only starts the cycle; onDraw keeps it going by invalidating itself for as
		// long as animating stays true.
		if(shouldAnimate)
		{
			Log.d("mainequipmentpanel", "invalidate");
			// Schedules the first onDraw of the loop.
			invalidate();
		}
		else
		{
			// clear up now unless a draw is in progress; onDraw clears up otherwise
			activity = null;
			// drawCompleteFlag is false only between the start and end of onDraw. If a draw is
			// running, clearData is left to the check at the end of onDraw, which sees the null
			// activity.
			if(drawCompleteFlag == true)
			{
				clearData();
			}

			Log.d("MainEquipmentPanel", "done drawing = " + drawCompleteFlag);
		}
	}

	/**
	 * Draws one frame. On the first pass it computes sizeGrowth, loads the slot row, and decodes
	 * and places every tab, icon and decoration. It then draws the background, header, slot row
	 * with tints and marker, tabs, labels, stats, footer, portrait, borders and the dragged item,
	 * in that order, so that later items cover earlier ones.
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		// Marks the draw as in progress so setAnimating(false) leaves the cleanup to this method.
		drawCompleteFlag = false;
		super.onDraw(canvas);

		// The super call is made before the null check, so it runs whether or not a canvas was
		// passed.
		if (canvas == null)
		{
			return;
		}
		
		// Gray is painted first so nothing from a previous frame shows through.
		canvas.drawColor(Color.GRAY);
		
		// The shields icon block runs first on the first frame because it is where sizeGrowth is
		// computed, and every later layout in this method and in loadSlots reads that value.
		if(shieldsIconBitmap == null)
		{
			// getSlotBitmap is called with the stored equipped level, so a level of 0 shows the
			// slot-0 image.
			shieldsIconBitmap = getSlotBitmap("shields", gameData.getEquipedShield());
			// The icon's right edge is placed at 90% of the view width, in the right-hand column
			// shared with the rings and amulets tabs.
			int leftSlotMargin = (int)(getWidth() * 0.9) - shieldsIconBitmap.getWidth();
			int topSlotMargin = (int)(getHeight() / 2);
			shieldsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + shieldsIconBitmap.getWidth(), topSlotMargin + shieldsIconBitmap.getHeight());	
		    // sizeGrowth is the amount needed to bring the icon up to 20% of the view width,
		    // capped at 40% of the icon's size. For a 480-wide view and a 60-pixel icon, the floor
		    // is 96, the raw growth 36 and the cap 24, so 24 is used; on a 250-wide view the floor
		    // of 50 is below 60, so growth is 0.
		    int lowerBound = (int) (getWidth() * 0.2);
		    int buttonSize = shieldsIconBitmap.getWidth();
		    // Growth is 0 whenever the icon already reaches the floor.
		    int growth = (buttonSize < lowerBound ? lowerBound - buttonSize : 0);
		    // The cap keeps grown images to at most 1.4 times their natural size.
		    if(growth > buttonSize * 0.4)
		    {
		    	growth = (int) (buttonSize * 0.4);
		    }
		    Log.d("MainEquipmentPanel", "button size = " + buttonSize + ", growth = " + growth);
		    // From here on every layout adds this value, so it is fixed for the life of the view.
		    sizeGrowth = growth;   
		    // The right-column icons grow leftward and downward, so their right edge stays at 90%
		    // of the width.
		    if(sizeGrowth > 0)
		    {
		    	shieldsIconRect.left = shieldsIconRect.left - sizeGrowth;
		    	shieldsIconRect.bottom = shieldsIconRect.bottom + sizeGrowth;			    	
		    }
		}
		
	    // The icon is drawn first and its tab image after it, in the same place.
	    canvas.drawBitmap(shieldsIconBitmap, slotSourceRect, shieldsIconRect, null);
	    
	    if(headerRect == null)
	    {
		    // The header is centred: middleSlot is half the view width minus half the header
		    // width.
		    int middleSlot = getWidth() / 2 - headerSourceRect.right / 2;
		    int topSlotMargin = (int)(getHeight() * 0.2);
		    // The header grows by half of sizeGrowth on every side, so its centre does not move.
		    headerRect = new Rect(middleSlot - sizeGrowth / 2, topSlotMargin - sizeGrowth / 2, middleSlot + headerSourceRect.right + sizeGrowth / 2, topSlotMargin + headerSourceRect.bottom + sizeGrowth / 2); 		    
	    }
	    canvas.drawBitmap(headerBitmap, headerSourceRect, headerRect, null);
	    
		// This is true on the first frame only; later category changes call loadSlots directly
		// from the tab taps.
		if(slotBitmap1 == null)
		{
			loadSlots(selectedType);
		}
		
	    // The canvas width is the limit for the on-screen test each slot passes before it is
	    // drawn.
	    int canvasWidth = canvas.getWidth();
	    
		// slots the player doesn't own yet are tinted
		Paint slotGrayPaint = new Paint();
		// Opaque white draws the slot bitmaps unchanged. Once the slot number passes ownedCount,
		// the paint is switched to alpha 100 and never switched back in this frame, so every later
		// slot is drawn faded. For example, with ownedCount 3, slots 1 to 3 are normal and slots 4
		// onward are faded.
		slotGrayPaint.setARGB(255, 255, 255, 255);
		
		// Zero or a negative count fades the first slot too, and with it the whole row.
		if(ownedCount <= 0)
		{
			slotGrayPaint.setARGB(100, 100, 10, 10);
		}
	    // Slots 1 to 15 are drawn with only the on-screen test, since every category fills at
	    // least 15 bitmaps.
	    if(slotRect1.right > 0 && slotRect1.left < canvasWidth) canvas.drawBitmap(slotBitmap1, slotSourceRect, slotRect1, slotGrayPaint);
	    // Each test before slot N switches the paint for that slot and for all slots after it.
	    if(ownedCount < 2) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect2.right > 0 && slotRect2.left < canvasWidth) canvas.drawBitmap(slotBitmap2, slotSourceRect, slotRect2, slotGrayPaint);
	    if(ownedCount < 3) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect3.right > 0 && slotRect3.left < canvasWidth) canvas.drawBitmap(slotBitmap3, slotSourceRect, slotRect3, slotGrayPaint);
	    if(ownedCount < 4) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect4.right > 0 && slotRect4.left < canvasWidth) canvas.drawBitmap(slotBitmap4, slotSourceRect, slotRect4, slotGrayPaint);
	    if(ownedCount < 5) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect5.right > 0 && slotRect5.left < canvasWidth) canvas.drawBitmap(slotBitmap5, slotSourceRect, slotRect5, slotGrayPaint);
	    if(ownedCount < 6) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect6.right > 0 && slotRect6.left < canvasWidth) canvas.drawBitmap(slotBitmap6, slotSourceRect, slotRect6, slotGrayPaint);
	    if(ownedCount < 7) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect7.right > 0 && slotRect7.left < canvasWidth) canvas.drawBitmap(slotBitmap7, slotSourceRect, slotRect7, slotGrayPaint);
	    if(ownedCount < 8) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect8.right > 0 && slotRect8.left < canvasWidth) canvas.drawBitmap(slotBitmap8, slotSourceRect, slotRect8, slotGrayPaint);
	    if(ownedCount < 9) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect9.right > 0 && slotRect9.left < canvasWidth) canvas.drawBitmap(slotBitmap9, slotSourceRect, slotRect9, slotGrayPaint);
	    if(ownedCount < 10) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect10.right > 0 && slotRect10.left < canvasWidth) canvas.drawBitmap(slotBitmap10, slotSourceRect, slotRect10, slotGrayPaint);
	    if(ownedCount < 11) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect11.right > 0 && slotRect11.left < canvasWidth) canvas.drawBitmap(slotBitmap11, slotSourceRect, slotRect11, slotGrayPaint);
	    if(ownedCount < 12) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect12.right > 0 && slotRect12.left < canvasWidth) canvas.drawBitmap(slotBitmap12, slotSourceRect, slotRect12, slotGrayPaint);
	    if(ownedCount < 13) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect13.right > 0 && slotRect13.left < canvasWidth) canvas.drawBitmap(slotBitmap13, slotSourceRect, slotRect13, slotGrayPaint);
	    if(ownedCount < 14) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect14.right > 0 && slotRect14.left < canvasWidth) canvas.drawBitmap(slotBitmap14, slotSourceRect, slotRect14, slotGrayPaint);
	    if(ownedCount < 15) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotRect15.right > 0 && slotRect15.left < canvasWidth) canvas.drawBitmap(slotBitmap15, slotSourceRect, slotRect15, slotGrayPaint);	   
	    if(ownedCount < 16) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    // From slot 16 on, a null bitmap skips the slot, which is how rows of 15 or 20 end.
	    if(slotBitmap16 != null && (slotRect16.right > 0 && slotRect16.left < canvasWidth)) canvas.drawBitmap(slotBitmap16, slotSourceRect, slotRect16, slotGrayPaint);
	    if(ownedCount < 17) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap17 != null && (slotRect17.right > 0 && slotRect17.left < canvasWidth)) canvas.drawBitmap(slotBitmap17, slotSourceRect, slotRect17, slotGrayPaint);
	    if(ownedCount < 18) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap18 != null && (slotRect18.right > 0 && slotRect18.left < canvasWidth)) canvas.drawBitmap(slotBitmap18, slotSourceRect, slotRect18, slotGrayPaint);
	    if(ownedCount < 19) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap19 != null && (slotRect19.right > 0 && slotRect19.left < canvasWidth)) canvas.drawBitmap(slotBitmap19, slotSourceRect, slotRect19, slotGrayPaint);
	    if(ownedCount < 20) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap20 != null && (slotRect20.right > 0 && slotRect20.left < canvasWidth)) canvas.drawBitmap(slotBitmap20, slotSourceRect, slotRect20, slotGrayPaint);
	    if(ownedCount < 21) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap21 != null && (slotRect21.right > 0 && slotRect21.left < canvasWidth)) canvas.drawBitmap(slotBitmap21, slotSourceRect, slotRect21, slotGrayPaint);
	    if(ownedCount < 22) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap22 != null && (slotRect22.right > 0 && slotRect22.left < canvasWidth)) canvas.drawBitmap(slotBitmap22, slotSourceRect, slotRect22, slotGrayPaint);
	    if(ownedCount < 23) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap23 != null && (slotRect23.right > 0 && slotRect23.left < canvasWidth)) canvas.drawBitmap(slotBitmap23, slotSourceRect, slotRect23, slotGrayPaint);
	    if(ownedCount < 24) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap24 != null && (slotRect24.right > 0 && slotRect24.left < canvasWidth)) canvas.drawBitmap(slotBitmap24, slotSourceRect, slotRect24, slotGrayPaint);	    
	    if(ownedCount < 25) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap25 != null && (slotRect25.right > 0 && slotRect25.left < canvasWidth)) canvas.drawBitmap(slotBitmap25, slotSourceRect, slotRect25, slotGrayPaint);
	    if(ownedCount < 26) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap26 != null && (slotRect26.right > 0 && slotRect26.left < canvasWidth)) canvas.drawBitmap(slotBitmap26, slotSourceRect, slotRect26, slotGrayPaint);
	    if(ownedCount < 27) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap27 != null && (slotRect27.right > 0 && slotRect27.left < canvasWidth)) canvas.drawBitmap(slotBitmap27, slotSourceRect, slotRect27, slotGrayPaint);
	    if(ownedCount < 28) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap28 != null && (slotRect28.right > 0 && slotRect28.left < canvasWidth)) canvas.drawBitmap(slotBitmap28, slotSourceRect, slotRect28, slotGrayPaint);
	    if(ownedCount < 29) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap29 != null && (slotRect29.right > 0 && slotRect29.left < canvasWidth)) canvas.drawBitmap(slotBitmap29, slotSourceRect, slotRect29, slotGrayPaint);
	    if(ownedCount < 30) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap30 != null && (slotRect30.right > 0 && slotRect30.left < canvasWidth)) canvas.drawBitmap(slotBitmap30, slotSourceRect, slotRect30, slotGrayPaint);
	    if(ownedCount < 31) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap31 != null && (slotRect31.right > 0 && slotRect31.left < canvasWidth)) canvas.drawBitmap(slotBitmap31, slotSourceRect, slotRect31, slotGrayPaint);
	    if(ownedCount < 32) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap32 != null && (slotRect32.right > 0 && slotRect32.left < canvasWidth)) canvas.drawBitmap(slotBitmap32, slotSourceRect, slotRect32, slotGrayPaint);
	    if(ownedCount < 33) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap33 != null && (slotRect33.right > 0 && slotRect33.left < canvasWidth)) canvas.drawBitmap(slotBitmap33, slotSourceRect, slotRect33, slotGrayPaint);
	    if(ownedCount < 34) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap34 != null && (slotRect34.right > 0 && slotRect34.left < canvasWidth)) canvas.drawBitmap(slotBitmap34, slotSourceRect, slotRect34, slotGrayPaint);
	    if(ownedCount < 35) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap35 != null && (slotRect35.right > 0 && slotRect35.left < canvasWidth)) canvas.drawBitmap(slotBitmap35, slotSourceRect, slotRect35, slotGrayPaint);
	    if(ownedCount < 36) slotGrayPaint.setARGB(100, 100, 10, 10); 
	    if(slotBitmap36 != null && (slotRect36.right > 0 && slotRect36.left < canvasWidth)) canvas.drawBitmap(slotBitmap36, slotSourceRect, slotRect36, slotGrayPaint);

	    // The marker's top-left corner is put at the slot's right edge minus half the unscaled
	    // slot width, and half its height below the top. For a slot from x 88 to 160 with a 60 by
	    // 60 image at top 708, that is (130, 738).
	    int markerOffsetX = slotBitmap1.getWidth() / 2;
	    int markerOffsetY = slotBitmap1.getHeight() / 2;

	    // Only one marker is drawn. From 15 upward it also needs the slot's bitmap to exist, so a
	    // stored level beyond the row's length shows no marker.
	    if(selectedLevel == 1) canvas.drawBitmap(selectionMarkerBitmap, slotRect1.right - markerOffsetX, slotRect1.top + markerOffsetY, null);
	    else if(selectedLevel == 2) canvas.drawBitmap(selectionMarkerBitmap, slotRect2.right - markerOffsetX, slotRect2.top + markerOffsetY, null);
	    else if(selectedLevel == 3) canvas.drawBitmap(selectionMarkerBitmap, slotRect3.right - markerOffsetX, slotRect3.top + markerOffsetY, null);
	    else if(selectedLevel == 4) canvas.drawBitmap(selectionMarkerBitmap, slotRect4.right - markerOffsetX, slotRect4.top + markerOffsetY, null);
	    else if(selectedLevel == 5) canvas.drawBitmap(selectionMarkerBitmap, slotRect5.right - markerOffsetX, slotRect5.top + markerOffsetY, null);
	    else if(selectedLevel == 6) canvas.drawBitmap(selectionMarkerBitmap, slotRect6.right - markerOffsetX, slotRect6.top + markerOffsetY, null);
	    else if(selectedLevel == 7) canvas.drawBitmap(selectionMarkerBitmap, slotRect7.right - markerOffsetX, slotRect7.top + markerOffsetY, null);
	    else if(selectedLevel == 8) canvas.drawBitmap(selectionMarkerBitmap, slotRect8.right - markerOffsetX, slotRect8.top + markerOffsetY, null);
	    else if(selectedLevel == 9) canvas.drawBitmap(selectionMarkerBitmap, slotRect9.right - markerOffsetX, slotRect9.top + markerOffsetY, null);
	    else if(selectedLevel == 10) canvas.drawBitmap(selectionMarkerBitmap, slotRect10.right - markerOffsetX, slotRect10.top + markerOffsetY, null);
	    else if(selectedLevel == 11) canvas.drawBitmap(selectionMarkerBitmap, slotRect11.right - markerOffsetX, slotRect11.top + markerOffsetY, null);
	    else if(selectedLevel == 12) canvas.drawBitmap(selectionMarkerBitmap, slotRect12.right - markerOffsetX, slotRect12.top + markerOffsetY, null);
	    else if(selectedLevel == 13) canvas.drawBitmap(selectionMarkerBitmap, slotRect13.right - markerOffsetX, slotRect13.top + markerOffsetY, null);
	    else if(selectedLevel == 14) canvas.drawBitmap(selectionMarkerBitmap, slotRect14.right - markerOffsetX, slotRect14.top + markerOffsetY, null);
	    else if(selectedLevel == 15 && slotBitmap15 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect15.right - markerOffsetX, slotRect15.top + markerOffsetY, null);
	    else if(selectedLevel == 16 && slotBitmap16 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect16.right - markerOffsetX, slotRect16.top + markerOffsetY, null);
	    else if(selectedLevel == 17 && slotBitmap17 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect17.right - markerOffsetX, slotRect17.top + markerOffsetY, null);
	    else if(selectedLevel == 18 && slotBitmap18 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect18.right - markerOffsetX, slotRect18.top + markerOffsetY, null);
	    else if(selectedLevel == 19 && slotBitmap19 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect19.right - markerOffsetX, slotRect19.top + markerOffsetY, null);
	    else if(selectedLevel == 20 && slotBitmap20 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect20.right - markerOffsetX, slotRect20.top + markerOffsetY, null);
	    else if(selectedLevel == 21 && slotBitmap21 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect21.right - markerOffsetX, slotRect21.top + markerOffsetY, null);
	    else if(selectedLevel == 22 && slotBitmap22 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect22.right - markerOffsetX, slotRect22.top + markerOffsetY, null);
	    else if(selectedLevel == 23 && slotBitmap23 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect23.right - markerOffsetX, slotRect23.top + markerOffsetY, null);
	    else if(selectedLevel == 24 && slotBitmap24 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect24.right - markerOffsetX, slotRect24.top + markerOffsetY, null);	    	    
	    else if(selectedLevel == 25 && slotBitmap25 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect25.right - markerOffsetX, slotRect25.top + markerOffsetY, null);	    	    
	    else if(selectedLevel == 26 && slotBitmap26 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect26.right - markerOffsetX, slotRect26.top + markerOffsetY, null);	    	    
	    else if(selectedLevel == 27 && slotBitmap27 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect27.right - markerOffsetX, slotRect27.top + markerOffsetY, null);
	    else if(selectedLevel == 28 && slotBitmap28 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect28.right - markerOffsetX, slotRect28.top + markerOffsetY, null);
	    else if(selectedLevel == 29 && slotBitmap29 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect29.right - markerOffsetX, slotRect29.top + markerOffsetY, null);
	    else if(selectedLevel == 30 && slotBitmap30 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect30.right - markerOffsetX, slotRect30.top + markerOffsetY, null);
	    else if(selectedLevel == 31 && slotBitmap31 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect31.right - markerOffsetX, slotRect31.top + markerOffsetY, null);
	    else if(selectedLevel == 32 && slotBitmap32 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect32.right - markerOffsetX, slotRect32.top + markerOffsetY, null);
	    else if(selectedLevel == 30 && slotBitmap30 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect30.right - markerOffsetX, slotRect30.top + markerOffsetY, null);
	    else if(selectedLevel == 31 && slotBitmap31 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect31.right - markerOffsetX, slotRect31.top + markerOffsetY, null);
	    else if(selectedLevel == 32 && slotBitmap32 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect32.right - markerOffsetX, slotRect32.top + markerOffsetY, null);
	    else if(selectedLevel == 33 && slotBitmap33 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect33.right - markerOffsetX, slotRect33.top + markerOffsetY, null);
	    else if(selectedLevel == 34 && slotBitmap34 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect34.right - markerOffsetX, slotRect34.top + markerOffsetY, null);
	    else if(selectedLevel == 35 && slotBitmap35 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect35.right - markerOffsetX, slotRect35.top + markerOffsetY, null);
	    else if(selectedLevel == 36 && slotBitmap36 != null) canvas.drawBitmap(selectionMarkerBitmap, slotRect36.right - markerOffsetX, slotRect36.top + markerOffsetY, null);
	    
	    // Both standard tab images are decoded on the first frame, before any tab rect is built,
	    // because all later tab rects take their size from tabBitmap.
	    if(tabBitmap == null)
	    {
	    	tabBitmap = BitmapFactory.decodeResource(getResources(), 2130838027);
	    	selectedTabBitmap = BitmapFactory.decodeResource(getResources(), 2130837883);
	    	
	    	// Every tab uses this one source rect, so the selected and alternate tab images are
	    	// drawn as if they had tabBitmap's size.
	    	tabSourceRect = new Rect(0, 0, tabBitmap.getWidth(), tabBitmap.getHeight());
	    	int leftSlotMargin = (int)(getWidth() * 0.9) - tabBitmap.getWidth();
	    	int topSlotMargin = (int)(getHeight() / 2);
	    	// The shields tab shares the anchor of the shields icon and grows left and down by
	    	// sizeGrowth, like the icon.
	    	shieldsTabRect = new Rect(leftSlotMargin - sizeGrowth, topSlotMargin, leftSlotMargin + tabBitmap.getWidth(), topSlotMargin + tabBitmap.getHeight() + sizeGrowth);
	    }
	    
	    // The selected category's tab uses the selected image of its pair; the others use the
	    // plain one.
	    if(selectedType.equals("shields"))
	    {
	    	canvas.drawBitmap(selectedTabBitmap, tabSourceRect, shieldsTabRect, null);
	    }
	    else
	    {
	    	canvas.drawBitmap(tabBitmap, tabSourceRect, shieldsTabRect, null);
	    }
	    
		// The wands icon sits in the left-hand column at 10% of the width and at half the height,
		// growing right and down.
		if(wandsIconBitmap == null)
		{
			wandsIconBitmap = getSlotBitmap("wands", gameData.getWand());
			// The left-column items grow rightward, so their left edge stays at 10% of the width.
			int leftSlotMargin = (int)(getWidth() * 0.1);
			int topSlotMargin = (int)(getHeight() / 2);
			wandsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + wandsIconBitmap.getWidth(), topSlotMargin + wandsIconBitmap.getHeight());
			// sizeGrowth is already set here, because the shields block above computes it on the
			// same first frame.
			if(sizeGrowth > 0)
		    {
				wandsIconRect.right = wandsIconRect.right + sizeGrowth;
				wandsIconRect.bottom = wandsIconRect.bottom + sizeGrowth;
		    }
		}
	    
	    canvas.drawBitmap(wandsIconBitmap, slotSourceRect, wandsIconRect, null);
	    
	    if(wandsTabRect == null)
	    {
		    int leftSlotMargin = (int)(getWidth() * 0.1);
		    int topSlotMargin = (int)(getHeight() / 2);
		    // The wands tab grows right and down from the same corner as the wands icon.
		    wandsTabRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + tabBitmap.getWidth() + sizeGrowth, topSlotMargin + tabBitmap.getHeight() + sizeGrowth);
	    }
	    
	    if(selectedType.equals("wands"))
	    {
		    canvas.drawBitmap(selectedTabBitmap, tabSourceRect, wandsTabRect, null);
	    }
	    else
	    {
		    canvas.drawBitmap(tabBitmap, tabSourceRect, wandsTabRect, null);
	    }
	    
	    // The rings icon sits in the right column at a third of the height, above the shields
	    // icon.
	    if(ringsIconBitmap == null)
		{
			ringsIconBitmap = getSlotBitmap("rings", gameData.getEquipedRing());
			// The same right-edge anchoring as shields keeps the right column aligned at 90% of
			// the width.
			int leftSlotMargin = (int)(getWidth() * 0.9) - ringsIconBitmap.getWidth();
			int topSlotMargin = (int)(getHeight() / 3);
			ringsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + ringsIconBitmap.getWidth(), topSlotMargin + ringsIconBitmap.getHeight());
			if(sizeGrowth > 0)
		    {
				ringsIconRect.left = ringsIconRect.left - sizeGrowth;
				ringsIconRect.bottom = ringsIconRect.bottom + sizeGrowth;
		    }
		}
	    
	    canvas.drawBitmap(ringsIconBitmap, slotSourceRect, ringsIconRect, null);
	    
	    if(ringsTabRect == null)
	    {	    
	    	// The alternate tab pair is decoded inside the rings block, so it exists before the
	    	// amulets tab below first uses it in the same frame.
	    	altTabBitmap = BitmapFactory.decodeResource(getResources(), 2130837557);	    	
		    int leftSlotMargin = (int)(getWidth() * 0.9) - tabBitmap.getWidth();
		    int topSlotMargin = (int)(getHeight() / 3);
		    ringsTabRect = new Rect(leftSlotMargin - sizeGrowth, topSlotMargin, leftSlotMargin + tabBitmap.getWidth(), topSlotMargin + tabBitmap.getHeight() + sizeGrowth);

		    // The selected alternate tab image is decoded in the same one-time block, after the
		    // rect.
		    altSelectedTabBitmap = BitmapFactory.decodeResource(getResources(), 2130837881);
	    }
	    
	    if(selectedType.equals("rings"))
	    {
		    // Rings and amulets use the alternate pair for both their selected and unselected
		    // states.
		    canvas.drawBitmap(altSelectedTabBitmap, tabSourceRect, ringsTabRect, null);
	    }
	    else
	    {
		    canvas.drawBitmap(altTabBitmap, tabSourceRect, ringsTabRect, null);
	    }
	    
	    if(amuletsIconBitmap == null)
		{
			// The amulets icon is the top item of the right column, at a fifth of the height.
			amuletsIconBitmap = getSlotBitmap("amulets", gameData.getEquipedNecklace());
			int leftSlotMargin = (int)(getWidth() * 0.9) - amuletsIconBitmap.getWidth();
			int topSlotMargin = (int)(getHeight() / 5);
			amuletsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + amuletsIconBitmap.getWidth(), topSlotMargin + amuletsIconBitmap.getHeight());	
			if(sizeGrowth > 0)
		    {
		    	amuletsIconRect.left = amuletsIconRect.left - sizeGrowth;
		    	amuletsIconRect.bottom = amuletsIconRect.bottom + sizeGrowth;
		    }
		}
	    
	    canvas.drawBitmap(amuletsIconBitmap, slotSourceRect, amuletsIconRect, null);
	    
		if(amuletsTabRect == null)
		{
			int leftSlotMargin = (int)(getWidth() * 0.9) - tabBitmap.getWidth();
			int topSlotMargin = (int)(getHeight() / 5);
			// The amulets tab's left edge also sets the footer's left edge later in this method.
			amuletsTabRect = new Rect(leftSlotMargin - sizeGrowth, topSlotMargin, leftSlotMargin + tabBitmap.getWidth(), topSlotMargin + tabBitmap.getHeight() + sizeGrowth);
		}
	    
	    if(selectedType.equals("amulets"))
	    {
	    	canvas.drawBitmap(altSelectedTabBitmap, tabSourceRect, amuletsTabRect, null);
	    }
	    else
	    {
	    	canvas.drawBitmap(altTabBitmap, tabSourceRect, amuletsTabRect, null);
	    }
	    
	    if(dragonsIconBitmap == null)
		{
			// The dragons icon is chosen through a_2.petIndex of the selected pet, the same value
			// loadSlots uses as the dragon row's selectedLevel.
			dragonsIconBitmap = getSlotBitmap("dragons", a_2.petIndex(gameData.getSelectedPet()));
			int leftSlotMargin = (int)(getWidth() * 0.1);
			int topSlotMargin = (int)(getHeight() / 4);
			dragonsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + dragonsIconBitmap.getWidth(), topSlotMargin + dragonsIconBitmap.getHeight());
			if(sizeGrowth > 0)
		    {
				dragonsIconRect.right = dragonsIconRect.right + sizeGrowth;
				dragonsIconRect.bottom = dragonsIconRect.bottom + sizeGrowth;
		    }
		}
	    
	    canvas.drawBitmap(dragonsIconBitmap, slotSourceRect, dragonsIconRect, null);
	    
	    if(dragonsTabRect == null)
	    {
		    int leftSlotMargin = (int)(getWidth() * 0.1);
		    int topSlotMargin = (int)(getHeight() / 4);
		    // The dragons tab's left edge also sets the portrait's left edge in drawWizard.
		    dragonsTabRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + tabBitmap.getWidth() + sizeGrowth, topSlotMargin + tabBitmap.getHeight() + sizeGrowth);
	    }
	    
	    if(selectedType.equals("dragons"))
	    {
		    canvas.drawBitmap(selectedTabBitmap, tabSourceRect, dragonsTabRect, null);
	    }
	    else
	    {
		    canvas.drawBitmap(tabBitmap, tabSourceRect, dragonsTabRect, null);
	    }
	    
	    if(crystalBallsIconBitmap == null)
		{
	    	crystalBallsIconBitmap = getSlotBitmap("crystal_balls", gameData.getEquipedCrystalBall());
			// The crystal ball icon is centred horizontally at a quarter of the height.
			int leftSlotMargin = (int)(getWidth() * 0.5 - crystalBallsIconBitmap.getWidth() / 2);
			int topSlotMargin = (int)(getHeight() / 4);
			crystalBallsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + crystalBallsIconBitmap.getWidth(), topSlotMargin + crystalBallsIconBitmap.getHeight());
			// The centred items grow by half of sizeGrowth on each side, so their centre stays
			// fixed.
			if(sizeGrowth > 0)
		    {
				crystalBallsIconRect.left = crystalBallsIconRect.left - sizeGrowth / 2;
				crystalBallsIconRect.right = crystalBallsIconRect.right + sizeGrowth / 2;
				crystalBallsIconRect.top = crystalBallsIconRect.top - sizeGrowth / 2;
				crystalBallsIconRect.bottom = crystalBallsIconRect.bottom + sizeGrowth / 2;
		    }
		}
	    
	    canvas.drawBitmap(crystalBallsIconBitmap, slotSourceRect, crystalBallsIconRect, null);
	    
	    if(crystalBallsTabRect == null)
	    {
		    int leftSlotMargin = (int)(getWidth() * 0.5 - tabBitmap.getWidth() / 2);
		    int topSlotMargin = (int)(getHeight() / 4);
		    // The crystal ball tab grows evenly on all four sides, matching its icon.
		    crystalBallsTabRect = new Rect(leftSlotMargin - sizeGrowth / 2, topSlotMargin - sizeGrowth / 2, leftSlotMargin + tabBitmap.getWidth() + sizeGrowth / 2, topSlotMargin + tabBitmap.getHeight() + sizeGrowth / 2);
	    }
	    
	    if(selectedType.equals("crystal_balls"))
	    {
		    canvas.drawBitmap(selectedTabBitmap, tabSourceRect, crystalBallsTabRect, null);
	    }
	    else
	    {
		    canvas.drawBitmap(tabBitmap, tabSourceRect, crystalBallsTabRect, null);
	    }
	    
	    if(hatsIconBitmap == null)
		{
			hatsIconBitmap = getSlotBitmap("hats", gameData.getEquipedHat());
			// The hats icon is centred horizontally, just below the top bar.
			int leftSlotMargin = (int)(getWidth() * 0.5 - hatsIconBitmap.getWidth() / 2);
			// The gap below the top bar is a third of the tab width. For a 90-pixel tab and a
			// 20-pixel bar the icon's top is at 50.
			int topSlotMargin = topBarSourceRect.bottom + tabBitmap.getWidth() / 3;
			hatsIconRect = new Rect(leftSlotMargin, topSlotMargin, leftSlotMargin + hatsIconBitmap.getWidth(), topSlotMargin + hatsIconBitmap.getHeight());
			if(sizeGrowth > 0)
		    {
				hatsIconRect.left = hatsIconRect.left - sizeGrowth / 2;
				hatsIconRect.right = hatsIconRect.right + sizeGrowth / 2;
				hatsIconRect.bottom = hatsIconRect.bottom + sizeGrowth;
		    }
		}
	    
	    canvas.drawBitmap(hatsIconBitmap, slotSourceRect, hatsIconRect, null);
	    
	    if(hatsTabRect == null)
	    {	    	
		    // The hats tab uses the same top as the hats icon, computed in two steps.
		    int topSlotMargin = tabBitmap.getWidth() / 3;
		    int leftSlotMargin = (int)(getWidth() * 0.5 - tabBitmap.getWidth() / 2);
		    topSlotMargin = topBarSourceRect.bottom + topSlotMargin;
		    // The hats tab grows sideways by half of sizeGrowth on each side and downward by the
		    // full amount, matching its icon.
		    hatsTabRect = new Rect(leftSlotMargin - sizeGrowth / 2, topSlotMargin, leftSlotMargin + tabBitmap.getWidth() + sizeGrowth / 2, topSlotMargin + tabBitmap.getHeight() + sizeGrowth);
	    }
	    
	    if(selectedType.equals("hats"))
	    {
		    canvas.drawBitmap(selectedTabBitmap, tabSourceRect, hatsTabRect, null);
	    }
	    else
	    {
		    canvas.drawBitmap(tabBitmap, tabSourceRect, hatsTabRect, null);
	    }
	    
	    // The labels are drawn after the slots so the text is not covered by the next slot's
	    // image.
	    drawSlotLabels(canvas);
	    // Stats are drawn after all tab rects exist, because drawStats reads wandsTabRect and
	    // headerRect.
	    drawStats(canvas);
	    
	    if(footerBitmap == null)
	    {
	    	// The footer is decoded and placed only once, on the first frame.
	    	footerBitmap = BitmapFactory.decodeResource(getResources(), 2130837915);
	    	
	    	footerSourceRect = new Rect(0, 0, footerBitmap.getWidth(), footerBitmap.getHeight());
	    	int topMargin = footerBitmap.getWidth() / 3;
		    int leftMargin = footerBitmap.getWidth();		    
		    // The footer's left edge ends up aligned with the amulets tab, in the right-hand
		    // column.
		    leftMargin = amuletsTabRect.left;
		    
		    footerRect = new Rect();
	    	footerRect.left = leftMargin;
	    	footerRect.right = footerRect.left + footerBitmap.getWidth() + sizeGrowth;
	    	// The footer's top is a third of its own width below the top bar, the same rule
	    	// drawWizard uses for the portrait.
	    	footerRect.top = topMargin + topBarSourceRect.bottom;   	
	    	footerRect.bottom = footerRect.top + footerBitmap.getHeight() + sizeGrowth;	    	
	    }
	    
	    // The footer is drawn before the portrait, and both before the borders.
	    canvas.drawBitmap(footerBitmap, footerSourceRect, footerRect, null);
	    // drawWizard runs after dragonsTabRect has been built earlier in this method, because its
	    // first call aligns the portrait with that tab.
	    drawWizard(canvas);

	    // The borders are drawn after the scrolling row, so slots moved past either side are
	    // covered by the border strips.
	    drawBars(canvas);
	    
	    // The dragged item is drawn last so it appears above the borders and tabs it passes over.
	    drawDraggedItem(canvas);
	    
		// prepare for next frame if animating
		if(animating)
		{			
			// Invalidating inside onDraw schedules the next frame. waitForNextFrame then holds
			// this draw until the limiter allows the next one, which sets the loop's pace.
			invalidate();
			animationTimer.waitForNextFrame();
		}
		
		// if no other activities are using this then clear up all the data
		if(activity == null)
		{
			// A null activity here means setAnimating(false) arrived while this draw was running,
			// so the release it skipped happens now.
			clearData();
		}
		
		// Cleared last, so setAnimating(false) can only release data directly between frames.
		drawCompleteFlag = true;
	}
	
	/**
	 * Handles one-finger gestures: a press picks a slot or a tab, a sideways move scrolls the row,
	 * and a move above the row drags the pressed item and equips it when the finger enters the
	 * selected category's tab. It always returns true so the view receives every event of the
	 * gesture.
	 */
	@Override 
	public boolean onTouchEvent(MotionEvent event) 
	{
		// The action is compared as a whole value, as returned by getAction.
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			// The press point is kept as the start of both the sideways and the upward drag.
			touchStartX = event.getX();
			touchStartY = event.getY();
			// Touching enables sideways scrolling for the moves that follow.
			touching = true;
			
			// reset flags
			swipedUp = false;
			// Both flags are cleared on each new press, so one gesture can equip at most once.
			itemEquipped = false;
			
			// see which slot was pressed, or which tab or button was tapped
		    pressedSlot = 0;
		    
		    // The first match wins, in this order: usable slots, then tabs, then the portrait and
		    // the footer. A press on an unusable slot (number above ownedCount) falls through to
		    // the tab and button tests and otherwise leaves pressedSlot at 0.
		    if(slotRect1.contains((int)touchStartX, (int)touchStartY) && ownedCount > 0) 
		    {
		    	pressedSlot = 1;
		    }
		    else if(slotRect2.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 2) 
		    {
		    	pressedSlot = 2;
		    }
		    else if(slotRect3.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 3) 
		    {
		    	pressedSlot = 3;
		    }
		    else if(slotRect4.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 4) 
		    {
		    	pressedSlot = 4;
		    }
		    else if(slotRect5.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 5) 
		    {
		    	pressedSlot = 5;
		    } 
		    else if(slotRect6.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 6) 
		    {
		    	pressedSlot = 6;
		    }	
		    else if(slotRect7.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 7) 
		    {
		    	pressedSlot = 7;
		    }	 
		    else if(slotRect8.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 8) 
		    {
		    	pressedSlot = 8;
		    }	
		    else if(slotRect9.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 9) 
		    {
		    	pressedSlot = 9;
		    }
		    else if(slotRect10.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 10) 
		    {
		    	pressedSlot = 10;
		    }
		    else if(slotRect11.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 11) 
		    {
		    	pressedSlot = 11;
		    }
		    else if(slotRect12.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 12) 
		    {
		    	pressedSlot = 12;
		    }
		    else if(slotRect13.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 13) 
		    {
		    	pressedSlot = 13;
		    }
		    else if(slotRect14.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 14) 
		    {
		    	pressedSlot = 14;
		    }
		    else if(slotRect15.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 15) 
		    {
		    	// Slot 15 is tested without a bitmap check, since every category fills it.
		    	pressedSlot = 15;
		    }
		    else if(slotBitmap16 != null && slotRect16.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 16) 
		    {
		    	pressedSlot = 16;
		    }
		    else if(slotBitmap17 != null && slotRect17.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 17) 
		    {
		    	pressedSlot = 17;
		    }
		    else if(slotBitmap18 != null && slotRect18.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 18) 
		    {
		    	pressedSlot = 18;
		    }
		    else if(slotBitmap19 != null && slotRect19.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 19) 
		    {
		    	pressedSlot = 19;
		    }
		    else if(slotBitmap20 != null && slotRect20.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 20) 
		    {
		    	pressedSlot = 20;
		    }
		    else if(slotBitmap21 != null && slotRect21.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 21) 
		    {
		    	pressedSlot = 21;
		    }
		    else if(slotBitmap22 != null && slotRect22.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 22) 
		    {
		    	pressedSlot = 22;
		    }
		    else if(slotBitmap23 != null && slotRect23.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 23) 
		    {
		    	pressedSlot = 23;
		    }
		    else if(slotBitmap24 != null && slotRect24.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 24) 
		    {
		    	pressedSlot = 24;
		    }
		    else if(slotBitmap25 != null && slotRect25.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 25) 
		    {
		    	pressedSlot = 25;
		    }
		    else if(slotBitmap26 != null && slotRect26.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 26) 
		    {
		    	pressedSlot = 26;
		    }
		    else if(slotBitmap27 != null && slotRect27.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 27) 
		    {
		    	pressedSlot = 27;
		    }
		    else if(slotBitmap28 != null && slotRect28.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 28) 
		    {
		    	pressedSlot = 28;
		    }
		    else if(slotBitmap29 != null && slotRect29.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 29) 
		    {
		    	pressedSlot = 29;
		    }
		    else if(slotBitmap30 != null && slotRect30.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 30) 
		    {
		    	pressedSlot = 30;
		    }
		    else if(slotBitmap31 != null && slotRect31.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 31) 
		    {
		    	pressedSlot = 31;
		    }
		    else if(slotBitmap32 != null && slotRect32.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 32) 
		    {
		    	pressedSlot = 32;
		    }
		    else if(slotBitmap33 != null && slotRect33.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 33) 
		    {
		    	pressedSlot = 33;
		    }
		    else if(slotBitmap34 != null && slotRect34.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 34) 
		    {
		    	pressedSlot = 34;
		    }
		    else if(slotBitmap35 != null && slotRect35.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 35) 
		    {
		    	pressedSlot = 35;
		    }
		    else if(slotBitmap36 != null && slotRect36.contains((int)touchStartX, (int)touchStartY) && ownedCount >= 36) 
		    {
		    	pressedSlot = 36;
		    }
		    else if(shieldsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	// A tab tap changes the category and rebuilds the row at once, which also resets
		    	// the scroll so the equipped item is near the left again.
		    	selectedType = "shields";
		    	// Tapping the already selected tab reloads it too, which brings the scroll back to
		    	// the equipped item.
		    	loadSlots(selectedType);
		    }	
		    else if(wandsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "wands";
		    	loadSlots(selectedType);
		    }	
		    else if(ringsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "rings";
		    	loadSlots(selectedType);
		    }
		    else if(amuletsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "amulets";
		    	loadSlots(selectedType);
		    }	
		    else if(dragonsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "dragons";
		    	loadSlots(selectedType);
		    }	
		    else if(crystalBallsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "crystal_balls";		    	
		    	loadSlots(selectedType);
		    }	
		    else if(hatsTabRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	selectedType = "hats";		    	
		    	loadSlots(selectedType);
		    }
		    else if(wizardFrameRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	// A tap on the portrait or the footer hands control back to the activity.
		    	this.activity.returnToMain();
		    }
		    else if(footerRect.contains((int)touchStartX, (int)touchStartY)) 
		    {
		    	// The footer has the same effect as the portrait.
		    	this.activity.returnToMain();
		    }
		}
		
		// in the middle of a drag
		if(event.getAction() == MotionEvent.ACTION_MOVE) 
		{	    	
			// Move coordinates are read each time, whether or not the row is scrolling.
			float newX = event.getX();
			float newY = event.getY();
			
			// After the finger leaves the row upward, touching is false and the row stops
			// following sideways movement for the rest of the gesture.
			if(touching)	{
				// The delta covers only the movement since the previous event. For example, moving
				// from x 200 to x 215 gives +15, so each slot moves 15 pixels right.
				dragDeltaX = newX - touchStartX;
				// The start point is moved to the current position so the next delta is relative
				// to this event.
				touchStartX = newX;
				
				// ensure boundaries
				if((slotRect1.left > sideBarSourceRect.right + 0 && dragDeltaX > 0) || (slotBitmap16 == null && slotRect15.right < getWidth() - sideBarSourceRect.right && dragDeltaX < 0)
						 || (slotBitmap20 != null && slotBitmap21 == null && slotRect20.right < getWidth() - sideBarSourceRect.right && dragDeltaX < 0) ||
						 (slotBitmap36 != null  && slotRect36.right < getWidth() - sideBarSourceRect.right && dragDeltaX < 0))
				{
					// at the end of the row, don't scroll further
				}
				else
				{
					// Reached only when no end condition holds. Scrolling right stops once slot
					// 1's left edge is past the left border, and scrolling left stops once the
					// last slot's right edge is inside the right border, where the last slot is
					// 15, 20 or 36 depending on which bitmaps are null. Since the check runs
					// before the move, one move can overshoot by up to its own delta.
					slotRect1.left = slotRect1.left + (int)dragDeltaX;
					slotRect1.right = slotRect1.right + (int)dragDeltaX;
					slotRect2.left = slotRect2.left + (int)dragDeltaX;
					slotRect2.right = slotRect2.right + (int)dragDeltaX;
					slotRect3.left = slotRect3.left + (int)dragDeltaX;
					slotRect3.right = slotRect3.right + (int)dragDeltaX;
					slotRect4.left = slotRect4.left + (int)dragDeltaX;
					slotRect4.right = slotRect4.right + (int)dragDeltaX;
					slotRect5.left = slotRect5.left + (int)dragDeltaX;
					slotRect5.right = slotRect5.right + (int)dragDeltaX;
					slotRect6.left = slotRect6.left + (int)dragDeltaX;
					slotRect6.right = slotRect6.right + (int)dragDeltaX;
					slotRect7.left = slotRect7.left + (int)dragDeltaX;
					slotRect7.right = slotRect7.right + (int)dragDeltaX;
					slotRect8.left = slotRect8.left + (int)dragDeltaX;
					slotRect8.right = slotRect8.right + (int)dragDeltaX;
					slotRect9.left = slotRect9.left + (int)dragDeltaX;
					slotRect9.right = slotRect9.right + (int)dragDeltaX;
					slotRect10.left = slotRect10.left + (int)dragDeltaX;
					slotRect10.right = slotRect10.right + (int)dragDeltaX;
					slotRect11.left = slotRect11.left + (int)dragDeltaX;
					slotRect11.right = slotRect11.right + (int)dragDeltaX;
					slotRect12.left = slotRect12.left + (int)dragDeltaX;
					slotRect12.right = slotRect12.right + (int)dragDeltaX;
					slotRect13.left = slotRect13.left + (int)dragDeltaX;
					slotRect13.right = slotRect13.right + (int)dragDeltaX;
					slotRect14.left = slotRect14.left + (int)dragDeltaX;
					slotRect14.right = slotRect14.right + (int)dragDeltaX;
					slotRect15.left = slotRect15.left + (int)dragDeltaX;
					slotRect15.right = slotRect15.right + (int)dragDeltaX;
					// All 36 rects are shifted, including the unused ones, so they stay contiguous
					// with the row whichever category is loaded next.
					slotRect16.left = slotRect16.left + (int)dragDeltaX;
					slotRect16.right = slotRect16.right + (int)dragDeltaX;
					slotRect17.left = slotRect17.left + (int)dragDeltaX;
					slotRect17.right = slotRect17.right + (int)dragDeltaX;
					slotRect18.left = slotRect18.left + (int)dragDeltaX;
					slotRect18.right = slotRect18.right + (int)dragDeltaX;
					slotRect19.left = slotRect19.left + (int)dragDeltaX;
					slotRect19.right = slotRect19.right + (int)dragDeltaX;
					slotRect20.left = slotRect20.left + (int)dragDeltaX;
					slotRect20.right = slotRect20.right + (int)dragDeltaX;
					slotRect21.left = slotRect21.left + (int)dragDeltaX;
					slotRect21.right = slotRect21.right + (int)dragDeltaX;
					slotRect22.left = slotRect22.left + (int)dragDeltaX;
					slotRect22.right = slotRect22.right + (int)dragDeltaX;
					slotRect23.left = slotRect23.left + (int)dragDeltaX;
					slotRect23.right = slotRect23.right + (int)dragDeltaX;
					slotRect24.left = slotRect24.left + (int)dragDeltaX;
					slotRect24.right = slotRect24.right + (int)dragDeltaX;
					slotRect25.left = slotRect25.left + (int)dragDeltaX;
					slotRect25.right = slotRect25.right + (int)dragDeltaX;
					slotRect26.left = slotRect26.left + (int)dragDeltaX;
					slotRect26.right = slotRect26.right + (int)dragDeltaX;
					slotRect27.left = slotRect27.left + (int)dragDeltaX;
					slotRect27.right = slotRect27.right + (int)dragDeltaX;
					slotRect28.left = slotRect28.left + (int)dragDeltaX;
					slotRect28.right = slotRect28.right + (int)dragDeltaX;
					slotRect29.left = slotRect29.left + (int)dragDeltaX;
					slotRect29.right = slotRect29.right + (int)dragDeltaX;
					slotRect30.left = slotRect30.left + (int)dragDeltaX;
					slotRect30.right = slotRect30.right + (int)dragDeltaX;
					slotRect31.left = slotRect31.left + (int)dragDeltaX;
					slotRect31.right = slotRect31.right + (int)dragDeltaX;
					slotRect32.left = slotRect32.left + (int)dragDeltaX;
					slotRect32.right = slotRect32.right + (int)dragDeltaX;
					slotRect33.left = slotRect33.left + (int)dragDeltaX;
					slotRect33.right = slotRect33.right + (int)dragDeltaX;
					slotRect34.left = slotRect34.left + (int)dragDeltaX;
					slotRect34.right = slotRect34.right + (int)dragDeltaX;
					slotRect35.left = slotRect35.left + (int)dragDeltaX;
					slotRect35.right = slotRect35.right + (int)dragDeltaX;
					slotRect36.left = slotRect36.left + (int)dragDeltaX;
					slotRect36.right = slotRect36.right + (int)dragDeltaX;
				}
			}
			
			// The drag turns vertical once the finger is more than half a slot height above the
			// row's top. For a row from y 708 to 780 the threshold is 672, so a move to y 650
			// qualifies. The test is repeated on every later move, which keeps touchStartX and
			// touchStartY following the finger for drawDraggedItem.
			if(newY < slotRect1.top - (slotRect1.bottom - slotRect1.top) / 2)
			{	
				// stop tracking the l and r movement of each slot
				touching = false;
				
				// new drag origin for up and down 
				touchStartX = newX;
				// These become the dragged item's anchor and the point tested against the tabs
				// below.
				touchStartY = newY;
				// swipedUp stays true until the finger lifts, letting drawDraggedItem draw the
				// copy while itemEquipped is false.
				swipedUp = true;

				// An item is equipped only when the finger is inside the tab of the category
				// currently shown, so dropping a shield on the rings tab does nothing.
				if(shieldsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("shields"))
				{
					// An empty press (pressedSlot 0) still marks the gesture as equipped, but
					// writes nothing.
					if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
						inventory.setEquipedShield(pressedSlot);
						// The tab icon is replaced by a newly decoded image of the pressed slot,
						// so the next frame shows the new item.
						shieldsIconBitmap = getSlotBitmap("shields", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						
				        // The tier is recomputed from the current experience before the affected
				        // stat is read.
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        // Only the second stat is refreshed for shields, matching the line
				        // drawStats highlights for this category.
				        secondStatValue = inventory.powerAt(currentTier);
					}
					itemEquipped = true;
				}
			    else if(wandsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("wands")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		inventory.setWand(pressedSlot);
			    		// The wands icon is taken from the wand branch of getSlotBitmap for the
			    		// pressed slot.
			    		wandsIconBitmap = getSlotBitmap("wands", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        // Wands and hats both refresh the first stat only.
				        firstStatValue = inventory.scaledPower(currentTier);
					}
			    	itemEquipped = true;
			    }	
			    else if(ringsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("rings")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		int previousBonus = inventory.getBaseCost();
			    		// The bonus is read before the ring change, so the difference shows how
			    		// much the new ring changes it.
			    		inventory.setEquipedRing(pressedSlot);
			    		ringsIconBitmap = getSlotBitmap("rings", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        // Rings and crystal balls both refresh the third stat.
				        thirdStatValue = inventory.maxLifeFor(currentTier);
				        
				        // show a live change in notoriety bonus
				        int newBonus = inventory.getBaseCost();
				        // The new value is old life plus the change in the bonus. For example, a
				        // previous bonus of 10, a new one of 25 and a life of 40 give setLife(55).
				        int notorietyBonus = inventory.getLife();
				        
				        // A life of 0 or below is left unchanged.
				        if(notorietyBonus > 0 )
				        {
				        	// The write happens immediately, on this move event, not when the
				        	// finger lifts.
				        	inventory.setLife(newBonus + notorietyBonus - previousBonus);
				        }
					}
			    	itemEquipped = true;
			    }
			    else if(amuletsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("amulets")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		inventory.setEquipedNecklace(pressedSlot);
			    		amuletsIconBitmap = getSlotBitmap("amulets", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        secondStatValue = inventory.powerAt(currentTier);
					}
			    	itemEquipped = true;
			    }	
			    else if(dragonsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("dragons")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		inventory.setSelectedPet(a_2.petCode(pressedSlot));
			    		// The dragon row uses the slot number directly as the getSlotBitmap index,
			    		// while the stored selection goes through a_2.petCode.
			    		dragonsIconBitmap = getSlotBitmap("dragons", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						// The fourth stat is read back through gameData.getSelectedPet after the
						// write, so it shows the stored selection.
						fourthStatValue = a_2.petMonster(gameData.getSelectedPet()).attack;
					}
			    	itemEquipped = true;
			    }	
			    else if(crystalBallsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("crystal_balls")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		int previousBonus = inventory.getCostBonus();
			    		// Crystal balls use getCostBonus for their before-and-after bonus, where
			    		// rings use getBaseCost.
			    		inventory.setEquipedCrystalBall(pressedSlot);
			    		crystalBallsIconBitmap = getSlotBitmap("crystal_balls", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        thirdStatValue = inventory.maxLifeFor(currentTier);
				        
				        // show a live change in notoriety bonus
				        int newBonus = inventory.getCostBonus();
				        // The same life adjustment as for rings: it is applied only when the
				        // current life is above 0.
				        int notorietyBonus = inventory.getLife();
				        
				        if(notorietyBonus > 0 )
				        {
				        	// For a previous bonus of 5, a new one of 20 and a life of 30, life
				        	// becomes 45.
				        	inventory.setLife(newBonus + notorietyBonus - previousBonus);
				        }
					}
			    	itemEquipped = true;
			    }	
			    else if(hatsTabRect.contains((int)touchStartX, (int)touchStartY) && selectedType.equals("hats")) 
			    {
			    	if(!itemEquipped && pressedSlot != 0)
					{
						// apply changes to database now
			    		inventory.setEquipedHat(pressedSlot);
			    		// Hats replace their icon the same way the other categories do.
			    		hatsIconBitmap = getSlotBitmap("hats", pressedSlot);
						// record which level we are using
						selectedLevel = pressedSlot;
						
				        long currentXP = inventory.getExperience();
				        int currentTier = inventory.tierFor(currentXP);
				        
				        // For hats, the first stat is refreshed, as for wands.
				        firstStatValue = inventory.scaledPower(currentTier);
					}
			    	itemEquipped = true;
			    }
			}
	    }

		// up action is called after a drag with this finger
	    if(event.getAction() == MotionEvent.ACTION_UP) 
	    {
	    	// Lifting the finger ends both scrolling and dragging. itemEquipped keeps its value
	    	// until the next press resets it.
	    	touching = false;
	    	swipedUp = false;		    	
	    	// Clearing pressedSlot makes sure no later move can drag the previous item without a
	    	// new press.
	    	pressedSlot = 0;
	    }		    
		// Returning true for every action keeps the whole gesture coming to this view, including
		// moves and the final lift.
		return true;
	}
}
