/*
 * Click listener that calls the activity's w() whichever view was clicked.
 */
package com.applovin.adview;

import android.view.View;

class z implements View.OnClickListener
{
	final AppLovinInterstitialActivity a;

	z(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void onClick(final View view)
	{
		a.w();
	}
}
