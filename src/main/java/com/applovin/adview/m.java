/*
 * Shows a.B once, guarded by a.p_2, fading it in over a.f.e() ms and bringing a.C forward when
 * a.p() holds; failures are only logged.
 */
package com.applovin.adview;

import android.view.View;
import android.view.animation.AlphaAnimation;

class m implements Runnable
{
	final AppLovinInterstitialActivity a;

	m(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void run()
	{
		try
		{
			// With a.B still null, p_2 stays false so a later run can retry.
			if ( ( !a.p_2 ) && ( a.B != null ) )
			{
				a.p_2 = true;
				a.B.setVisibility( View.VISIBLE );
				final AlphaAnimation fadeInAnimation = new AlphaAnimation( 0.0f, 1.0f );
				fadeInAnimation.setDuration( a.f.e() );
				fadeInAnimation.setRepeatCount( 0 );
				a.B.startAnimation( fadeInAnimation );

				if ( a.p() && a.C != null )
				{
					a.C.setVisibility( View.VISIBLE );
					a.C.bringToFront();
				}
			}
		}
		catch ( Throwable th )
		{
			a.e.c( "AppLovinInterstitialActivity", "Unable to show skip button: " + th );
		}
	}
}
