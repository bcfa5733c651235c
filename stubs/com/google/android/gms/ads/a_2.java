package com.google.android.gms.ads;

/**
 * Stand-in for the ad listener of the mobile ads library. The game only ever clears it (null).
 */
public abstract class a_2 {
}
