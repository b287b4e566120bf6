/*
 * Starts the stored ad intent from the listener's activity with request code 1123, the code
 * AdsListener.onActivityResult checks before reporting completion.
 */
package com.rensanex.fyber;

import android.content.Intent;

class StartAdActivityRunnable implements Runnable
{
	final AdsListener listener;
	final Intent intent;
	
	StartAdActivityRunnable(AdsListener listener, Intent intent)
	{
		this.listener = listener;
		this.intent = intent;
	}
	
	@Override
	public void run()
	{
		listener.activity.startActivityForResult( this.intent, 1123 );
	}
}
