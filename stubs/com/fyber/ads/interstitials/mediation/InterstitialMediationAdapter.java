// Stand-in for the Fyber SDK (ad mediation service): the interstitial adapter of the newer API,
// reporting through InterstitialAdapterBase's events.
package com.fyber.ads.interstitials.mediation;

import android.app.Activity;

import com.fyber.mediation.BaseAdapter;

public abstract class InterstitialMediationAdapter extends InterstitialAdapterBase {

    public InterstitialMediationAdapter(BaseAdapter adapter) {
        super(adapter);
    }

    @Override
    public abstract void show(Activity activity);

    protected void setAdAvailable() {
        events.add("available");
    }

    protected void setAdNotAvailable() {
        events.add("not available");
    }

    protected void setAdError(String message) {
        events.add("error: " + message);
    }

    protected void interstitialShown() {
        notifyShown();
    }

    protected void interstitialClicked() {
        events.add("clicked");
    }

    protected void interstitialClosed() {
        notifyFinished();
    }
}
