/*
 * Base for lifecycle listeners: every method has an empty body, so a subclass overrides only the
 * calls it needs.
 */
package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

/**
 * A listener of MyNativeActivity's lifecycle, subscribed through ActivityCallbacks. Each call does
 * nothing unless a listener overrides it.
 */
public abstract class ActivityObserver
{
	public void onCreate(Activity activity)
	{
	}

	public void onStart(Activity activity)
	{
	}

	public void onResume(Activity activity)
	{
	}

	public void onPause(Activity activity)
	{
	}

	public void onStop(Activity activity)
	{
	}

	public void onDestroy(Activity activity)
	{
	}

	/**
	 * Receives the results for every request code, not only for its own requests.
	 */
	public void onActivityResult(int request, int result, Intent data)
	{
	}
}
