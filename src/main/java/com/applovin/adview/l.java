/*
 * On its first run, shows a.z (and a.A when a.p() holds) in front and fades a.z in over a.f.e()
 * ms; later runs only make a.z visible, and any failure calls a.a().
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;

class l implements Runnable
{
	final AppLovinInterstitialActivity a;

	l(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void run()
	{
		try
		{
			if ( a.o )
			{
				a.z.setVisibility( View.VISIBLE );
			}
			else
			{
				// Set before the fade starts, so a repeat run takes the plain-visibility branch.
				a.o = true;

				if ( a.p() && a.A != null )
				{
					a.A.setVisibility( View.VISIBLE );
					a.A.bringToFront();
				}
				a.z.setVisibility( View.VISIBLE );
				a.z.bringToFront();

				final AlphaAnimation fadeInAnimation = new AlphaAnimation( 0.0f, 1.0f );
				fadeInAnimation.setDuration( a.f.e() );
				fadeInAnimation.setRepeatCount( 0 );

				a.z.startAnimation( fadeInAnimation );
			}
		}
		catch ( Throwable th )
		{
			a.a();
		}
	}
}
