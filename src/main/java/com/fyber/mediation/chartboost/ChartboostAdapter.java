/*
 * Entry point for the Chartboost mediation adapter. start checks the AppId and AppSignature
 * settings, reads the two caching switches, and hands SDK start-up to a ChartboostStartRunnable
 * posted on the main looper. The video and interstitial adapters are created inside that runnable,
 * so getVideoAd and getInterstitialAd return null until it has run. The fields are package-private
 * so that the runnables and the delegate in this package can read and assign them directly.
 */
package com.fyber.mediation.chartboost;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.banners.mediation.BannerMediationAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.mediation.BaseAdapter;
import com.fyber.mediation.annotations.AdapterDefinition;
import com.fyber.mediation.chartboost.interstitial.ChartboostInterstitialAdapter;
import com.fyber.mediation.chartboost.video.ChartboostVideoAdapter;
import com.fyber.utils.Logger;
import com.fyber.utils.StringUtils;

import java.util.Map;

/**
 * Class ChartboostAdapter
 *         <p/>
 *         It is used to handle the operations related with Chartboost.
 */
@AdapterDefinition(version = "6.4.2-r1", apiVersion = 5, sdkFeatures = {"banners", "blended"},
        name = "Chartboost")
public class ChartboostAdapter extends BaseAdapter {

    public static final String TAG = ChartboostAdapter.class.getSimpleName();
    // Assigned by ChartboostStartRunnable; null before it runs or when start rejected the
    // settings.
    ChartboostVideoAdapter videoAdapter;
    ChartboostInterstitialAdapter interstitialAdapter;
    // Both caching flags are read by the start runnable to set SDK auto-caching and by the
    // precache runnable to decide what to cache.
    boolean cacheInterstitials;
    boolean cacheRewardedVideo;
    // Created with the object and bound to the main looper. It is used both to post start-up and,
    // through the delegate, to post delayed precaching.
    Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public RewardedVideoMediationAdapter getVideoAd() {
        return getVideoAdapter();
    }

    @Override
    public InterstitialMediationAdapter getInterstitialAd() {
        return getInterstitialAdapter();
    }


    @Override
    public String getName() {
        return "Chartboost";
    }

    @Override
    public String getVersion() {
        return "6.4.2-r1";
    }

    /**
     * Starts the Chartboost Adapter
     *
     */
    @Override
    public boolean start(Activity activity, Map settings) {
        boolean rc = false;
        Logger.info(TAG, "Starting Chartboost adapter.");

        //Retrieve app id and app signature
        String appId = (String) getConfigValue(settings, "AppId", String.class);
        String appSignature = (String) getConfigValue(settings, "AppSignature", String.class);

        // AppId is checked first, so when both values are missing only the App ID warning is
        // logged.
        if (StringUtils.isEmpty(appId)) {
            Logger.warn(TAG, "Chartboost App ID is missing. Adapter won't start.");
        } else if (StringUtils.isEmpty(appSignature)) {
            Logger.warn(TAG, "Chartboost App Signature is missing. Adapter won't start.");
        } else {
            // Each switch defaults to true when its key is absent from the settings.
            cacheRewardedVideo   = (Boolean) getConfigValue(settings, "CacheRewardedVideo",   true, Boolean.class);
            cacheInterstitials   = (Boolean) getConfigValue(settings, "CacheInterstitials",   true, Boolean.class);
            // Start-up is only queued here, so a true result means the configuration was valid,
            // not that Chartboost has already started.
            mainHandler.post(new ChartboostStartRunnable(this, activity, appId, appSignature, settings));
            rc = true;
        }

        return rc;
    }

    /**
     * @return the videoAdapter instance
     */
    public ChartboostVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    /**
     * @return the interstitialAdapter instance
     */
    public ChartboostInterstitialAdapter getInterstitialAdapter() {
        return interstitialAdapter;
    }

    @Override
    public BannerMediationAdapter getBannerAd() {
        return null;
    }

    public boolean isCacheInterstitialsEnabled() {
        return cacheInterstitials;
    }

    public boolean isCacheRewardedVideoEnabled() {
        return cacheRewardedVideo;
    }

}
