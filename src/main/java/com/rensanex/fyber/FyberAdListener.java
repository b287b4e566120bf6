/*
 * Handles the result of a Fyber request: an intent is stored for AdsListener.show(), while the
 * other two callbacks clear the pending flag and request again after requestAd's one-second delay.
 */
package com.rensanex.fyber;

import android.content.Intent;

import com.fyber.ads.b_2;

class FyberAdListener implements com.fyber.g.c
{
	final AdsListener adsListener;
	
	FyberAdListener(AdsListener adsListener)
	{
		this.adsListener = adsListener;
	}
	
	@Override
	public void a(Intent intent) 
	{
		adsListener.requestPending = false;
		adsListener.pendingIntent.set( intent );
	}

	@Override
	public void a(b_2 ad) 
	{
		adsListener.requestPending = false;
		adsListener.requestAd();
	}

	@Override
	public void a(com.fyber.g.d exception) 
	{
		adsListener.requestPending = false;
		adsListener.requestAd();
	}
}
