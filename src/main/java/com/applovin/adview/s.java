/*
 * Passes a media player error, with its what and extra codes, to the UI thread; returning true
 * marks it handled, so MediaPlayer calls no completion listener.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

class s implements MediaPlayer.OnErrorListener
{
	final r a;

	s(r listener)
	{
		this.a = listener;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
	{
		// Handled on the UI thread by t, which logs the codes and dismisses the activity.
		a.a.runOnUiThread( new t( this, what, extra ) );
		return true;
	}
}
