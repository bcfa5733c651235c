/*
 * Holds a width, height and depth as ints; width and height are fixed once constructed, while
 * depth can be changed later through setDepth.
 */
package com.misatix.dragons;

public final class Dimensions {
	
	private int width;
	private int height;
	private int depth;
	
	public Dimensions(int width, int height, 
			@SuppressWarnings("unused") int depth) {
		this.width = width;
		this.height = height;
		this.depth = 0;
	}
	
	public final int getWidth() {
		return width;
	}
	
	public final void setDepth(int depth) {
		this.depth = depth;
	}
	
	public final int getHeight() {
		return height;
	}
	
	public final int getDepth() {
		return depth;
	}
}
