/*
 * Draws a bar: a background image, then a fill image cropped from the left to
 * currentValue/maxValue of its own width. The setters do not request a redraw, so new values
 * appear at the next onDraw.
 */
package com.misatix.dragons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DrawLifeBar extends View {

	private Bitmap backgroundBitmap;
	private Bitmap fillBitmap;
	/**
	 * Uncropped fill width, kept because onDraw overwrites the right edge of both rectangles on
	 * every pass.
	 */
	private int fillFullWidth;
	private Rect fillSourceRect;
	private Rect fillDestRect;
	private int currentValue;
	private int maxValue;
	
    public DrawLifeBar(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
    	backgroundBitmap = BitmapFactory.decodeResource(getResources(),
    			R.drawable.main_back_bar_background);
    	fillBitmap = BitmapFactory.decodeResource(getResources(),
    			R.drawable.main_back_bar_top_image);
    	fillSourceRect = new Rect(0,0,fillBitmap.getWidth(), fillBitmap.getHeight());
    	fillDestRect = new Rect(0,0,fillBitmap.getWidth(), fillBitmap.getHeight());
    	fillFullWidth = fillBitmap.getWidth();
    }

	public final void setMaxValue(int value) {
		maxValue = value;		
	}
	public final void setCurrentValue(int value) {
		currentValue = value;
	}
	
    @Override 
    public void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
    	
    	// draw background
    	canvas.drawBitmap(backgroundBitmap, 0, 0, null);
    	
    	// handle overdrawing
    	if(currentValue < maxValue) {
	    	// Example: 30 of 120 with a fill width of 200 gives a right edge of 50; source and
	    	// destination share that edge, so the image is cut off rather than squeezed.
	    	double percentage = (double)currentValue / maxValue;
	    	fillDestRect.right = (int)(percentage * fillFullWidth);
	    	fillSourceRect.right = fillDestRect.right;
    	}
    	else {
    		// At or above the maximum the bar is full, which includes 0 of the default maxValue 0.
    		fillDestRect.right = fillFullWidth;
    		fillSourceRect.right = fillDestRect.right;
    	}
    	
    	// draw fill
    	canvas.drawBitmap(fillBitmap, fillSourceRect, fillDestRect, null);    	
    }
}
