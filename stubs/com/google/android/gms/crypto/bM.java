// Stand-in for the ad request handle, used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public interface bM {
}
