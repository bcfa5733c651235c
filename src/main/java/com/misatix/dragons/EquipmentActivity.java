/*
 * Shows the equipment screen, whose MainEquipmentPanel animates while the activity is started.
 * onStart turns animation on, and onStop finishes the activity, so leaving the screen ends it.
 * onDestroy stops the panel and releases the GameData created in onCreate. returnToMain opens
 * MainActivity and closes this one.
 */
package com.misatix.dragons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class EquipmentActivity extends Activity {

	private MainEquipmentPanel equipmentPanel;
	private GameData playerData;
		
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    	Log.d("EquipmentActivity", "on create");
        
        // initialize variables
    	setContentView(R.layout.equipment_screen);
    	findViewById(R.id.loading_panel).setVisibility(View.VISIBLE);
    	equipmentPanel = (MainEquipmentPanel) findViewById(R.id.EquipmentView);
    	equipmentPanel.setVisibility(View.VISIBLE);
    	playerData = new GameData(this);
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// The GameData from onCreate is released before its reference is dropped.
    	playerData.release();
    	playerData = null;
    	
    	Log.d("EquipmentActivity", "destroy");
    	// Animation is switched off before the panel reference is cleared, reversing onStart.
    	equipmentPanel.setAnimating(false); 
    	equipmentPanel = null;
    	System.gc();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	Log.d("EquipmentActivity", "on start");
    	equipmentPanel.setAnimating(true);
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	
    	Log.d("EquipmentActivity", "onStop");
    	finish();
    }
    
    public final void returnToMain() {
    	startActivity(new Intent(this, MainActivity.class));
    	finish();
    }
}
