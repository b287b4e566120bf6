/*
 * Shows Unity Ads interstitials for one placement, read from zone.id.interstitial. The parent's
 * forwarded Unity Ads callbacks for that placement become the base's shown, closed and failed
 * notifications, and callbacks for any other zone are dropped.
 */
package com.fyber.mediation.unityads.interstitial;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.unityads.UnityAdsAdapter;
import com.fyber.utils.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsInterstitialAdapter extends InterstitialMediationAdapter implements IUnityAdsListener {

    private static final String TAG = UnityAdsInterstitialAdapter.class.getSimpleName();

    /**
     * Fixed at construction; every callback is matched against it with zone.equals, so only an
     * equal zone leads to a notification.
     */
    private String placementId;
    private final Map params;

    public UnityAdsInterstitialAdapter(UnityAdsAdapter adapter, Map params) {
        super(adapter);
        this.params = params;
        this.placementId = (String) UnityAdsAdapter.getConfigValue(params, "zone.id.interstitial", String.class);
    }

    @Override
    public void show(Activity context) {
        // Shows only when the placement is ready; otherwise the failure is reported through
        // notifyFailed.
        if (UnityAds.isReady(placementId)) {
            // The start and finish arrive later through the parent's forwarded callbacks, in
            // onUnityAdsStart and onUnityAdsFinish.
            UnityAds.show(context, placementId);
        } else {
            Logger.debug(TAG, "Cannot show interstitial ad.");
            notifyFailed("Can't show ad: ad is not ready.");
        }
    }

    @Override
    public void onUnityAdsReady(String zone) {
        // Readiness is not recorded; show asks UnityAds.isReady each time instead.
        if (zone.equals(placementId)) {
            // nothing to do when the placement becomes ready
        }
    }

    @Override
    public void onUnityAdsStart(String zone) {
        // Events for other zones are ignored, because the parent forwards every zone to all
        // sub-adapters.
        if (zone.equals(placementId)) {
            interstitialShown();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        if (zone.equals(placementId)) {
            // COMPLETED and SKIPPED both end in interstitialClosed(); only ERROR reports a failure
            // through notifyFailed.
            switch (result) {
                case COMPLETED:
                    interstitialClosed();
                    break;
                case SKIPPED:
                    interstitialClosed();
                    break;
                case ERROR:
                    // With placement "video", an ERROR finish reports "Interstitial error: video".
                    notifyFailed("Interstitial error: " + zone);
                    break;
            }
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        // The message, not a zone, is compared with the placement id; a match is only logged and
        // leads to no notification.
        if (msg.equals(placementId)) {
            Logger.debug(TAG, "UnityAds error: " + msg);
        }
    }
}
