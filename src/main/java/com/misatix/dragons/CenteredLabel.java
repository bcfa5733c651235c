/*
 * Draws one line of text centered across a full-width black strip. The constructor sets the text
 * size once, and the first draw call fixes the strip and baseline for every later call.
 */
package com.misatix.dragons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.ads.a.a_2;

public final class CenteredLabel
{
	private Paint textPaint;
	private Paint backgroundPaint;
	private String text;
	private int width;
	
	private Rect textBounds;
	private int baselineY;
	
	public CenteredLabel(int width, int height, String text)
	{
		this.width = width;
		
		// Pads both sides one space at a time until the text is at least 10 characters long, so
		// "Win" (3) grows to 5, 7, 9 and finally 11 characters.
		while (text.length() < 10)
			text = " " + text + " ";
		
		this.text = text;		
		
		textPaint = new Paint();
		textPaint.setARGB(255, 230, 50, 80);
		
		// The starting size is twice the width per character; for example, width 480 with 12
		// characters gives 40 << 1 = 80.
		int textSize = (width / text.length()) << 1;
		
		int fitWidth = width;
		int fitHeight = (int) (height * 0.3);
		
		textPaint.setTextSize(a_2.fitTextSize(textSize, text, fitWidth, fitHeight));
		
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		
		textPaint.setTextAlign(Paint.Align.CENTER);
		
		backgroundPaint = new Paint();
		backgroundPaint.setARGB(255, 0, 0, 0);
	}
	
	public final void draw(Canvas canvas, int offsetY)
	{
		// Computed only on the first call, so offsetY values passed to later calls are ignored.
		if (textBounds == null)
		{
			textBounds = new Rect();
			textPaint.getTextBounds(text, 0, text.length(), textBounds);
			
			baselineY = (int) (offsetY + textPaint.getTextSize());
			
			// Text bounds come back relative to the baseline, so adding baselineY moves them onto
			// the canvas, and the extra 10 pads above and below.
			textBounds.top += baselineY - 10;
			textBounds.bottom += baselineY + 10;
			
			textBounds.right = width;
			textBounds.left = 0;
		}
		
		canvas.drawRect(textBounds, backgroundPaint);
		canvas.drawText(text, width / 2, baselineY, textPaint);
	}
}
