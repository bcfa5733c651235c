// Stand-in for the Play services blocking service connection used by com.google.android.gms.ads.a.a_2.
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class h implements ServiceConnection {
	public IBinder a() throws InterruptedException {
		return null;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
