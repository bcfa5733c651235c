/*
 * Caps a loop's rate: each waitForNextFrame call sleeps away whatever is left of a fixed interval,
 * measured from the end of the previous call.
 */
package com.misatix.dragons;

public final class FrameRateLimiter {
	
	private long lastFrameTime;
	private int frameIntervalMillis;
	
	private int sleepMillis;
	
	public FrameRateLimiter(int
			targetFramesPerSecond) {
		
		lastFrameTime = System.currentTimeMillis();
		
		// Integer division truncates, so 60 fps gives 16 ms (about 62 fps), and a target of 0
		// throws ArithmeticException.
		frameIntervalMillis =
				(1000 / targetFramesPerSecond);
	}
	
	public final void waitForNextFrame() {
		
		long currentFrameTime =
				System.currentTimeMillis();
		
		long elapsedTime = currentFrameTime -
				lastFrameTime;
		
		// e.g. with a 16 ms interval and 10 ms elapsed, it sleeps 6 ms; if elapsed is already 16
		// ms or more, it returns at once.
		if (elapsedTime < frameIntervalMillis) {
			sleepMillis = (int)(frameIntervalMillis -
					elapsedTime);
			
			try {
				Thread.sleep(sleepMillis);
			} catch (InterruptedException ignored) {
				// no problem
			}
		}
		
		// The time is taken again after the sleep, so the next interval counts the caller's work
		// done since now.
		lastFrameTime = System.currentTimeMillis();
	}
}
