/*
 * Starts Unity Ads for mediation after checking the settings, then acts as the single Unity Ads
 * listener and fans every callback out to its sub-adapters. start reads the game key and rewarded
 * zone and rejects a missing or malformed key. It always builds the interstitial sub-adapter, adds
 * the rewarded one only when a zone is given, writes mediation metadata and finally initializes
 * Unity Ads with this object. The sub-adapters read the same settings map, and each filters
 * forwarded callbacks by its own placement id, so the parent never routes by zone.
 */
package com.fyber.mediation.unityads;

import android.app.Activity;

import com.fyber.SdkInfo;
import com.fyber.ads.banners.mediation.BannerMediationAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.mediation.BaseAdapter;
import com.fyber.mediation.annotations.AdapterDefinition;
import com.fyber.mediation.unityads.interstitial.UnityAdsInterstitialAdapter;
import com.fyber.mediation.unityads.video.UnityAdsVideoAdapter;
import com.fyber.utils.Logger;
import com.fyber.utils.StringUtils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * name and version must stay equal to the strings returned by getName() and getVersion().
 */
@AdapterDefinition(name = "Applifier",
        version = "2.0.2-r1",
        sdkFeatures = {"banners", "blended"},
        apiVersion = 5)
public class UnityAdsAdapter extends BaseAdapter implements IUnityAdsListener {

    public static final String TAG = UnityAdsAdapter.class.getSimpleName();

    // Null until start builds it, and it stays null when no rewarded zone is given; getVideoAd
    // returns it as is.
    private UnityAdsVideoAdapter videoAdapter;
    private UnityAdsInterstitialAdapter interstitialAdapter;
    // A raw list, so the callbacks cast each element; it holds the interstitial first, then the
    // rewarded video adapter if there is one.
    private List subAdapters;

    @Override
    public boolean start(Activity activity, Map configurationParams) {
        boolean success;
        Logger.info(TAG, "Starting UnityAds (former Applifier) adapter - SDK version " + UnityAds.getVersion());
        // Both values are read through getConfigValue with String.class; the example settings give
        // "12345" and "rewardedVideo".
        String gameKey = (String) getConfigValue(configurationParams, "game.id.key", String.class);
        String rewardedZone = (String) getConfigValue(configurationParams, "zone.id.rewarded.video", String.class);
        if (StringUtils.isEmpty(gameKey)) {
            Logger.warn(TAG, "Game key is missing. Adapter won't start.");
            success = false;
        } else if (!gameKey.matches("[1-9][0-9]*")) {
            Logger.warn(TAG, "Game key value is not valid. Adapter won't start.");
            success = false;
        } else {
            // The interstitial sub-adapter is always registered; the rewarded one only when a zone
            // id is given. List order is the order callbacks are forwarded in.
            subAdapters = new ArrayList(2);
            // The interstitial reads its own zone, zone.id.interstitial, from the same map.
            interstitialAdapter = new UnityAdsInterstitialAdapter(this, configurationParams);
            subAdapters.add(interstitialAdapter);
            if (StringUtils.isNotEmpty(rewardedZone)) {
                // With zone.id.rewarded.video set to "rewardedVideo", the list becomes
                // [interstitial, video]; without it, the list stays [interstitial] and getVideoAd
                // returns null.
                videoAdapter = new UnityAdsVideoAdapter(this, configurationParams, getUserId());
                // The zone is set right after construction, since the constructor does not store
                // it and the callbacks match on it.
                videoAdapter.setPlacementId(rewardedZone);
                subAdapters.add(videoAdapter);
            }

            if (subAdapters.isEmpty()) {
                Logger.warn(TAG, "No valid zone id provided. Adapter won't start.");
                success = false;
            } else {
                // Metadata is written only on the success path, and before UnityAds.initialize is
                // called.
                MediationMetaData metaData = new MediationMetaData(activity);
                metaData.setName("Fyber");
                metaData.setVersion(SdkInfo.VERSION);
                metaData.commit();

                success = true;
                // debug.mode defaults to false when absent.
                UnityAds.setDebugMode((Boolean) getConfigValue(configurationParams, "debug.mode", false, Boolean.class));
                // This adapter is the single listener passed in; the callbacks below fan each
                // event out.
                UnityAds.initialize(activity, gameKey, this);
            }
        }

        // False on every rejection path; in that case UnityAds.initialize is never called and this
        // object is never registered as a listener.
        return success;
    }

    @Override
    public String getName() {
        return "Applifier";
    }

    @Override
    public String getVersion() {
        return "2.0.2-r1";
    }

    public UnityAdsVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    public UnityAdsInterstitialAdapter getInterstitialAdapter() {
        return interstitialAdapter;
    }

    @Override
    public BannerMediationAdapter getBannerAd() {
        // No banner sub-adapter exists, so this is always null.
        return null;
    }

    // Unity Ads callbacks are forwarded to every registered sub-adapter.
    @Override
    public void onUnityAdsReady(String zone) {
        // subAdapters is assigned only after the game key passes validation. Every element must
        // implement IUnityAdsListener or the cast throws.
        for (Object oListener : subAdapters) {
            IUnityAdsListener listener = (IUnityAdsListener) oListener;
            listener.onUnityAdsReady(zone);
        }
    }

    @Override
    public void onUnityAdsStart(String zone) {
        // Same fan-out; each sub-adapter checks the zone to decide whether the start concerns it.
        for (Object oListener : subAdapters) {
            IUnityAdsListener listener = (IUnityAdsListener) oListener;
            listener.onUnityAdsStart(zone);
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState state) {
        // A finish for zone "video" reaches both sub-adapters, but only the one whose placement id
        // is "video" reacts.
        for (Object oListener : subAdapters) {
            IUnityAdsListener listener = (IUnityAdsListener) oListener;
            listener.onUnityAdsFinish(zone, state);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        // Errors carry no zone argument and are still sent to every sub-adapter, and each compares
        // the message with its placement id.
        for (Object oListener : subAdapters) {
            IUnityAdsListener listener = (IUnityAdsListener) oListener;
            listener.onUnityAdsError(error, msg);
        }
    }

    @Override
    public RewardedVideoMediationAdapter getVideoAd() {
        // Null when no rewarded zone was configured.
        return getVideoAdapter();
    }

    @Override
    public InterstitialMediationAdapter getInterstitialAd() {
        // Null if start was never called or rejected the game key.
        return getInterstitialAdapter();
    }
}
