package com.applovin.adview;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class r implements MediaPlayer.OnPreparedListener
{
	final AppLovinInterstitialActivity a;

	r(AppLovinInterstitialActivity activity)
	{
		this.a = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer)
	{
		a.G = new WeakReference<MediaPlayer>( mediaPlayer );

		final boolean mute = a.h();
		final int volume = ( mute ) ? 0 : 1;
		mediaPlayer.setVolume( volume, volume );

		final int videoWidth = mediaPlayer.getVideoWidth();
		final int videoHeight = mediaPlayer.getVideoHeight();
		a.u = (int) TimeUnit.MILLISECONDS.toSeconds( mediaPlayer.getDuration() );
		a.y.a( videoWidth, videoHeight );
		mediaPlayer.setDisplay( a.y.getHolder() );

		mediaPlayer.setOnErrorListener( new s( this ) );

		a.s();
		a.m();

		a.u();
		a.k();
	}
}
