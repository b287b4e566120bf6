// Stand-in for the Fyber SDK (ad mediation service): the base of the mediation adapters it starts.
package com.fyber.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.ads.banners.mediation.BannerAdapter;
import com.fyber.ads.banners.mediation.BannerMediationAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.VideoAdapterBase;

import java.util.Map;

public abstract class BaseAdapter {

    public abstract String getName();

    public abstract String getVersion();

    public abstract boolean start(Activity activity, Map settings);

    public RewardedVideoMediationAdapter getVideoAd() {
        return null;
    }

    public InterstitialMediationAdapter getInterstitialAd() {
        return null;
    }

    public BannerMediationAdapter getBannerAd() {
        return null;
    }

    public VideoAdapterBase getVideoAdapter() {
        return null;
    }

    public InterstitialAdapterBase getInterstitialAdapter() {
        return null;
    }

    public BannerAdapter getBannerAdapter() {
        return null;
    }

    public String getUserId() {
        return com.fyber.a_2.started == null ? null : com.fyber.a_2.started.userId;
    }

    public Context getContext() {
        return com.fyber.a_2.started == null ? null : com.fyber.a_2.started.activity.getApplicationContext();
    }

    /** A value of another class than the one asked for counts as absent. */
    public static Object getConfigValue(Map config, String key, Class type) {
        Object value = config.get(key);
        return type.isInstance(value) ? value : null;
    }

    public static Object getConfigValue(Map config, String key, Object defaultValue, Class type) {
        Object value = getConfigValue(config, key, type);
        return value == null ? defaultValue : value;
    }

    public <T> T getSetting(Map config, String key, Class<T> type) {
        return type.cast(getConfigValue(config, key, type));
    }

    public <T> T getSetting(Map config, String key, T defaultValue, Class<T> type) {
        return type.cast(getConfigValue(config, key, defaultValue, type));
    }
}
