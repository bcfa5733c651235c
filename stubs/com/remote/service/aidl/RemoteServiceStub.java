package com.remote.service.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

/**
 * Stand-in for the in-app billing service stub. There is no store here: fromBinder answers unpaid
 * for whatever binder it is handed, null included. Only a binder that carries its own local
 * RemoteService (as a test may attach) is answered by that service instead.
 */
public abstract class RemoteServiceStub {

	public static RemoteService fromBinder(IBinder binder) {
		IInterface local = binder == null ? null : binder.queryLocalInterface("com.remote.service.aidl.RemoteService");
		return local instanceof RemoteService ? (RemoteService) local : new Unpaid();
	}

	/** No purchase can be made, none was made, none is consumed. */
	private static final class Unpaid implements RemoteService {

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", 3); // billing unavailable: no BUY_INTENT
			return answer;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			Bundle answer = new Bundle();
			answer.putInt("RESPONSE_CODE", 0);
			answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
			answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
			answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
			return answer;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
			return 8; // item not owned
		}
	}
}
