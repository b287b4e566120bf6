/*
 * Static native calls; invoking either before the library is loaded throws UnsatisfiedLinkError.
 */
package com.rensanex.common;

/**
 * Calls into the game's native library, loaded by MyNativeActivity.
 */
public class VideoAdsJNI
{
	public static native void videoCompleted(boolean completed);

	public static native void crash(String stackTrace);
}
