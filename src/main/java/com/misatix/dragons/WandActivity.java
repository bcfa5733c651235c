/*
 * Runs a shop screen where the player equips one of fifteen wand levels and buys the next level
 * with diamonds. Every slot, buy button and panel button reports to onClick. It routes each click
 * to equipWand, to buyWand, to the purchase panel toggle, or back to MainActivity. Buying and
 * equipping both read and write one GameData object, created in onCreate and released in
 * onDestroy, which holds the diamond balance, the highest owned wand and the equipped wand. A
 * successful purchase deducts the price, raises the highest owned wand, equips it and moves the
 * single visible buy button up one level. A short balance instead opens a panel showing the
 * balance and the price.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The activity is its own click listener for every button it wires in onCreate. A new button
 * therefore needs a registration there, a detach in onDestroy and a case in onClick.
 */
public class WandActivity extends Activity implements View.OnClickListener  
{
	
/**
 * Dispatches every click on the view id alone; ids with no case are ignored.
 */
@Override
public void onClick(View v) 
{
	// A slot id wandN equips level N and a buy id wand_buy_N purchases level N. Level 1 has only
	// an equip case; like any slot, it takes effect only when 1 is within getMaxWand.
	switch (v.getId())
	{
		case R.id.wand_back: 
		{
			// Returns to MainActivity by starting it. This activity is then finished by onStop
			// once it leaves the screen.
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.wand_purchase:
		{
			Intent intent = new Intent(this, MainActivity.class);
			// Passes the string purchaseScreen under this key, so whatever reads it on the
			// MainActivity side must use the same key.
			intent.putExtra("com.misatix.dragons.MESSAGE", "purchaseScreen");
			startActivity(intent);
			break;
		}
		case R.id.wand_back_button:
			// Undoes showPurchasePanel by hiding the panel and bringing the wand slots back,
			// leaving balances untouched.
			findViewById(R.id.wand_purchase_group).setVisibility(View.GONE);
			findViewById(R.id.wand_slot_container).setVisibility(View.VISIBLE);
			break;
		
		case R.id.wand1:
			equipWand(1);
			break;
		case R.id.wand_buy_2: 
			buyWand(2);
			break;			
		case R.id.wand2:
			equipWand(2);
			break;
		case R.id.wand_buy_3: 
			buyWand(3);
			break;	
		case R.id.wand3:
			equipWand(3);
			break;
		case R.id.wand_buy_4: 
			buyWand(4);
			break;	
		case R.id.wand4:
			equipWand(4);
			break;
		case R.id.wand_buy_5: 
			buyWand(5);
			break;	
		case R.id.wand5:
			equipWand(5);
			break;
		case R.id.wand_buy_6: 
			buyWand(6);
			break;	
		case R.id.wand6:
			equipWand(6);
			break;
		case R.id.wand_buy_7: 
			buyWand(7);
			break;	
		case R.id.wand7:
			equipWand(7);
			break;
		case R.id.wand_buy_8: 
			buyWand(8);
			break;	
		case R.id.wand8:
			equipWand(8);
			break;
		case R.id.wand_buy_9: 
			buyWand(9);
			break;	
		case R.id.wand9:
			equipWand(9);
			break;
		case R.id.wand_buy_10: 
			buyWand(10);
			break;	
		case R.id.wand10:
			equipWand(10);
			break;
		case R.id.wand_buy_11: 
			buyWand(11);
			break;	
		case R.id.wand11:
			equipWand(11);
			break;
		case R.id.wand_buy_12: 
			buyWand(12);
			break;	
		case R.id.wand12:
			equipWand(12);
			break;
		case R.id.wand_buy_13: 
			buyWand(13);
			break;	
		case R.id.wand13:
			equipWand(13);
			break;
		case R.id.wand_buy_14: 
			buyWand(14);
			break;	
		case R.id.wand14:
			equipWand(14);
			break;
		case R.id.wand_buy_15: 
			buyWand(15);
			break;	
		case R.id.wand15:
			equipWand(15);
			break;					
		
	}
}

/**
 * Kept as fields so onDestroy can detach their listeners; the clicks themselves are routed by view
 * id.
 */
private Button backButton;
private Button closeButton;
private Button purchaseButton;

/**
 * Slot buttons for levels 1 to 15, held so onDestroy can clear their listeners. equipWand looks
 * the slots up again by id rather than using these fields.
 */
private ImageButton levelImage1;
private ImageButton levelImage2;
private ImageButton levelImage3;
private ImageButton levelImage4;
private ImageButton levelImage5;
private ImageButton levelImage6;
private ImageButton levelImage7;
private ImageButton levelImage8;
private ImageButton levelImage9;
private ImageButton levelImage10;
private ImageButton levelImage11;
private ImageButton levelImage12;
private ImageButton levelImage13;
private ImageButton levelImage14;
private ImageButton levelImage15;

/**
 * Buy buttons start at level 2 because level 1 is never sold; showLevelButton keeps at most one of
 * them visible.
 */
private Button buyButton2;
private Button buyButton3;
private Button buyButton4;
private Button buyButton5;
private Button buyButton6;
private Button buyButton7;
private Button buyButton8;
private Button buyButton9;
private Button buyButton10;
private Button buyButton11;
private Button buyButton12;
private Button buyButton13;
private Button buyButton14;
private Button buyButton15;

/**
 * Hides all fourteen buy buttons, then shows only the one for the level after the given one. Level
 * 3 shows wand_buy_4 alone and level 14 shows wand_buy_15. Level 15, 0 or any value outside 1 to
 * 14 leaves every buy button hidden, which is how the shop ends once the top wand is owned.
 */
private void showLevelButton(int level)
{
	// Hiding everything first clears whichever button was visible before, so a purchase moves the
	// single visible button instead of adding a second one.
	Button button = (Button)findViewById(R.id.wand_buy_2);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_3);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_4);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_5);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_6);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_7);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_8);
	button.setVisibility(View.GONE);	
	button = (Button)findViewById(R.id.wand_buy_9);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_10);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_11);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_12);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_13);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_14);
	button.setVisibility(View.GONE);
	button = (Button)findViewById(R.id.wand_buy_15);
	button.setVisibility(View.GONE);

	if (level == 1)
	{
		button = (Button)findViewById(R.id.wand_buy_2);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 2)
	{
		button = (Button)findViewById(R.id.wand_buy_3);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 3)
	{
		button = (Button)findViewById(R.id.wand_buy_4);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 4)
	{
		button = (Button)findViewById(R.id.wand_buy_5);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 5)
	{
		button = (Button)findViewById(R.id.wand_buy_6);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 6)
	{
		button = (Button)findViewById(R.id.wand_buy_7);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 7)
	{
		button = (Button)findViewById(R.id.wand_buy_8);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 8)
	{
		button = (Button)findViewById(R.id.wand_buy_9);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 9)
	{
		button = (Button)findViewById(R.id.wand_buy_10);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 10)
	{
		button = (Button)findViewById(R.id.wand_buy_11);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 11)
	{
		button = (Button)findViewById(R.id.wand_buy_12);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 12)
	{
		button = (Button)findViewById(R.id.wand_buy_13);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 13)
	{
		button = (Button)findViewById(R.id.wand_buy_14);
		button.setVisibility(View.VISIBLE);
	}
	else if (level == 14)
	{
		button = (Button)findViewById(R.id.wand_buy_15);
		button.setVisibility(View.VISIBLE);
	}
	
}

