// Stand-in for the Fyber SDK (ad mediation service): BaseAdapter under its obfuscated names.
package com.fyber.mediation;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;

import java.util.Map;

public abstract class b_2 extends BaseAdapter {

    public abstract boolean a(Activity activity, Map configurationParams);

    public abstract String a();

    public abstract String b();

    public abstract com.fyber.ads.videos.b.a_2 c();

    public abstract com.fyber.ads.interstitials.b.a_2 d();

    public abstract com.fyber.ads.b.a.a_2 e();

    public String f() {
        return getUserId();
    }

    public static Object a(Map config, String key, Class type) {
        return getConfigValue(config, key, type);
    }

    public static Object a(Map config, String key, Object defaultValue, Class type) {
        return getConfigValue(config, key, defaultValue, type);
    }

    @Override
    public boolean start(Activity activity, Map settings) {
        return a(activity, settings);
    }

    @Override
    public String getName() {
        return a();
    }

    @Override
    public String getVersion() {
        return b();
    }

    @Override
    public RewardedVideoMediationAdapter getVideoAd() {
        return c();
    }

    @Override
    public InterstitialMediationAdapter getInterstitialAd() {
        return d();
    }
}
