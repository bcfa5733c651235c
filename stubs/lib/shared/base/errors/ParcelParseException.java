// Stand-in for the ad SDK's safe-parcel parse error (unchecked), thrown by com.google.android.gms.ads.a.a_2.
package lib.shared.base.errors;

import android.os.Parcel;

public class ParcelParseException extends RuntimeException {
	public ParcelParseException(String message, Parcel parcel) {
		super(message);
	}
}
