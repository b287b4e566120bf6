/*
 * Default uncaught exception handler that passes the stack trace text to VideoAdsJNI.crash, then
 * hands the same thread and exception on to the handler it wraps.
 */
package com.rensanex.humanevolution;

import android.util.Log;

import com.rensanex.common.VideoAdsJNI;

class CrashReportingHandler implements Thread.UncaughtExceptionHandler 
{
	final MyNativeActivity activity;
	final Thread.UncaughtExceptionHandler handler;

	CrashReportingHandler(MyNativeActivity activity, Thread.UncaughtExceptionHandler handler)
	{
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void uncaughtException (Thread t, Throwable e) 
	{
		VideoAdsJNI.crash( Log.getStackTraceString( e ) );
		handler.uncaughtException( t, e );
	}
}
