/*
 * Native activity that loads the native-activity library and passes each lifecycle event and
 * activity result to an ActivityCallbacks object, to which the constructor subscribes the Google,
 * Fyber and billing listeners. onCreate also installs CrashReportingHandler, and each onResume
 * starts a thread that refreshes the advertising id string. The other public methods open the
 * store page, an email chooser or a URL, and return that string.
 */
package com.rensanex.humanevolution;

import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rensanex.billing.BillingListener;
import com.rensanex.common.ActivityCallbacks;
import com.rensanex.common.JavaAnalytics;
import com.rensanex.fyber.AdsListener;
import com.rensanex.google.GoogleListener;

public class MyNativeActivity extends NativeActivity 
{
	/**
	 * Java Analytics
	 */
	public JavaAnalytics javaAnalytics = new JavaAnalytics();
	
	/**
	 * Google
	 */
	public GoogleListener googlelistener = new GoogleListener();
	
	/**
	 * Fyber Ads
	 */
	public AdsListener fyberadslistener = new AdsListener();
	
	/**
	 * Billing
	 */
	public BillingListener billinglistener = new BillingListener();

	/**
	 * Advertising id and ad tracking flag, separated by a comma
	 */
	public String advertisingIdInfoString = "";
	
	/**
	 * Activity Callbacks
	 */
	private ActivityCallbacks callbacks = new ActivityCallbacks();

    /**
     * Loads libnative-activity.so when the class is first initialised, before any instance is
     * created.
     */
    static
    {
        System.loadLibrary( "native-activity" );
    }
    
	/**
	 * Subscribing in the constructor means all three listeners are registered before the first
	 * lifecycle call reaches callbacks.
	 */
	public MyNativeActivity()
	{
		callbacks.subscribe( googlelistener );
		callbacks.subscribe( fyberadslistener );
		callbacks.subscribe( billinglistener );
		
		// Only the Google listener is added to javaAnalytics.
		javaAnalytics.add( googlelistener );
	}
	
	
	@Override    
    public void onCreate(Bundle savedInstanceState) 
	{
	    // Runs first, as Android requires, before the crash handler is set up and the listeners
	    // see the event.
	    super.onCreate( savedInstanceState );
		
		// Set up crash logging, but make sure to preserve the previously registered Uncaught Exception Handler
		Thread.UncaughtExceptionHandler old_exception_handler = Thread.getDefaultUncaughtExceptionHandler();
		// Installed on every onCreate; one installed by an earlier instance is replaced, not wrapped,
		// so a crash is reported once and the old activity is let go.
		if ( old_exception_handler instanceof CrashReportingHandler )
		{
			old_exception_handler = ( (CrashReportingHandler) old_exception_handler ).handler;
		}
		// The new handler keeps this activity and the unwrapped previous handler, which receives
		// each exception after it is reported.
		Thread.setDefaultUncaughtExceptionHandler( new CrashReportingHandler( this, old_exception_handler ) );
		
		callbacks.onCreate( this );
    }
	
	 @Override
	 public void onStart() 
	 {
		 super.onStart();
		 
		 // Each lifecycle override calls super first and then passes this activity to callbacks.
		 callbacks.onStart( this );
	 }
	 
	 @Override
	 public void onResume() 
	 {
		 super.onResume();
		 
		 callbacks.onResume( this );
		 
		 // Runs on every resume, so the string is refreshed each time the activity returns to the
		 // foreground.
		 fetchAdvertisingId();
	 }
	 
	 @Override
	 public void onPause() 
	 {
		 super.onPause();
		 
		 callbacks.onPause( this );
	 }
	 
	 @Override
	 public void onStop() 
	 {
		 super.onStop();
		 
		 callbacks.onStop( this );
	 }
	 
	 @Override
	 public void onDestroy() 
	 {
		 super.onDestroy();
		 
		 callbacks.onDestroy( this );
	 }
	 
	 @Override
	 protected void onActivityResult( int requestCode, int resultCode, Intent data )
	 {
		 // Results go only to the subscribed listeners; AdsListener acts on request code 1123.
		 callbacks.onActivityResult( requestCode, resultCode, data );
	 }
	 
	 public void rate()
	 {
		Uri uri = Uri.parse("market://details?id=" + getPackageName() );
		Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );
		// NO_HISTORY keeps the store page off the back stack once left; MULTIPLE_TASK with
		// NEW_DOCUMENT opens it as a separate task.
		goToMarket.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY | 
		                     Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
		                     Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		startActivity(goToMarket);
	 }
	 
	 public void email( String to, String subject, String body )
	 {
		 Intent emailIntent = new Intent( android.content.Intent.ACTION_SEND );
		 // message/rfc822 narrows the chooser to apps that handle email messages.
		 emailIntent.setType("message/rfc822");
		 emailIntent.putExtra( android.content.Intent.EXTRA_EMAIL, new String[] { to } );
		 emailIntent.putExtra( android.content.Intent.EXTRA_SUBJECT, subject );
		 emailIntent.putExtra( android.content.Intent.EXTRA_TEXT, body );
		 
		 try 
		 {
			 // The user picks a mail app each time; if no app can take it, the exception is
			 // swallowed and nothing happens.
			 startActivity( Intent.createChooser( emailIntent, "Send mail..." ) );
		 }
		 catch (android.content.ActivityNotFoundException ext) 
		 {
		 
		 }
	 }
	 
	 public void openUrl( String url )
	 {
		 Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
		 // Play Store web links are aimed at the Play Store app first; if it is absent, the catch
		 // below clears the package and retries.
		 if ( url.startsWith("http://play.google.com") || url.startsWith("https://play.google.com") )
		 {
			intent.setPackage("com.android.vending");
		 }
		 if ( url.startsWith( "amzn://" ) )
		 {
			intent.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY | 
                             Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                             Intent.FLAG_ACTIVITY_NEW_DOCUMENT); 
		 }
	     try 
	     {
	    	 startActivity( intent );
	     } 
	     catch (android.content.ActivityNotFoundException ext) 
	     {
	    	 // Retries without the package so any app handling the URL can open it; if none can,
	    	 // nothing happens.
	    	 intent.setPackage( null );
	    	 try 
	    	 {
	    		 startActivity( intent );
	    	 }
	    	 catch (android.content.ActivityNotFoundException ex) 
	    	 {
	    	 
	    	 }
	     }
	 }
	 
	 private void fetchAdvertisingId()
	 {
		final Context context = getApplicationContext();
		// Starts a new thread on each call; the fetcher writes its result into
		// advertisingIdInfoString.
		Thread thread = new Thread( new AdvertisingIdFetcher( this, context )  );
		thread.start();
	 }
	 
	 /**
	  * Returns the last string a fetch stored, such as "abc,Y", or the initial value if no fetch
	  * has finished.
	  */
	 public String getAdvertisingIdInfoString()
	 {
		 return advertisingIdInfoString;
	 }
}
