package com.fyber.mediation.chartboost.interstitial;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.chartboost.ChartboostAdapter;
import com.fyber.utils.Logger;

public class ChartboostInterstitialAdapter extends InterstitialMediationAdapter {

    private static final String d = ChartboostInterstitialAdapter.class.getSimpleName();

    public ChartboostInterstitialAdapter(ChartboostAdapter adapter) {
        super(adapter);
    }

    @Override
    public void show(Activity context) {
        // Showing is tried only when an interstitial is cached under the same location string that
        // a() caches; otherwise the failure goes to notifyFailed.
        if (Chartboost.hasInterstitial("fyber_interstitial")) {
            Chartboost.showInterstitial("fyber_interstitial");
        } else {
            Logger.warn(d, "Chartboost.hasInterstitial(fyber_interstitial) returned `false`;");
            notifyFailed("Ad has not been cached yet.");
        }
    }

    public void a() {
        // Must use the same location string as the check in show(Activity).
        Chartboost.cacheInterstitial("fyber_interstitial");
    }

    public void b() {
        setAdAvailable();
    }

    public void h() {
        setAdNotAvailable();
    }

    public void c(final String location) {
        setAdError(location);
    }

    public void i() {
        interstitialShown();
    }

    public void j() {
        interstitialClicked();
    }

    public void k() {
        interstitialClosed();
    }
}