/**
 * Swaps the wand slots for the purchase panel and fills in the current diamond balance and the
 * price that could not be met; the parameter carries that price. A 30-diamond player pressing the
 * 50-diamond buy button sees " 30" and " 50". The close button case in onClick swaps the views
 * back.
 */
private void showPurchasePanel(int credits)
{
	findViewById(R.id.wand_purchase_group).setVisibility(View.VISIBLE);
	findViewById(R.id.wand_slot_container).setVisibility(View.GONE);
	
	// Reads the balance from progress, so this must only run after onCreate has created it.
	int diamonds = progress.getDiamonds();
	TextView textview = (TextView)this.findViewById(R.id.wand_diamonds_required);
	textview.setText(" " + diamonds);	
	textview = (TextView)this.findViewById(R.id.wand_credits_required);
	textview.setText(" " + credits);		
}

/**
 * If the balance covers the price for the given level, stores the lower balance and the new
 * highest wand, equips the wand and advances the buy button; otherwise it opens the purchase panel
 * with that price. Prices are 50, 100, 200, 500 and 1000 for levels 2 to 6, 5000 for 7 to 14 and
 * 20000 for 15, and they must match the labels set in onCreate. The level is not compared with the
 * stored max here, so which level can be bought depends on the buy button showLevelButton left
 * visible.
 */
