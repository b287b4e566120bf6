/*
 * Plugs AdColony into the mediation framework. start checks the Android version, reads the app id,
 * zone lists and client options from the settings map, and posts an AdColonyStartTask to the main
 * thread; that task sets up the SDK and builds the interstitial and rewarded video adapters. The
 * availability callback a(boolean, String) then sends each zone's change to one of those two
 * adapters. The settings map saved by start is shared by loadZoneIds, isConfirmationDialogEnabled
 * and applyDeviceId, so start must run before any of them.
 */
package com.fyber.mediation.adcolony;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.banners.mediation.BannerAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.ads.videos.mediation.VideoAdapterBase;
import com.fyber.mediation.BaseAdapter;
import com.fyber.mediation.annotations.AdapterDefinition;
import com.fyber.mediation.adcolony.interstitial.InterstitialAdapter;
import com.fyber.mediation.adcolony.video.RewardedVideoAdapter;
import com.fyber.utils.Logger;
import com.fyber.utils.StringUtils;
import com.jirbo.adcolony.ab;
import com.jirbo.adcolony.u;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adapter extension for interaction with AdColony Ads implementation
 */
@AdapterDefinition(
        apiVersion = 5,
        name = "AdColony",
        version = "2.3.6-r2",
        sdkFeatures = {
                "banners",
                "blended"
        }
)
public class AdColonyAdapter extends BaseAdapter implements ab {

    /**
     * The Constant TAG.
     */
    public static final String TAG = AdColonyAdapter.class.getSimpleName();

    // Bound to the main looper, so the start task runs on the UI thread whichever thread calls
    // start.
    private final Handler mainHandler;

    // Package-private so AdColonyStartTask can read it; it is filled by start, and a uses it to
    // spot misconfigured zones.
    List interstitialZones;

    List rewardedZones;

    // Stays null until the posted start task runs, and stays null if no interstitial zones were
    // configured.
    InterstitialAdapter interstitialAdapter;

    RewardedVideoAdapter videoAdapter;

    // Saved by start before any setting is read, because loadZoneIds and the later helpers read
    // this field rather than a parameter.
    private Map settings;

    /**
     * Create a new instance of this adapter
     */
    public AdColonyAdapter() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public VideoAdapterBase getVideoAdapter() {
        return fetchVideoAdapter();
    }

    @Override
    public InterstitialAdapterBase getInterstitialAdapter() {
        return fetchInterstitialAdapter();
    }

    @Override
    public boolean start(final Activity activity, final Map settings) {
        // Devices below API level 14 give up here, before the settings are saved.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Logger.e(TAG, "AdColony requires Android Version 4.0.0\nThe mediation adapter will not be started");
            return false;
        }

        this.settings = settings;

        Logger.i(TAG, "Starting AdColony adapter");

        String appId = getSetting(this.settings, "app.id", String.class);

        interstitialZones = loadZoneIds("zone.ids.interstitial");

        rewardedZones = loadZoneIds("zone.ids.rewarded.video");

        String clientOptions = getSetting(this.settings, "client.options", String.class);

        // Rewarded zones come first, then interstitial zones, and the SDK is given them in that
        // order.
        final List zoneIds = new ArrayList<>();
        zoneIds.addAll(rewardedZones);
        zoneIds.addAll(interstitialZones);

        if (zoneIds.isEmpty()) {
            Logger.d(TAG, "At least one Zone ID must be provided! Adapter won't start.");
            return false;
        }
        if (StringUtils.isEmpty(appId)) {
            Logger.d(TAG, "App Id is not provided! Adapter won't start");
            return false;
        }

        // Returning true means only that the setup task was queued; the two sub-adapters exist
        // only after it has run.
        mainHandler.post(new AdColonyStartTask(this, activity, clientOptions, appId, zoneIds));

        return true;
    }

    @Override
    public String getName() {
        return "AdColony";
    }

    @Override
    public String getVersion() {
        return "2.3.6-r2";
    }

    /**
     * Obtain the video adapter
     *
     * @return the RewardedVideoAdapter
     */
    public RewardedVideoAdapter fetchVideoAdapter() {
        return videoAdapter;
    }

    /**
     * Obtain the interstitial adapter
     *
     * @return the InterstitialAdapter
     */
    public InterstitialAdapter fetchInterstitialAdapter() {
        return interstitialAdapter;
    }

    @Override
    public BannerAdapter getBannerAdapter() {
        return null;
    }

    @Override
    public void a(boolean available, String zoneId) {
        Logger.i(getName(), "Availability change for zone " + zoneId + "  with value: " + available);

        // When u.c returns true the zone is treated as rewarded video, and a zone listed under the
        // opposite kind is only logged, never forwarded.
        if (u.c(zoneId)) {
            Logger.i(getName(), "ZoneID \'" + zoneId + "\' is rewarded video.");

            if (interstitialZones.contains(zoneId)) {
                Logger.w(getName(), "ZoneID \'" + zoneId + "\' is rewarded video, but passed as interstitial, please check your configuration.");
            } else {
                videoAdapter.setZoneAvailable(available, zoneId);
            }
        } else {
            Logger.i(getName(), "ZoneID \'" + zoneId + "\' is interstitial.");

            if (rewardedZones.contains(zoneId)) {
                Logger.w(getName(), "ZoneID \'" + zoneId + "\' is interstitial, but passed as rewarded video, please check your configuration.");
            } else {
                interstitialAdapter.setZoneAvailable(available, zoneId);
            }
        }

    }

    // An array setting has its empty entries dropped; otherwise a single string is split on
    // commas, so "a,b" gives [a, b], kept as returned by Arrays.asList without trimming; a missing
    // key gives an empty list.
    private List loadZoneIds(final String key) {
        List zoneIds = new LinkedList();
        final String[] segments = getSetting(this.settings, key, String[].class);
        if (segments != null) {
            for (String segment : segments) {
                if (StringUtils.isNotEmpty(segment)) {
                    zoneIds.add(segment);
                }
            }
        } else {
            final String zoneId = getSetting(this.settings, key, String.class);
            if (StringUtils.isNotEmpty(zoneId)) {
                zoneIds = Arrays.asList(zoneId.split(","));
            }
        }
        Logger.i(getName(), "selected zone id: " + key + "; " + Arrays.toString(zoneIds.toArray()));
        return zoneIds;
    }

    final boolean isConfirmationDialogEnabled() {
        // A missing key falls back to false, so confirmation is off by default.
        return getSetting(this.settings, "with.confirmation.dialog", false, Boolean.class);
    }

    // AdColonyStartTask calls this after its first SDK call and before the SDK is set up with the
    // zones; an empty or missing device id leaves u.b uncalled.
    final void applyDeviceId() {
        final String deviceId = getSetting(this.settings, "device.id", String.class);
        boolean customDeviceIdSet = StringUtils.isNotEmpty(deviceId);
        if (customDeviceIdSet) {
            u.b(deviceId);
        }
    }

}
