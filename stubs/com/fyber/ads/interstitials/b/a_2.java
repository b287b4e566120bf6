// Stand-in for the Fyber SDK (ad mediation service): InterstitialMediationAdapter under its
// obfuscated names.
package com.fyber.ads.interstitials.b;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.BaseAdapter;

public abstract class a_2 extends InterstitialMediationAdapter {

    public a_2(BaseAdapter adapter) {
        super(adapter);
    }

    protected abstract void a(Activity activity);

    @Override
    public void show(Activity activity) {
        a(activity);
    }

    public void c() {
        setAdAvailable();
    }

    public void d() {
        setAdNotAvailable();
    }

    public void a(String message) {
        setAdError(message);
    }

    public void b(String message) {
        notifyFailed(message);
    }

    public void e() {
        interstitialShown();
    }

    public void f() {
        interstitialClicked();
    }

    public void g() {
        interstitialClosed();
    }
}
