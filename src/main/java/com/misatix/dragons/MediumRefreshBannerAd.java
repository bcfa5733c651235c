package com.misatix.dragons;

public final class MediumRefreshBannerAd extends Monster
{
	public MediumRefreshBannerAd () 
	{
		// The third argument, 30, sits between the short variant's 25 and the long variant's 35.
		super
		(
			400,
			400,
			30,
			com.google.android.gms.ads.a.a_2.f(),
			false
		);
	}
}
