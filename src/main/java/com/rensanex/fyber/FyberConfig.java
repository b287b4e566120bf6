/*
 * Credentials AdsListener passes to the Fyber SDK in onResume.
 */
package com.rensanex.fyber;

public final class FyberConfig 
{
	public static final String id = "YOUR_FYBER_APP_ID";
	public static final String security_token = "YOUR_FYBER_SECURITY_TOKEN";
}
