/*
 * Relays each ad event to the listener returned by a.c.f(), doing nothing when that is null.
 */
package com.applovin.adview;

class q implements com.applovin.c.b
{
	final AppLovinInterstitialActivity a;

	q(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void a(final com.applovin.c.a_2 ad)
	{
		final com.applovin.c.b adListener = a.c.f();

		if ( adListener != null )
		{
			adListener.a( ad );
		}
	}
}
