/*
 * Fills MyNativeActivity.advertisingIdInfoString on a background thread, reaching Google Play
 * services only through reflection. If the classes are absent or any call fails, the exception is
 * caught and the string keeps its previous value.
 */
package com.rensanex.humanevolution;

import android.content.Context;

import java.lang.reflect.Method;

class AdvertisingIdFetcher implements Runnable
{
	final MyNativeActivity activity;
	final Context context;
	
	AdvertisingIdFetcher(MyNativeActivity activity, Context context)
	{
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void run()
	{
		try
		{
			Class<?> playServicesUtilClass = Class.forName( "com.google.android.gms.common.GooglePlayServicesUtil" );
			Method playServicesUtilClass_isGooglePlayServicesAvailable = playServicesUtilClass.getMethod( "isGooglePlayServicesAvailable", Context.class);

			Object operationResult = playServicesUtilClass_isGooglePlayServicesAvailable.invoke( null, context  );
			// The result is a boxed Integer; equals(0) matches ConnectionResult.SUCCESS, and any
			// other status leaves the string untouched.
			if ( operationResult.equals( 0 ) )
			{
				Class<?> advertisingIdClientClass = Class.forName( "com.google.android.gms.ads.identifier.AdvertisingIdClient" );
				Method advertisingIdClientClass_getAdvertisingIdInfo = advertisingIdClientClass.getMethod( "getAdvertisingIdInfo", Context.class );
				// getAdvertisingIdInfo must not be called on the main thread, which is why
				// fetchAdvertisingId runs this on its own thread.
				Object infoObject = advertisingIdClientClass_getAdvertisingIdInfo.invoke( null, context );
				
				Class<?> infoClass = Class.forName( "com.google.android.gms.ads.identifier.AdvertisingIdClient$Info" );
				Method infoClass_getId = infoClass.getMethod( "getId" );
				
				String advertisingId = (String) infoClass_getId.invoke( infoObject );
				
				Method infoClass_isLimitAdTrackingEnabled = infoClass.getMethod( "isLimitAdTrackingEnabled" );
				Boolean limitAdTracking = (Boolean) infoClass_isLimitAdTrackingEnabled.invoke( infoObject );
				
				// The flag is inverted: id "abc" with tracking limited gives "abc,N", and with
				// tracking allowed gives "abc,Y".
				activity.advertisingIdInfoString = advertisingId + "," + ( limitAdTracking.booleanValue() ? "N" : "Y" );
			}
		}
		catch (Exception e) 
		{
		}
	}
}