private void buyWand(int level)
{
	int diamonds = progress.getDiamonds();
	if (level == 2)
	{
		// Worked case: with 120 diamonds, buying level 3 for 100 leaves 20, stores max wand 3,
		// highlights slot 3 and shows only wand_buy_4. A balance exactly equal to the price is
		// accepted and leaves 0.
		if (diamonds >= 50)
		{
			diamonds -= 50;
			// The new max must be stored before equipWand runs, because equipWand ignores any
			// level above getMaxWand.
			progress.setDiamonds(diamonds);
			progress.setMaxWand(2);
			equipWand(2);
			// Reads the max back from progress rather than reusing the level, so the visible buy
			// button follows whatever was actually stored.
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(50);
		}
	}
	else if (level == 3)
	{
		if (diamonds >= 100)
		{
			diamonds -= 100;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(3);
			equipWand(3);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(100);
		}
	}
	else if (level == 4)
	{
		if (diamonds >= 200)
		{
			diamonds -= 200;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(4);
			equipWand(4);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(200);
		}
	}
	else if (level == 5)
	{
		if (diamonds >= 500)
		{
			diamonds -= 500;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(5);
			equipWand(5);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(500);
		}
	}
	else if (level == 6)
	{
		if (diamonds >= 1000)
		{
			diamonds -= 1000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(6);
			equipWand(6);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(1000);
		}
	}
	else if (level == 7)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(7);
			equipWand(7);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}	
	else if (level == 8)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(8);
			equipWand(8);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}
	else if (level == 9)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(9);
			equipWand(9);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}
	else if (level == 10)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(10);
			equipWand(10);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}			
	else if (level == 11)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(11);
			equipWand(11);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}
	else if (level == 12)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(12);
			equipWand(12);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}
	else if (level == 13)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(13);
			equipWand(13);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}
	else if (level == 14)
	{
		if (diamonds >= 5000)
		{
			diamonds -= 5000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(14);
			equipWand(14);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(5000);
		}
	}	
	else if (level == 15)
	{
		if (diamonds >= 20000)
		{
			diamonds -= 20000;
			progress.setDiamonds(diamonds);
			progress.setMaxWand(15);
			equipWand(15);
			showLevelButton(progress.getMaxWand());
		}
		else
		{
			showPurchasePanel(20000);
		}
	}	
	// Runs for every level, bought or not. After a failed purchase or an unmatched level the local
	// copy is unchanged, so the label just repeats the stored balance.
	TextView crystals = (TextView)findViewById(R.id.diamonds);
	crystals.setText("" + diamonds);		
}

/**
 * Highlights one slot and records it as the equipped wand, but only for levels up to the highest
 * owned; a higher level leaves both screen and preferences untouched. With max wand 4,
 * equipWand(6) does nothing, while equipWand(2) clears all fifteen slot images and paints slot 2
 * with the green background.
 */
