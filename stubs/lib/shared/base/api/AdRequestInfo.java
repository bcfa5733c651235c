// Stand-in for the ad SDK's request-info marker interface that com.google.android.gms.ads.a.a_2 implements.
package lib.shared.base.api;

public interface AdRequestInfo {
}
