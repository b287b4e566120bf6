/*
 * On playback completion sets the activity's n flag before calling z(), so the flag is already set
 * when z() runs.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class u implements MediaPlayer.OnCompletionListener
{
	final AppLovinInterstitialActivity a;

	u(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void onCompletion(final MediaPlayer mediaPlayer)
	{
		a.n = true;
		a.z();
	}
}
