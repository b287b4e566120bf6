// Stand-in for the Unity Ads SDK (ad service): its static interface. The stand-in keeps what it is given; which
// placements have an ad (ready) and the network's callbacks are left to the caller.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, SHOW_ERROR, INTERNAL_ERROR
    }

    public static boolean debugMode;
    public static IUnityAdsListener listener;
    public static final Set<String> ready = new HashSet<>();
    /** The placement last shown. */
    public static String shown;

    public static String getVersion() {
        return "2.0.2";
    }

    public static void setDebugMode(boolean debugMode) {
        UnityAds.debugMode = debugMode;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        shown = placementId;
    }
}
