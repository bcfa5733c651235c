/*
 * Draws a bitmap centered horizontally near the top of the screen, with two lines of text on it.
 * The first line is red with a black shadow one pixel up and to the left, and the second is blue
 * below it. The constructor fixes the text size from the image width and the longer of the two
 * lines.
 */
package com.misatix.dragons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public final class ScrollingBanner
{
	private Bitmap image;
	private String line1;
	private String line2;
	
	private Paint textPaint;
	private Paint subtitlePaint;
	private Paint shadowPaint;
	
	private int offsetX;
	private int offsetY;
	
	public ScrollingBanner(int screenWidth, int screenHeight, Bitmap image, String line1, String line2)
	{
		this.image = image;
		this.line1 = line1;
		this.line2 = line2;
		
		int maxLength = line1.length() > line2.length() ? line1.length() : line2.length();
		
		// Sets a floor of 10 on the length so short lines don't get oversized text: a 300-px image
		// with lines of 4 and 6 characters gives size 300 / 10 = 30.
		maxLength = maxLength < 10 ? 10 : maxLength;
		
		textPaint = new Paint();
		textPaint.setARGB(255, 230, 50, 80);
		textPaint.setTextSize(image.getWidth() / maxLength);
		
		shadowPaint = new Paint();
		shadowPaint.setARGB(255, 0, 0, 0);
		shadowPaint.setTextSize(textPaint.getTextSize());
		
		subtitlePaint = new Paint();
		subtitlePaint.setARGB(255, 50, 60, 230);
		subtitlePaint.setTextSize(textPaint.getTextSize());
		
		Log.d("DisplayText", "scroll width = " + image.getWidth() + ", textSize = " + maxLength);
		
		// Centers the image horizontally; the offset goes negative if the image is wider than the
		// screen. The top sits at 10% of the screen height, so 800 gives 80.
		offsetX = (screenWidth - image.getWidth()) / 2;
		offsetY = (int) (screenHeight * 0.1);
	}
	
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(image, offsetX, offsetY, null);
		
		// The text starts a sixth of the image width in and a third of its height down. These
		// values are drawText baselines, not top edges.
		int textOffsetX = image.getWidth() / 6;
		int textOffsetY = image.getHeight() / 3;
		
		// The shadow is drawn first so the red text paints over it.
		canvas.drawText(line1, offsetX + textOffsetX - 1, offsetY + textOffsetY - 1, shadowPaint);
		canvas.drawText(line1, offsetX + textOffsetX, offsetY + textOffsetY, textPaint);		
		
		// The second baseline sits 1.2 text sizes lower, so size 30 moves it down 36 px.
		textOffsetY = (int) (textOffsetY + textPaint.getTextSize() * 1.2);
		
		canvas.drawText(line2, offsetX + textOffsetX, offsetY + textOffsetY, subtitlePaint);		
	}
}
