// Stand-in for the base ad request task, used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

public abstract class bj implements bM {
}