private void equipWand(int level)
{
	if (level <= progress.getMaxWand())
	{
		// Clearing every slot to transparent first ensures that only one slot is highlighted at a
		// time.
		ImageButton button = (ImageButton)findViewById(R.id.wand1);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand2);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand3);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand4);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand5);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand6);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand7);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand8);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand9);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand10);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand11);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand12);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand13);
		button.setImageResource(android.R.color.transparent);
		button = (ImageButton)findViewById(R.id.wand14);
		button.setImageResource(android.R.color.transparent);	
		button = (ImageButton)findViewById(R.id.wand15);
		button.setImageResource(android.R.color.transparent);			
	
		if (level == 1)
			button = (ImageButton)findViewById(R.id.wand1);
		else if (level == 2)
			button = (ImageButton)findViewById(R.id.wand2);
		else if (level == 3)
			button = (ImageButton)findViewById(R.id.wand3);	
		else if (level == 4)
			button = (ImageButton)findViewById(R.id.wand4);	
		else if (level == 5)
			button = (ImageButton)findViewById(R.id.wand5);
		else if (level == 6)
			button = (ImageButton)findViewById(R.id.wand6);
		else if (level == 7)
			button = (ImageButton)findViewById(R.id.wand7);
		else if (level == 8)
			button = (ImageButton)findViewById(R.id.wand8);
		else if (level == 9)
			button = (ImageButton)findViewById(R.id.wand9);
		else if (level == 10)
			button = (ImageButton)findViewById(R.id.wand10);
		else if (level == 11)
			button = (ImageButton)findViewById(R.id.wand11);
		else if (level == 12)
			button = (ImageButton)findViewById(R.id.wand12);
		else if (level == 13)
			button = (ImageButton)findViewById(R.id.wand13);	
		else if (level == 14)
			button = (ImageButton)findViewById(R.id.wand14);
		else if (level == 15)
			button = (ImageButton)findViewById(R.id.wand15);
		else
			button = null; // no wand slot is highlighted for other levels
		// For a level such as 0, all slots stay cleared, yet setWand below still stores that
		// level.
		if (button != null)
			button.setImageResource(R.drawable.button_green_background);
		
		// Runs inside the max check, so the stored wand never exceeds the max read at the time of
		// the call.
		progress.setWand(level); // update game preferences
	}	
}

/**
 * Builds the screen in a fixed order: layout, panel visibility, listeners, static labels, then
 * GameData and the state-dependent parts. progress is created near the end, so nothing earlier in
 * this method may call buyWand, equipWand or showPurchasePanel. showLevelButton and equipWand run
 * last because they read from it.
 */
