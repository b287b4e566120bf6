package com.applovin.adview;

import com.applovin.a.a.al;

// Calls the activity's handler for whichever of its views was given
class n implements Runnable
{
	final AppLovinInterstitialActivity b;
	final al a;

	n(AppLovinInterstitialActivity activity, al view)
	{
		this.b = activity;
		this.a = view;
	}

	@Override
	public void run()
	{
		// z is checked before B; a view matching neither does nothing.
		if ( a.equals( b.z ) )
		{
			b.o();
		}
		else if ( a.equals( b.B ) )
		{
			b.q();
		}
	}
}
