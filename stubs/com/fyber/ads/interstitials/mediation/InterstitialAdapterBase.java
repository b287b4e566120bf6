// Stand-in for the Fyber SDK (ad mediation service): the base of interstitial adapters. Each
// notification is kept in events, in order, for the host to read back.
package com.fyber.ads.interstitials.mediation;

import android.app.Activity;

import com.fyber.mediation.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class InterstitialAdapterBase {
    public final List<String> events = new ArrayList<>();

    public InterstitialAdapterBase(BaseAdapter adapter) {
    }

    protected abstract void show(Activity activity);

    protected void notifyShown() {
        events.add("shown");
    }

    protected void notifyFinished() {
        events.add("finished");
    }

    protected void notifyFailed(String message) {
        events.add("failed: " + message);
    }
}