@Override
protected void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_wand);
	
    Log.d("WandActivity", "on create");	

    // Starts with the slots showing and the purchase panel hidden, the same state the close button
    // restores.
    findViewById(R.id.wand_purchase_group).setVisibility(View.GONE);
	findViewById(R.id.wand_slot_container).setVisibility(View.VISIBLE);	
	
	backButton = (Button)findViewById(R.id.wand_back);
	backButton.setOnClickListener(this);	
	
	/* wand buttons */
	levelImage1 = (ImageButton)this.findViewById(R.id.wand1);
	levelImage1.setOnClickListener(this);
	levelImage2 = (ImageButton)this.findViewById(R.id.wand2);
	levelImage2.setOnClickListener(this);
	levelImage3 = (ImageButton)this.findViewById(R.id.wand3);
	levelImage3.setOnClickListener(this);
	levelImage4 = (ImageButton)this.findViewById(R.id.wand4);
	levelImage4.setOnClickListener(this);
	levelImage5 = (ImageButton)this.findViewById(R.id.wand5);
	levelImage5.setOnClickListener(this);
	levelImage6 = (ImageButton)this.findViewById(R.id.wand6);
	levelImage6.setOnClickListener(this);
	levelImage7 = (ImageButton)this.findViewById(R.id.wand7);
	levelImage7.setOnClickListener(this);
	levelImage8 = (ImageButton)this.findViewById(R.id.wand8);
	levelImage8.setOnClickListener(this);
	levelImage9 = (ImageButton)this.findViewById(R.id.wand9);
	levelImage9.setOnClickListener(this);
	levelImage10 = (ImageButton)this.findViewById(R.id.wand10);
	levelImage10.setOnClickListener(this);
	levelImage11 = (ImageButton)this.findViewById(R.id.wand11);
	levelImage11.setOnClickListener(this);
	levelImage12 = (ImageButton)this.findViewById(R.id.wand12);
	levelImage12.setOnClickListener(this);
	levelImage13 = (ImageButton)this.findViewById(R.id.wand13);
	levelImage13.setOnClickListener(this);
	levelImage14 = (ImageButton)this.findViewById(R.id.wand14);
	levelImage14.setOnClickListener(this);	
	levelImage15 = (ImageButton)this.findViewById(R.id.wand15);
	levelImage15.setOnClickListener(this);	
	
	/* buy wand buttons */
	buyButton2 = (Button)findViewById(R.id.wand_buy_2);
	buyButton2.setOnClickListener(this);
	buyButton3 = (Button)findViewById(R.id.wand_buy_3);
	buyButton3.setOnClickListener(this);
	buyButton4 = (Button)findViewById(R.id.wand_buy_4);
	buyButton4.setOnClickListener(this);
	buyButton5 = (Button)findViewById(R.id.wand_buy_5);
	buyButton5.setOnClickListener(this);
	buyButton6 = (Button)findViewById(R.id.wand_buy_6);
	buyButton6.setOnClickListener(this);
	buyButton7 = (Button)findViewById(R.id.wand_buy_7);
	buyButton7.setOnClickListener(this);
	buyButton8 = (Button)findViewById(R.id.wand_buy_8);
	buyButton8.setOnClickListener(this);
	buyButton9 = (Button)findViewById(R.id.wand_buy_9);
	buyButton9.setOnClickListener(this);
	buyButton10 = (Button)findViewById(R.id.wand_buy_10);
	buyButton10.setOnClickListener(this);
	buyButton11 = (Button)findViewById(R.id.wand_buy_11);
	buyButton11.setOnClickListener(this);
	buyButton12 = (Button)findViewById(R.id.wand_buy_12);
	buyButton12.setOnClickListener(this);
	buyButton13 = (Button)findViewById(R.id.wand_buy_13);
	buyButton13.setOnClickListener(this);
	buyButton14 = (Button)findViewById(R.id.wand_buy_14);
	buyButton14.setOnClickListener(this);
	buyButton15 = (Button)findViewById(R.id.wand_buy_15);
	buyButton15.setOnClickListener(this);					
	purchaseButton = (Button)findViewById(R.id.wand_purchase);
	purchaseButton.setOnClickListener(this);		
	closeButton = (Button)findViewById(R.id.wand_back_button);
	closeButton.setOnClickListener(this);			
	
	// Labels combine string resources with fixed numbers, so only the words come from resources;
	// the percentages and prices are written into code.
	Resources resources = getResources();
	String mastery = resources.getString(R.string.mastery);
	String wand = resources.getString(R.string.wand);
	// Mastery bonus text per level, from +10% at level 1 up to +400% at level 15. These strings
	// are display only, and nothing in this class applies them.
	TextView textView = (TextView)findViewById(R.id.wand1_mastery);
	textView.setText(mastery + " +10%");	
	textView = (TextView)findViewById(R.id.wand2_mastery);
	textView.setText(mastery + " +20%");	
	textView = (TextView)findViewById(R.id.wand3_mastery);
	textView.setText(mastery + " +30%");	
	textView = (TextView)findViewById(R.id.wand4_mastery);
	textView.setText(mastery + " +50%");	
	textView = (TextView)findViewById(R.id.wand5_mastery);
	textView.setText(mastery + " +70%");	
	textView = (TextView)findViewById(R.id.wand6_mastery);
	textView.setText(mastery + " +100%");	
	textView = (TextView)findViewById(R.id.wand7_mastery);
	textView.setText(mastery + " +125%");	
	textView = (TextView)findViewById(R.id.wand8_mastery);
	textView.setText(mastery + " +150%");	
	textView = (TextView)findViewById(R.id.wand9_mastery);
	textView.setText(mastery + " +175%");	
	textView = (TextView)findViewById(R.id.wand10_mastery);
	textView.setText(mastery + " +200%");	
	textView = (TextView)findViewById(R.id.wand11_mastery);
	textView.setText(mastery + " +250%");
	textView = (TextView)findViewById(R.id.wand12_mastery);
	textView.setText(mastery + " +275%");
	textView = (TextView)findViewById(R.id.wand13_mastery);
	textView.setText(mastery + " +300%");
	textView = (TextView)findViewById(R.id.wand14_mastery);
	textView.setText(mastery + " +350%");
	textView = (TextView)findViewById(R.id.wand15_mastery);
	textView.setText(mastery + " +400%");

	// Each level gets two labels. For level 3, the name label is the level word plus " 3", and the
	// level label is the wand word, a space, the level word and " 3".
	String level = resources.getString(R.string.level);
	textView = (TextView)findViewById(R.id.wand1_name);
	textView.setText(level + " 1");	
	textView = (TextView)findViewById(R.id.wand1_level);
	textView.setText(wand + " " + level + " 1");		
	textView = (TextView)findViewById(R.id.wand2_name);
	textView.setText(level + " 2");	
	textView = (TextView)findViewById(R.id.wand2_level);
	textView.setText(wand + " " + level + " 2");	
	textView = (TextView)findViewById(R.id.wand3_name);
	textView.setText(level + " 3");	
	textView = (TextView)findViewById(R.id.wand3_level);
	textView.setText(wand + " " + level + " 3");		
	textView = (TextView)findViewById(R.id.wand4_name);
	textView.setText(level + " 4");	
	textView = (TextView)findViewById(R.id.wand4_level);
	textView.setText(wand + " " + level + " 4");		
	textView = (TextView)findViewById(R.id.wand5_name);
	textView.setText(level + " 5");	
	textView = (TextView)findViewById(R.id.wand5_level);
	textView.setText(wand + " " + level + " 5");		
	textView = (TextView)findViewById(R.id.wand6_name);
	textView.setText(level + " 6");	
	textView = (TextView)findViewById(R.id.wand6_level);
	textView.setText(wand + " " + level + " 6");		
	textView = (TextView)findViewById(R.id.wand7_name);
	textView.setText(level + " 7");	
	textView = (TextView)findViewById(R.id.wand7_level);
	textView.setText(wand + " " + level + " 7");		
	textView = (TextView)findViewById(R.id.wand8_name);
	textView.setText(level + " 8");	
	textView = (TextView)findViewById(R.id.wand8_level);
	textView.setText(wand + " " + level + " 8");		
	textView = (TextView)findViewById(R.id.wand9_name);
	textView.setText(level + " 9");	
	textView = (TextView)findViewById(R.id.wand9_level);
	textView.setText(wand + " " + level + " 9");		
	textView = (TextView)findViewById(R.id.wand10_name);
	textView.setText(level + " 10");	
	textView = (TextView)findViewById(R.id.wand10_level);
	textView.setText(wand + " " + level + " 10");	
	textView = (TextView)findViewById(R.id.wand11_name);
	textView.setText(level + " 11");	
	textView = (TextView)findViewById(R.id.wand11_level);
	textView.setText(wand + " " + level + " 11");	
	textView = (TextView)findViewById(R.id.wand12_name);
	textView.setText(level + " 12");	
	textView = (TextView)findViewById(R.id.wand12_level);
	textView.setText(wand + " " + level + " 12");
	textView = (TextView)findViewById(R.id.wand13_name);
	textView.setText(level + " 13");	
	textView = (TextView)findViewById(R.id.wand13_level);
	textView.setText(wand + " " + level + " 13");
	textView = (TextView)findViewById(R.id.wand14_name);
	textView.setText(level + " 14");	
	textView = (TextView)findViewById(R.id.wand14_level);
	textView.setText(wand + " " + level + " 14");
	textView = (TextView)findViewById(R.id.wand15_name);
	textView.setText(level + " 15");	
	textView = (TextView)findViewById(R.id.wand15_level);
	textView.setText(wand + " " + level + " 15");

	// Price labels must stay in step with the amounts buyWand checks. For example,
	// wand_buy_15_price reads the buy word plus " 20000", the same figure buyWand charges.
	String buy = resources.getString(R.string._buy);
	textView = (TextView)this.findViewById(R.id.wand_buy_2_price);
	textView.setText(buy + " 50");	
	textView = (TextView)this.findViewById(R.id.wand_buy_3_price);
	textView.setText(buy + " 100");
	textView = (TextView)this.findViewById(R.id.wand_buy_4_price);
	textView.setText(buy + " 200");	
	textView = (TextView)this.findViewById(R.id.wand_buy_5_price);
	textView.setText(buy + " 500");	
	textView = (TextView)this.findViewById(R.id.wand_buy_6_price);
	textView.setText(buy + " 1000");	
	textView = (TextView)this.findViewById(R.id.wand_buy_7_price);
	textView.setText(buy + " 5000");	
	textView = (TextView)this.findViewById(R.id.wand_buy_8_price);
	textView.setText(buy + " 5000");	
	textView = (TextView)this.findViewById(R.id.wand_buy_9_price);
	textView.setText(buy + " 5000");
	textView = (TextView)this.findViewById(R.id.wand_buy_10_price);
	textView.setText(buy + " 5000");
	textView = (TextView)this.findViewById(R.id.wand_buy_11_price);
	textView.setText(buy + " 5000");
	textView = (TextView)this.findViewById(R.id.wand_buy_12_price);
	textView.setText(buy + " 5000");	
	textView = (TextView)this.findViewById(R.id.wand_buy_13_price);
	textView.setText(buy + " 5000");
	textView = (TextView)this.findViewById(R.id.wand_buy_14_price);
	textView.setText(buy + " 5000");
	textView = (TextView)this.findViewById(R.id.wand_buy_15_price);
	textView.setText(buy + " 20000");	
	
	// GameData receives the activity as its context; its balance fills the diamonds label that
	// buyWand refreshes after each attempt.
	progress = new GameData(this);	
	int whole = progress.getDiamonds();
	TextView crystals = (TextView)findViewById(R.id.diamonds);
	crystals.setText("" + whole);
	
	// Restores saved state: shows the buy button after the owned max, then highlights the saved
	// wand, which equipWand skips if it exceeds the max.
	showLevelButton(progress.getMaxWand());
	equipWand(progress.getWand());	
}

