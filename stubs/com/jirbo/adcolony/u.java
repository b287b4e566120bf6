// Stand-in for the AdColony SDK (ad service): its static interface. The stand-in keeps what it is configured with;
// the network's availability and reward callbacks are left to the caller.
package com.jirbo.adcolony;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class u {
    public static String deviceId;
    public static String[] zoneIds;
    public static ab availabilityListener;
    /** The zones the ad server serves rewarded videos in; the others serve interstitials. */
    public static final Set<String> rewardedZones = new HashSet<>();

    public static void a(Context context) {
    }

    public static void b(String deviceId) {
        u.deviceId = deviceId;
    }

    public static void a(Activity activity, String clientOptions, String appId, String[] zoneIds) {
        u.zoneIds = zoneIds;
    }

    public static void a(ab listener) {
        availabilityListener = listener;
    }

    public static void a(az listener) {
    }

    public static boolean c(String zoneId) {
        return rewardedZones.contains(zoneId);
    }
}
