package com.misatix.dragons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.google.android.gms.ads.a.a_2;

/**
 * Banner whose box layout is fixed on the first draw or drawScrolling call and then shared by
 * both, so later y values are ignored.
 */
public final class TextBanner {

	private Bitmap bitmap;
	private String text;
	private Paint textPaint;
	private Paint boxPaint;
	private Rect bounds;

	private int scrollX;
	private boolean scrollingRight = true;
	private int width;
	private int height;
	private int textY;

	public TextBanner(Bitmap bitmap, int width, int height, String text) {
		this.bitmap = bitmap;
		this.width = width;
		this.height = height;
		this.text = text;

		this.textPaint = new Paint();
		this.textPaint.setARGB(255, 230, 50, 80);
		// An empty text throws ArithmeticException here. Division binds before the shift, so width
		// 800 and 10 characters give 80 << 1 = 160.
		int fontSize = a_2.fitTextSize(width / text.length() << 1, text, width, (int) (height * 0.3));
		this.textPaint.setTextSize(fontSize);
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		textPaint.setTextAlign(Paint.Align.CENTER);

		this.boxPaint = new Paint();
		this.boxPaint.setARGB(255, 0, 0, 0);
	}

	/**
	 * Draw a black box across the full width and the text 'text' centered in it. The box position is computed on the first call.
	 * 
	 * @param canvas - Canvas on which to draw
	 * @param x - unused.
	 * @param y - vertical location of the top side of the bitmap, used to place the box.
	 */
	public final void draw(Canvas canvas, int x, int y) {
		// Computed only once; the y given on this first call decides the layout for good.
		if (this.bounds == null) {
			this.bounds = new Rect();
			this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.bounds);
			// The baseline sits below the bitmap plus one text height: y 100, bitmap height 200
			// and text size 40 give 100 + 240 + 40 = 380.
			this.textY = (int) (y + this.bitmap.getHeight() * 1.2 + this.textPaint.getTextSize());
			// Text bounds are relative to the baseline, so adding textY places them on screen,
			// with 10 px padding above and below.
			this.bounds.top += this.textY - 10;
			this.bounds.bottom += this.textY + 10;
			this.bounds.right = this.width;
			this.bounds.left = 0;
			this.scrollX = 0;
			// Moves the box and the baseline together so the box bottom lands at 30% of the
			// height, e.g. 300 for height 1000.
			final int correction = (int) (this.bounds.bottom - this.height * 0.3);
			this.bounds.top -= correction;
			this.bounds.bottom -= correction;
			this.textY -= correction;
		}

		// Draw the text box
		canvas.drawRect(this.bounds, this.boxPaint);
		canvas.drawText(this.text, this.width / 2, this.textY, this.textPaint);
	}

	/**
	 * Draw the bitmap scrolling back and forth at height y, then a black box across the full width with the text 'text' centered in it.
	 * 
	 * @param canvas - Canvas on which to draw
	 * @param x - unused.
	 * @param y - vertical location of the top side of the bitmap.
	 * @param isHighlight - if false, the box is moved up so its bottom lies at 30% of the height.
	 */
	public final void drawScrolling(Canvas canvas, int x, int y, boolean isHighlight) {
		if (this.bounds == null) {
			this.bounds = new Rect();
			this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.bounds);
			this.textY = (int) (y + this.bitmap.getHeight() * 1.2 + this.textPaint.getTextSize());
			this.bounds.top += this.textY - 10;
			this.bounds.bottom += this.textY + 10;
			this.bounds.right = this.width;
			this.bounds.left = 0;
			this.scrollX = 0;
			// Unlike draw, the shift up is skipped for a highlight.
			if (!isHighlight) {
				final int correction = (int) (this.bounds.bottom - this.height * 0.3);
				this.bounds.top -= correction;
				this.bounds.bottom -= correction;
				this.textY -= correction;
			}
		}

		// Draw the scrolling bitmap
		canvas.drawBitmap(this.bitmap, this.scrollX, y, null);

		// Draw the text box
		canvas.drawRect(this.bounds, this.boxPaint);
		canvas.drawText(this.text, this.width / 2, this.textY, this.textPaint);

		// The position advances after drawing, so the first frame shows the bitmap at x 0. With
		// width under 100 the step is 0 and the bitmap never moves.
		if (this.scrollingRight) {
			// If the bitmap is scrolling off right, start it scrolling the other direction
			this.scrollX += this.width / 100;
			// Clamps so the bitmap's right edge stops at width.
			if (this.scrollX + this.bitmap.getWidth() > this.width) {
				this.scrollX = this.width - this.bitmap.getWidth();
				this.scrollingRight = false;
			}
		} else {
			// If the bitmap is scrolling off left, start it scrolling the other direction
			this.scrollX -= this.width / 100;
			if (this.scrollX < 0) {
				this.scrollX = 0;
				this.scrollingRight = true;
			}
		}
	}

	/**
	 * Draw the bitmap.
	 * 
	 * @param canvas - Canvas on which to draw
	 * @param x - horizontal location of the left side of the bitmap.
	 * @param y - vertical location of the top side of the bitmap.
	 */
	public final void drawBitmap(Canvas canvas, int x, int y) {
		canvas.drawBitmap(this.bitmap, x, y, null);
	}

}
