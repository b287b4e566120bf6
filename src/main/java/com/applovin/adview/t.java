/*
 * Posted with a media player error's what and extra codes; logs both through the activity's e,
 * then calls its j().
 */
package com.applovin.adview;

class t implements Runnable
{
	final s c;
	final int a;
	final int b;

	t(s listener, int what, int extra)
	{
		this.c = listener;
		this.a = what;
		this.b = extra;
	}

	@Override
	public void run()
	{
		c.a.a.e.d( "AppLovinInterstitialActivity", "Media player error (" + a + "," + b + ")." );
		c.a.a.j();
	}
}
