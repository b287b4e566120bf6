// Stand-in for the Fyber SDK (ad mediation service): Fyber's own interstitial, which the stand-in
// always has and shows.
package com.fyber.ads.interstitials.internal;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.mediation.internal.InternalAdapter;

public class InternalInterstitialAdapter extends InterstitialAdapterBase {

    public InternalInterstitialAdapter(InternalAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void show(Activity activity) {
        notifyShown();
    }
}
