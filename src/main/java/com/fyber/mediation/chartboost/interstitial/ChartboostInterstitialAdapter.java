/*
 * Bridges Chartboost's static interstitial calls to the mediation base. cacheAd asks Chartboost to
 * cache an interstitial under one fixed location, and show displays it when one is cached. The on*
 * methods turn Chartboost's events into the base's availability, error, shown, clicked and closed
 * notifications.
 */
package com.fyber.mediation.chartboost.interstitial;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.chartboost.ChartboostAdapter;
import com.fyber.utils.Logger;

public class ChartboostInterstitialAdapter extends InterstitialMediationAdapter {

    private static final String TAG = ChartboostInterstitialAdapter.class.getSimpleName();

    public ChartboostInterstitialAdapter(ChartboostAdapter adapter) {
        super(adapter);
    }

    @Override
    public void show(Activity context) {
        // Showing is tried only when an interstitial is cached under the same location string that
        // cacheAd() caches; otherwise the failure goes to notifyFailed.
        if (Chartboost.hasInterstitial("fyber_interstitial")) {
            Chartboost.showInterstitial("fyber_interstitial");
        } else {
            Logger.warn(TAG, "Chartboost.hasInterstitial(fyber_interstitial) returned `false`;");
            notifyFailed("Ad has not been cached yet.");
        }
    }

    public void cacheAd() {
        // Must use the same location string as the check in show(Activity).
        Chartboost.cacheInterstitial("fyber_interstitial");
    }

    /**
     * A cached ad marks the interstitial available, while no fill and a load error are reported
     * below as separate states.
     */
    public void onAdCached() {
        setAdAvailable();
    }

    public void onNoAdFound() {
        setAdNotAvailable();
    }

    public void onLoadFailed(final String error) {
        setAdError(error);
    }

    /**
     * Display, click and close map one-to-one onto the base notifications.
     */
    public void onAdDisplayed() {
        interstitialShown();
    }

    public void onAdClicked() {
        interstitialClicked();
    }

    public void onAdClosed() {
        interstitialClosed();
    }
}
