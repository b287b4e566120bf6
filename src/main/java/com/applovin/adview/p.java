/*
 * a_ hands the ad to access$700; b casts it into a.h_2 and, unless a.j is set, also hands it to
 * access$900.
 */
package com.applovin.adview;

class p implements com.applovin.c.c
{

	final AppLovinInterstitialActivity a;

	p(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void a_(final com.applovin.c.a_2 ad)
	{
		AppLovinInterstitialActivity.access$700( a, ad );
	}

	@Override
	public void b(final com.applovin.c.a_2 ad)
	{
		a.h_2 = (com.applovin.a.b.a_2) ad;

		if ( !a.j )
		{
			AppLovinInterstitialActivity.access$900( a, ad );
		}
	}
}
