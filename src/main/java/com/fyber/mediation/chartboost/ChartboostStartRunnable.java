/*
 * Performs Chartboost start-up on the main thread, using the values captured when
 * ChartboostAdapter.start posted it. It starts the SDK and creates the video and interstitial
 * adapters on the shared ChartboostAdapter. It then installs the delegate and applies the
 * mediation tag, logging level and custom id.
 */
package com.fyber.mediation.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.fyber.SdkInfo;
import com.fyber.mediation.BaseAdapter;
import com.fyber.mediation.chartboost.interstitial.ChartboostInterstitialAdapter;
import com.fyber.mediation.chartboost.video.ChartboostVideoAdapter;
import com.fyber.utils.Logger;

import java.util.Map;

class ChartboostStartRunnable implements Runnable {
    final ChartboostAdapter adapter;
    final Activity activity;
    final String appId;
    final String appSignature;
    final Map settings;

    ChartboostStartRunnable(ChartboostAdapter adapter, Activity activity, String appId, String appSignature, Map settings) {
        this.adapter = adapter;
        this.activity = activity;
        this.appId = appId;
        this.appSignature = appSignature;
        this.settings = settings;
    }

    @Override
    public void run() {

        //Start ChartBoost SDK
        Chartboost.startWithAppId(activity, appId, appSignature);
        Chartboost.onCreate(activity);
        // Auto-caching is a single switch that is on if either setting is true. For example,
        // interstitials false and video true still turns it on.
        Chartboost.setAutoCacheAds(adapter.cacheInterstitials || adapter.cacheRewardedVideo);

        // The adapters are assigned before the delegate is installed, because the delegate's
        // callbacks dereference adapter.interstitialAdapter and adapter.videoAdapter.
        adapter.interstitialAdapter = new ChartboostInterstitialAdapter(adapter);
        adapter.videoAdapter = new ChartboostVideoAdapter(adapter);

        Chartboost.setDelegate(new ChartboostDelegateImpl(adapter));
        Chartboost.onStart(activity);
        Chartboost.onResume(activity);

        Chartboost.setMediation(Chartboost.CBMediation.CBMediationFyber, SdkInfo.VERSION);

        // Define the log level to be used
        String logLevelName = (String) BaseAdapter.getConfigValue(settings, "LogLevel", String.class);
        CBLogging.Level logLevel;

        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
        // when the setting is absent. Both cases fall back to ALL.
        try {
            logLevel = CBLogging.Level.valueOf(logLevelName);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.info(ChartboostAdapter.TAG, "No or not proper value has been passed to 'LogLevel' setting key, setting ALL by default.");
            logLevel = CBLogging.Level.ALL;
        }

        Chartboost.setLoggingLevel(logLevel);

        //link the adapter's user id to Chartboost
        Chartboost.setCustomId(adapter.getUserId());
    }

}
