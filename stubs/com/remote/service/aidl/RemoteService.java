package com.remote.service.aidl;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the in-app billing service interface (version 3) that the game binds to.
 */
public interface RemoteService {

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
			throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
			throws RemoteException;

	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
