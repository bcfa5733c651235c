package com.misatix.dragons;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.remote.service.aidl.RemoteService;
import com.remote.service.aidl.RemoteServiceStub;

/**
 * Connection callback that keeps the remote service interface built from the binder. getService
 * returns null before the connection is made and after a disconnect, so callers must check for
 * null each time.
 */
public final class ServiceBinder implements ServiceConnection {
	
	private RemoteService service;
	
	public final RemoteService getService() {
		return service;
	}
	
	@Override
	public final void onServiceConnected(
			ComponentName className, IBinder binder) {
		service = RemoteServiceStub.fromBinder(binder);
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName className) {
		service = null;
	}
}
