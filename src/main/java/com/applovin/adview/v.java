/*
 * Reports a video error from any thread to the activity's UI thread with both codes; returning
 * true marks it handled, so no completion callback follows.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class v implements MediaPlayer.OnErrorListener
{
	final AppLovinInterstitialActivity a;

	v(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
	{
		// Handled on the UI thread by w, which logs the codes and dismisses the activity.
		a.runOnUiThread( new w( this, what, extra ) );
		return true;
	}
}
