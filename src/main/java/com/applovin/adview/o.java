/*
 * Carries an int and a UUID until run, then passes both with the activity to
 * AppLovinInterstitialActivity.access$600.
 */
package com.applovin.adview;

import java.util.UUID;

class o implements Runnable
{
	final AppLovinInterstitialActivity c;
	final int a;
	final UUID b;

	o(AppLovinInterstitialActivity activity, int value, UUID uuid)
	{
		this.c = activity;
		this.a = value;
		this.b = uuid;
	}

	@Override
	public void run()
	{
		AppLovinInterstitialActivity.access$600( c, a, b );
	}
}
