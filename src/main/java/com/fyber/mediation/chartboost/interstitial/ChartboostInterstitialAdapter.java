package com.fyber.mediation.chartboost.interstitial;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.fyber.mediation.chartboost.ChartboostAdapter;

public class ChartboostInterstitialAdapter extends com.fyber.ads.interstitials.b.a_2 {

    private static final String d = ChartboostInterstitialAdapter.class.getSimpleName();

    public ChartboostInterstitialAdapter(ChartboostAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void a(Activity context) {
        // Showing is tried only when an interstitial is cached under the same location string that
        // a() caches; otherwise the failure goes to b.
        if (Chartboost.hasInterstitial("fyber_interstitial")) {
            Chartboost.showInterstitial("fyber_interstitial");
        } else {
            com.fyber.utils.a_2.d(d, "Chartboost.hasInterstitial(fyber_interstitial) returned `false`;");
            b("Ad has not been cached yet.");
        }
    }

    public void a() {
        // Must use the same location string as the check in a(Activity).
        Chartboost.cacheInterstitial("fyber_interstitial");
    }

    public void b() {
        c();
    }

    public void h() {
        d();
    }

    public void c(final String location) {
        a(location);
    }

    public void i() {
        e();
    }

    public void j() {
        f();
    }

    public void k() {
        g();
    }
}
