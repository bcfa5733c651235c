package com.misatix.dragons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.google.android.gms.ads.a.a_2;

public final class TextRow {

	private Paint blackPaint;
	private Paint bluePaint;
	private Paint redPaint;
	private Paint whitePaint;
	private Paint greenPaint;
	private String text;
	private Rect textBounds;
	private int width;
	private int baseY;

	public TextRow(int width, int height, String text) {
		this.width = width;
		// Pads to at least 10 characters so an empty text cannot divide by zero below.
		while (text.length() < 10) {
			text = text + " ";
		}
		this.text = text;

		this.blackPaint = new Paint();
		this.blackPaint.setARGB(255, 0, 0, 0);
		
		this.bluePaint = new Paint();
		this.bluePaint.setARGB(255, 30, 65, 90);

		this.redPaint = new Paint();
		this.redPaint.setARGB(255, 230, 50, 80);

		// Width 800 and 10 characters give 80 << 1 = 160 as the first argument.
		int fontSize = a_2.fitTextSize(width / text.length() << 1, text, (width / 2), (int) (height * 0.1));
		this.blackPaint.setTextSize(fontSize);
		this.bluePaint.setTextSize(fontSize);
		this.redPaint.setTextSize(fontSize);
		Rect bounds = new Rect();
		this.blackPaint.getTextBounds(this.text, 0, this.text.length(), bounds);
		
		this.blackPaint.setTextAlign(Paint.Align.LEFT);

		this.whitePaint = new Paint();
		this.whitePaint.setARGB(255, 255, 255, 255);

		this.greenPaint = new Paint();
		this.greenPaint.setARGB(255, 30, 90, 30);

	}

	/**
	 * Draw a white box with a green border across the row and 'leftText' on its left side.
	 * 
	 * @param canvas
	 *            - Canvas on which to draw
	 * @param leftText
	 *            - text drawn on the left side of the row.
	 * @param rowTop
	 *            - vertical location of the top side of the row.
	 * @return theTop of the next row
	 */
	public final int drawRow(Canvas canvas, String leftText, int rowTop) {
		// Draw the text box
		if (this.textBounds == null) {
			this.textBounds = new Rect();
		}
		// Measured from the padded text, not leftText, so every row gets the same box height.
		// Refetching resets the bounds on each call before the offsets are added.
		this.blackPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
		this.baseY = (int) (rowTop + this.blackPaint.getTextSize());
		this.textBounds.top += this.baseY - 10;
		this.textBounds.bottom += this.baseY + 10;
		this.textBounds.right = (int) (this.width * 0.95);
		this.textBounds.left = (int) (this.width * 0.05);
		// Rectangle 5 px larger on each side; it shows as a green border once the white box is
		// drawn over it.
		canvas.drawRect(this.textBounds.left - 5, this.textBounds.top - 5, this.textBounds.right + 5, this.textBounds.bottom + 5, this.greenPaint);
		canvas.drawRect(this.textBounds, this.whitePaint);
		canvas.drawText(leftText, (int) (this.width * 0.1), this.baseY, this.blackPaint);
		// Leaves a 20 px gap before the next row.
		return this.textBounds.bottom + 20;
	}

	/**
	 * Uses the baseline from the last drawRow call, so call it after drawRow for the same row.
	 * Before any drawRow the baseline is 0.
	 */
	public final void drawRightText(Canvas canvas, String rightText) {
		canvas.drawText(rightText, (int) (this.width * 0.8), this.baseY, this.bluePaint);
	}

	public final void drawRightHighlight(Canvas canvas, String rightText) {
		canvas.drawText(rightText, (int) (this.width * 0.8), this.baseY, this.redPaint);
	}
}
