/*
 * On the UI thread, starts a Fyber request using the target's current adListener and activity.
 */
package com.rensanex.fyber;

import com.fyber.g.f;

class RequestAdRunnable implements Runnable
{
	final RequestAdTask task;
	
	RequestAdRunnable(RequestAdTask task)
	{
		this.task = task;
	}
	
	@Override
	public void run()
	{
		f.a(this.task.target.adListener).a( this.task.target.activity );
	}
}
