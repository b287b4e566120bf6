/*
 * Keeps one Fyber ad intent ready to show. Each resume configures the SDK and calls requestAd,
 * whose request runs a second later on the UI thread; FyberAdListener then either stores the
 * returned intent in pendingIntent or clears requestPending and requests again. show() takes the
 * intent out and starts it for result with code 1123, which onActivityResult matches to report
 * completion through VideoAdsJNI.
 */
package com.rensanex.fyber;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityObserver;
import com.rensanex.common.VideoAdsJNI;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

public class AdsListener extends ActivityObserver 
{
	Activity activity;
	AtomicReference pendingIntent = new AtomicReference();
	/**
	 * Stops overlapping requests; set in requestAd and cleared by each FyberAdListener callback.
	 */
	boolean requestPending = false;
	com.fyber.g.c adListener;
	
	@Override
	public void onCreate(Activity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onStart(Activity activity) 
	{
	}

	@Override
	public void onResume(Activity activity) 
	{
		this.activity = activity;
		com.fyber.a_2 fyber = com.fyber.a_2.a(FyberConfig.id, activity);
		fyber.b(FyberConfig.security_token).b().a(false).b(false);
		requestAd();
	}

	@Override
	public void onPause(Activity activity) 
	{
	}

	@Override
	public void onStop(Activity activity) 
	{
	}

	@Override
	public void onDestroy(Activity activity) 
	{
	}

	@Override
	public void onActivityResult(int request, int result, Intent data) 
	{
		if (result==Activity.RESULT_OK && request==1123)
		{
			// Reports true only for the engagement status "CLOSE_FINISHED", a video watched to the end.
			VideoAdsJNI.videoCompleted( data.getStringExtra("ENGAGEMENT_STATUS").equals("CLOSE_FINISHED") );
		}
	}

	final void requestAd()
	{
		if (requestPending == false)
		{
			requestPending = true;
			adListener = new FyberAdListener( this );
			new Timer().schedule( new RequestAdTask( this, this ), 1000 );
		}
	}
	

	public boolean canShowZone(String zone)
	{
	    return canShow();
	}
	

	public boolean showZone(String zone)
	{
	    return show();
	}
	

	public boolean canShow()
	{
		return pendingIntent.get() != null;
	}
	
	
	public boolean show()
	{
		// getAndSet hands the intent to at most one caller, so two calls cannot both start it;
		// with none stored, false is returned.
		Intent intent = (Intent)pendingIntent.getAndSet( null );
		boolean result = false;
		if ( intent != null )
		{
		    activity.runOnUiThread( new StartAdActivityRunnable( this, intent ) );
		    result = true;
		}
		return result;
	}
}