/**
 * Detaches the activity from every button it registered, then releases and drops GameData. After
 * this point no handler may use progress.
 */
@Override
public void onDestroy()
{    
	super.onDestroy();
	backButton.setOnClickListener(null);	
	
	levelImage1.setOnClickListener(null);
	levelImage2.setOnClickListener(null);
	levelImage3.setOnClickListener(null);
	levelImage4.setOnClickListener(null);
	levelImage5.setOnClickListener(null);
	levelImage6.setOnClickListener(null);
	levelImage7.setOnClickListener(null);
	levelImage8.setOnClickListener(null);	
	levelImage9.setOnClickListener(null);	
	levelImage10.setOnClickListener(null);
	levelImage11.setOnClickListener(null);
	levelImage12.setOnClickListener(null);
	levelImage13.setOnClickListener(null);
	levelImage14.setOnClickListener(null);	
	levelImage15.setOnClickListener(null);		
	
	buyButton2.setOnClickListener(null);
	buyButton3.setOnClickListener(null);
	buyButton4.setOnClickListener(null);
	buyButton5.setOnClickListener(null);
	buyButton6.setOnClickListener(null);
	buyButton7.setOnClickListener(null);
	buyButton8.setOnClickListener(null);
	buyButton9.setOnClickListener(null);
	buyButton10.setOnClickListener(null);
	buyButton11.setOnClickListener(null);
	buyButton12.setOnClickListener(null);
	buyButton13.setOnClickListener(null);
	buyButton14.setOnClickListener(null);
	buyButton15.setOnClickListener(null);	
	
	purchaseButton.setOnClickListener(null);
	closeButton.setOnClickListener(null);
	
	// release is called before the reference is cleared; after the next line, any call through
	// progress throws NullPointerException.
	progress.release();
	progress = null;
	// Only requests a garbage collection; the runtime is free to ignore it.
	System.gc();    
	
	Log.d("WandActivity", "destroy");
}

/**
 * Only logs. All setup lives in onCreate, because onStop finishes the activity and a later visit
 * builds a fresh one.
 */
@Override
public void onStart()
{    
	super.onStart();
	Log.d("WandActivity", "on start");    
}

/**
 * Finishes the activity each time it stops being visible, whether it was left through either
 * MainActivity intent or any other route. This leads to onDestroy, and reopening the screen
 * rebuilds it from GameData through onCreate.
 */
@Override
public void onStop()
{
	super.onStop();
	Log.d("WandActivity", "onStop");
	finish();
}

/**
 * The one store read and written by buyWand, equipWand, showPurchasePanel and onCreate. It is null
 * before onCreate creates it and after onDestroy releases it.
 */
private GameData progress;
}
