/*
 * Draws one bitmap four times at its natural size, centred horizontally in each of four given
 * areas. All four copies share one row, set from the first area's height. Positions are computed
 * once in the constructor, so draw only blits the bitmap into the stored rectangles.
 */
package com.misatix.dragons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class LayoutBitmap {
	
	private Bitmap bitmap;
	
	private Rect sourceRect;
	
	private Rect slot1;
	
	private Rect slot2;
	
	private Rect slot3;
	
	private Rect slot4;
	
	public LayoutBitmap(Rect slot1Area,
						Rect slot2Area,
						Rect slot3Area,
						Rect slot4Area,
						Bitmap bitmap) {
		
		this.bitmap = bitmap;
		
		// The source covers the whole bitmap, and each destination has the bitmap's own size, so
		// drawing never scales.
		sourceRect = new Rect(0, 0,
				this.bitmap.getWidth(),
				this.bitmap.getHeight());
		
		int x, y;
		
		// all four copies share the row taken from the first area
		y = slot1Area.bottom - ((slot1Area.bottom -
				slot1Area.top) / 7);
		
		// Centre of the area minus half the bitmap width, with integer division; e.g. left 100,
		// right 300 and width 50 give x = 100 + 100 - 25 = 175.
		x = slot1Area.left + (slot1Area.right -
				slot1Area.left) / 2 -
				this.bitmap.getWidth() / 2;
		slot1 = new Rect(x, y, x + this.bitmap.getWidth(), y +
				this.bitmap.getHeight());
		
		x = slot2Area.left + (slot2Area.right -
				slot2Area.left) / 2 -
				this.bitmap.getWidth() / 2;
		slot2 = new Rect(x, y, x + this.bitmap.getWidth(), y +
				this.bitmap.getHeight());
		
		x = slot3Area.left + (slot3Area.right -
				slot3Area.left) / 2 -
				this.bitmap.getWidth() / 2;
		slot3 = new Rect(x, y, x + this.bitmap.getWidth(), y +
				this.bitmap.getHeight());
		
		x = slot4Area.left + (slot4Area.right -
				slot4Area.left) / 2 -
				this.bitmap.getWidth() / 2;
		slot4 = new Rect(x, y, x + this.bitmap.getWidth(), y +
				this.bitmap.getHeight());
		
	}
	
	/**
	 * All four slots share y and height, so the first slot's bottom is the bottom of the whole
	 * row.
	 */
	public final int getBottom() {
		return slot1.bottom;
	}
	
	public final void draw(Canvas canvas) {
		
		canvas.drawBitmap(bitmap, sourceRect, slot1, null);
		canvas.drawBitmap(bitmap, sourceRect, slot2, null);
		canvas.drawBitmap(bitmap, sourceRect, slot3, null);
		canvas.drawBitmap(bitmap, sourceRect, slot4, null);
		
	}
	
}
