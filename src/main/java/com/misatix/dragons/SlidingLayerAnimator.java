/*
 * Animates up to four square bitmaps on a canvas in two phases chosen by startSliding and
 * startScrolling. In the sliding phase each layer moves left by a tenth of the view width per
 * frame until it reaches its slot, and each layer after the first starts moving only once the one
 * before it sits exactly in its slot. In the scrolling phase all layers move down together by a
 * twentieth of the view height per frame until the first reaches half the view height. reset must
 * come before setLayer, because reset clears the bitmaps, and drawFrame is then called once per
 * frame.
 */
package com.misatix.dragons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class SlidingLayerAnimator {
	/**
	 * stepX and stepY are the per-frame moves, and the X and Y fields hold each layer's current
	 * top-left corner.
	 */
	private int stepX, stepY, firstX, secondX, thirdX, fourthX;
	private int firstY, secondY, thirdY, fourthY;
	/**
	 * drawFrame reads these two flags to pick its phase, and startSliding and startScrolling
	 * always set them as a pair.
	 */
	private boolean slidingIn;
	private boolean scrolling;
	private boolean fourthSettled;
	private boolean scrollComplete;
	
	private int frameWidth;
	private int viewWidth, viewHeight;
	
	/**
	 * sourceRect and bitmapSize are shared by all four layers and are taken from the first bitmap,
	 * so every layer is drawn at the first layer's size.
	 */
	private Rect sourceRect;
	private int bitmapSize;
	
	private Bitmap firstBitmap, secondBitmap, thirdBitmap, fourthBitmap;
	
	private Rect firstRect, secondRect, thirdRect, fourthRect;
	
	/**
	 * Slides up to four bitmaps in from the right, one after another,
	 * and then scrolls them down.
	 */
	public SlidingLayerAnimator(int viewWidth, int viewHeight) {
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		
		stepX = viewWidth / 10;
		stepY = viewHeight / 20;
	}
	
	/**
	 * Reuses one Rect across frames and moves it to the given corner before drawing.
	 */
	private void drawSecondLayer(Canvas canvas, int left, int top) {
		if (secondRect == null) {
			secondRect = new Rect();
		}
        
        secondRect.left = left;
        secondRect.right = left + bitmapSize;
        secondRect.top = top;
        secondRect.bottom = top + bitmapSize;
        
        canvas.drawBitmap(secondBitmap, sourceRect, secondRect, null);		
	}
	
	private void drawFirstLayer(Canvas canvas, int left, int top, int originalOffset) {
		if (firstRect == null) {// Size and source rect are computed on the first draw only
			// This runs only while firstRect is null, and reset never clears firstRect, so the
			// offset passed on later draws does not change the size.
			bitmapSize = firstBitmap.getWidth() + originalOffset;
			
			firstRect = new Rect();
			
			sourceRect = new Rect(0, 0, bitmapSize, bitmapSize);
		}
        
        firstRect.left = left;
        firstRect.right = left + bitmapSize;
        firstRect.top = top;
        firstRect.bottom = top + bitmapSize;
        
        canvas.drawBitmap(firstBitmap, sourceRect, firstRect, null);
	}

	private void drawThirdLayer(Canvas canvas, int left, int top) {
		if (thirdRect == null) {
			thirdRect = new Rect();
		}

        thirdRect.left = left;
        thirdRect.right = left + bitmapSize;
        thirdRect.top = top;
        thirdRect.bottom = top + bitmapSize;
        
        canvas.drawBitmap(thirdBitmap, sourceRect, thirdRect, null);		
	}
	
	private void drawFourthLayer(Canvas canvas, int left, int top) {
		if (fourthRect == null) {
			fourthRect = new Rect();
		}
		
        fourthRect.left = left;
        fourthRect.right = left + bitmapSize;
        fourthRect.top = top;
        fourthRect.bottom = top + bitmapSize;
        
        canvas.drawBitmap(fourthBitmap, sourceRect, fourthRect, null);
	}
	
	public final void reset(int width, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4) {
		frameWidth = width;
		
		// Every layer restarts at the view's right edge, off screen, with Y back at 0.
		firstY = 0;
		secondY = 0;
		thirdY = 0;
		fourthY = 0;
		
		firstX = viewWidth;
		secondX = viewWidth;
		thirdX = viewWidth;
		fourthX = viewWidth;
		
		// Layers three and four may stay null and are then skipped while sliding and scrolling.
		firstBitmap = null;
		secondBitmap = null;
		thirdBitmap = null;
		fourthBitmap = null;
		
		scrollComplete = false;
		fourthSettled = false;
	}
	
	/**
	 * Indices outside 1 to 4 are ignored.
	 */
	public final void setLayer(Bitmap bitmap, int index) {
		if (index == 1) {
			firstBitmap = bitmap;
		} else if (index == 2) {
			secondBitmap = bitmap;
		} else if (index == 3) {
			thirdBitmap = bitmap;
		} else if (index == 4) {
			fourthBitmap = bitmap;
		}
	}
	
	/**
	 * Does nothing on a null canvas; while sliding, firstBitmap must be set because its width is
	 * read on every frame.
	 */
	public final void drawFrame(Canvas canvas, final int originalOffset) { 
		if (canvas != null) {
			if (slidingIn) {
				// centerX is the first layer's left edge when it is centred in frameWidth; for
				// example, frameWidth 400 and a 100-pixel bitmap give 150.
				int centerX = frameWidth / 2 - firstBitmap.getWidth() / 2;
				
				// The layer steps left until it passes centerX, then it is clamped to centerX on
				// the next frame, which lets the second layer start.
				if (firstX > centerX) {
					firstX -= stepX;
				} else if (firstX < centerX) {
					firstX = centerX;
				}
				
				firstY = 0;
				secondY = 0;
				thirdY = 0;
				fourthY = 0;
				
				drawFirstLayer(canvas, firstX, firstY, originalOffset);
				
			
				if (firstX == centerX) {
					// Slot i, counting the first layer as 0, lies i frame widths plus i twentieths
					// of the frame width plus i offsets right of centerX; with frameWidth 400,
					// offset 0 and centerX 150, the second layer lands at 570, the third at 990
					// and the fourth at 1410.
					if (secondX > frameWidth + frameWidth / 20 + centerX + originalOffset) {
						secondX -= stepX;
					} else if (secondX < frameWidth + frameWidth / 20 + centerX + originalOffset) {
						secondX = frameWidth + frameWidth / 20 + centerX + originalOffset;
					}
					
					drawSecondLayer(canvas, secondX, secondY);
				}
				
				if (thirdBitmap != null) {
					if (secondX == frameWidth + frameWidth / 20 + centerX + originalOffset) {
						if (thirdX > (frameWidth << 1) + (frameWidth * 2) / 20 + centerX + (originalOffset << 1)) {
							thirdX -= stepX;
						} else if (thirdX < (frameWidth << 1) + (frameWidth * 2) / 20 + centerX + (originalOffset << 1)) {
							thirdX = (frameWidth << 1) + (frameWidth * 2) / 20 + centerX + (originalOffset << 1);
						}
						
						drawThirdLayer(canvas, thirdX, thirdY);
					}
				}
				
				if (fourthBitmap != null) {
					if (thirdX == (frameWidth << 1) + (frameWidth * 2) / 20 + centerX + (originalOffset << 1)) {
						if (fourthX > frameWidth * 3 + (frameWidth * 3) / 20 + centerX + originalOffset * 3) {
							fourthX -= stepX;
						} else {
							if (fourthX < frameWidth * 3 + (frameWidth * 3) / 20 + centerX + originalOffset * 3) {
								fourthX = frameWidth * 3 + (frameWidth * 3) / 20 + centerX + originalOffset * 3;
							}
							
							// Set once the fourth layer reaches its slot; with no fourth bitmap
							// this flag never turns true.
							fourthSettled = true;
						}
						
						drawFourthLayer(canvas, fourthX, fourthY);
					}
				}
			}
			
			// All layers move by the same amount so they keep their spacing, and the X values stay
			// where the sliding phase left them.
			if (scrolling) {
				// With viewHeight 800, stepY is 40, so ten frames bring firstY from 0 to 400 and
				// the eleventh sets scrollComplete instead of drawing.
				if (firstY < viewHeight / 2) {
					firstY += stepY;
					secondY += stepY;
					thirdY += stepY;
					fourthY += stepY;
							
					if (firstBitmap != null) {
						drawFirstLayer(canvas, firstX, firstY, originalOffset);
					}
					
					if (secondBitmap != null) {
						drawSecondLayer(canvas, secondX, secondY);
					}

					if (thirdBitmap != null) {
						drawThirdLayer(canvas, thirdX, thirdY);
					}

					if (fourthBitmap != null) {
						drawFourthLayer(canvas, fourthX, fourthY);
					}
				} else {
					scrollComplete = true;
				}
			}
		}
	}
	
	public final boolean isSettled() {
		return fourthSettled;
	}
	
	public final void startSliding() {
		slidingIn = true;
		scrolling = false;
	}
	
	/**
	 * Clears fourthSettled so isSettled reads false while the layers scroll.
	 */
	public final void startScrolling() {
		slidingIn = false;
		scrolling = true;
		
		fourthSettled = false;
	}
	
	public final boolean isScrollComplete() {
		return scrollComplete;
	}
}
