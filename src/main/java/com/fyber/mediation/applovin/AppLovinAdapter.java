package com.fyber.mediation.applovin;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.applovin.c.n;
import com.applovin.c.o;
import com.fyber.ads.banners.mediation.BannerMediationAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.mediation.BaseAdapter;
import com.fyber.mediation.annotations.AdapterDefinition;
import com.fyber.mediation.applovin.interstitial.AppLovinInterstitialAdapter;
import com.fyber.mediation.applovin.video.AppLovinVideoAdapter;
import com.fyber.utils.Logger;
import com.fyber.utils.StringUtils;

import java.util.Map;

/**
 * Class AppLovinAdapter
 *         <p>
 *         Handles initialization of AppLovin.
 */
@AdapterDefinition(version = "6.3.0-r1", apiVersion = 5, sdkFeatures = {"banners", "blended"},
        name = "AppLovin")
public class AppLovinAdapter extends BaseAdapter {

    public static final String TAG = AppLovinAdapter.class.getSimpleName();

    private AppLovinInterstitialAdapter interstitialAdapter;
    private AppLovinVideoAdapter videoAdapter;
    // Set by start() and read by isVerboseLogging(), so it must be assigned before any config
    // lookup.
    private Map settings;

    @Override
    public RewardedVideoMediationAdapter getVideoAd() {
        return getVideoAdapter();
    }
    
    @Override
    public InterstitialMediationAdapter getInterstitialAd() {
        return getInterstitialAdapter();
    }

    /**
     * Starts the AppLovin Adapter
     *
     * @param activity  Activity instance
     * @param settings  adapter settings
     * @return true if the SDK key is set in the manifest, false otherwise.
     */
    @Override
    public boolean start(Activity activity, Map settings) {
        // Must come before isVerboseLogging(), which reads this field.
        this.settings = settings;
        Logger.info(TAG, "Starting AppLovin adapter...");

        boolean rc = true;
        String sdkKey = getSdkKey(activity);
        boolean verboseLogging = isVerboseLogging();

        // A missing or empty key leaves both sub-adapters null, so getVideoAd() and
        // getInterstitialAd() return null after a failed start.
        if (!StringUtils.isNotEmpty(sdkKey)) {
            Logger.warn(TAG, "SDK key value is not set in the AndroidManifest file of your application. Adapter won't start");
            rc = false;
        } else {
            //Initialize AppLovin related information
            o sdkSettings = new o();
            sdkSettings.a(verboseLogging);
            n.b(activity);
            n sdk = n.a(sdkSettings, activity);
            //Create new instances
            interstitialAdapter = new AppLovinInterstitialAdapter(this, activity, sdk);
            videoAdapter = new AppLovinVideoAdapter(this, activity, getUserId());
        }

        return rc;
    }

    @Override
    public String getName() {
        return "AppLovin";
    }

    @Override
    public String getVersion() {
        return "6.3.0-r1";
    }

    /**
     * @return the videoAdapter instance
     */
    public AppLovinVideoAdapter getVideoAdapter() {
        return videoAdapter;
    }

    /**
     * @return the interstitialAdapter instance
     */
    public AppLovinInterstitialAdapter getInterstitialAdapter() {
        return interstitialAdapter;
    }

    @Override
    public BannerMediationAdapter getBannerAd() {
        // Banners are not supported by this adapter; always null.
        return null;
    }

    private boolean isVerboseLogging() {
        // Defaults to false when "verbose.logging" is absent from the settings.
        return (Boolean) getConfigValue(settings, "verbose.logging", false, Boolean.class);
    }

    /**
     * Retrieves the application's meta-data bundle.
     *
     * @param activity Activity instance.
     * @return Bundle with the meta-data, null if the package is not found.
     */
    private Bundle getMetaData(Activity activity) {
        Bundle metaData = null;
        ApplicationInfo applicationInfo = null;

        try {
            PackageManager packageManager = activity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            //Do nothing
        }

        // A failed package lookup leaves applicationInfo null, and this method then returns null.
        if (null != applicationInfo) {
            // Missing meta-data is replaced with an empty Bundle, so callers only have to handle
            // the lookup-failure null.
            if (null == applicationInfo.metaData) {
                applicationInfo.metaData = new Bundle();
            }
            metaData = applicationInfo.metaData;
        }

        return metaData;
    }

    /**
     * Retrieve the sdk_key from the meta data.
     *
     * @param activity Activity instance.
     * @return the sdk-key if found, null otherwise.
     */
    private String getSdkKey(Activity activity) {
        String sdkKey = null;
        Bundle metaData = getMetaData(activity);
        Object sdkKeyObject = null;

        if (null != metaData) {
            // The key must match the meta-data name declared in the AndroidManifest.
            sdkKeyObject = metaData.get("applovin.sdk.key");
        }

        if (null != sdkKeyObject) {
            // Android stores a numeric-looking manifest value as a number, so toString() is used
            // instead of a String cast.
            sdkKey = sdkKeyObject.toString();
        }

        return sdkKey;
    }

}
