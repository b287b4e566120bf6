/*
 * A fan-out hub: the activity calls its lifecycle methods here, and each loop relays the call to
 * the subscribed observers.
 */
package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each lifecycle call to every subscribed observer, in subscription order.
 */
public class ActivityCallbacks
{
	/**
	 * Nothing can be removed and duplicates are kept, so an observer subscribed twice gets every
	 * call twice.
	 */
	final List<ActivityObserver> observers = new ArrayList<ActivityObserver>();

	public void subscribe(ActivityObserver observer)
	{
		observers.add( observer );
	}

	public void onCreate(Activity activity)
	{
		// Subscribing from inside a callback changes the list mid-iteration, and the ArrayList
		// iterator then throws ConcurrentModificationException.
		for (ActivityObserver observer : observers)
		{
			observer.onCreate( activity );
		}
	}

	public void onStart(Activity activity)
	{
		for (ActivityObserver observer : observers)
		{
			observer.onStart( activity );
		}
	}

	public void onResume(Activity activity)
	{
		for (ActivityObserver observer : observers)
		{
			observer.onResume( activity );
		}
	}

	public void onPause(Activity activity)
	{
		for (ActivityObserver observer : observers)
		{
			observer.onPause( activity );
		}
	}

	public void onStop(Activity activity)
	{
		for (ActivityObserver observer : observers)
		{
			observer.onStop( activity );
		}
	}

	public void onDestroy(Activity activity)
	{
		for (ActivityObserver observer : observers)
		{
			observer.onDestroy( activity );
		}
	}

	public void onActivityResult(int request, int result, Intent data)
	{
		// Every observer gets every result whatever its request code, so each must check the
		// request code itself.
		for (ActivityObserver observer : observers)
		{
			observer.onActivityResult( request, result, data );
		}
	}
}
