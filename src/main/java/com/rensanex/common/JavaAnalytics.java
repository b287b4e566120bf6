/*
 * Appends listeners, duplicates included, to a package-visible list that this class never reads.
 */
package com.rensanex.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners that analytics events are reported to.
 */
public class JavaAnalytics
{
	final List<ActivityObserver> listeners = new ArrayList<ActivityObserver>();

	public void add(ActivityObserver listener)
	{
		listeners.add( listener );
	}
}
