package com.misatix.dragons;

public final class ShortRefreshBannerAd extends Monster
{
	public ShortRefreshBannerAd () 
	{
		// Same arguments as MediumRefreshBannerAd except the third one, which is 25 instead of 30.
		super
		(
			400,
			400,
			25,
			com.google.android.gms.ads.a.a_2.f(),
			false
		);
	}
}
