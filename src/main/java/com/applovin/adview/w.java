/*
 * Logs a video view error's what and extra codes through the activity's e, then calls its j().
 */
package com.applovin.adview;

class w implements Runnable
{
	final v c;
	final int a;
	final int b;

	w(v listener, int what, int extra)
	{
		this.c = listener;
		this.a = what;
		this.b = extra;
	}

	@Override
	public void run()
	{
		c.a.e.d( "AppLovinInterstitialActivity", "Video view error (" + a + "," + b + ")." );
		c.a.j();
	}
}
