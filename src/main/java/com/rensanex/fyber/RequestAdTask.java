/*
 * Timer task that, when it fires on the Timer's thread, posts RequestAdRunnable to the target
 * activity's UI thread.
 */
package com.rensanex.fyber;

import java.util.TimerTask;

class RequestAdTask  extends TimerTask
{
	final AdsListener owner;
	final AdsListener target;
	
	RequestAdTask(AdsListener owner, AdsListener target)
	{
		this.owner = owner;
		this.target = target;
	}
	
	@Override
	public void run()
	{
		this.target.activity.runOnUiThread( new RequestAdRunnable( this ) );
	}
}
