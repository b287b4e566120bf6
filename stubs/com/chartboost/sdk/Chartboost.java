// Stand-in for the Chartboost SDK (ad service): its static interface. The stand-in keeps what it is given and fills
// every cache request at once; the network's callbacks to the delegate are left to the caller.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public enum CBMediation {
        CBMediationFyber
    }

    public static String appId;
    public static boolean autoCacheAds;
    public static ChartboostDelegate delegate;
    public static CBLogging.Level loggingLevel;
    public static String customId;
    /** Locations with a cached interstitial, and with a cached rewarded video. */
    public static final Set<String> interstitials = new HashSet<>();
    public static final Set<String> rewardedVideos = new HashSet<>();

    /**
     * The signature is ignored here; the Chartboost SDK sends it along with the app id to
     * authenticate with its servers.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Chartboost.appId = appId;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    /**
     * The flag is only recorded; showing an ad here never caches the next one, as Chartboost does
     * when auto-caching is on.
     */
    public static void setAutoCacheAds(boolean autoCacheAds) {
        Chartboost.autoCacheAds = autoCacheAds;
    }

    public static void setShouldPrefetchVideoContent(boolean prefetch) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static void setMediation(CBMediation mediation, String version) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        loggingLevel = level;
    }

    public static void setCustomId(String id) {
        customId = id;
    }

    public static void cacheInterstitial(String location) {
        interstitials.add(location);
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        interstitials.remove(location);
    }

    public static void cacheRewardedVideo(String location) {
        rewardedVideos.add(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        rewardedVideos.remove(location);
    }
}
