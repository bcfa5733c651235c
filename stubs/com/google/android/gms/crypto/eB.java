// Stand-in for the advertising-id service interface (id a(), limit-ad-tracking a(boolean)), used by com.google.android.gms.ads.a.a_2 (internal ad SDK class; only the members a_2 uses).
package com.google.android.gms.crypto;

import android.os.RemoteException;

public interface eB {
	String a() throws RemoteException;

	boolean a(boolean defaultValue) throws RemoteException;
}
