package com.fyber.mediation.unityads.interstitial;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.unityads.UnityAdsAdapter;
import com.fyber.utils.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsInterstitialAdapter extends InterstitialMediationAdapter implements IUnityAdsListener {

    private static final String d = UnityAdsInterstitialAdapter.class.getSimpleName();

    private String f;
    private final Map e;

    public UnityAdsInterstitialAdapter(UnityAdsAdapter adapter, Map params) {
        super(adapter);
        this.e = params;
        this.f = (String) UnityAdsAdapter.getConfigValue(params, "zone.id.interstitial", String.class);
    }

    @Override
    public void show(Activity context) {
        // Shows only when placement f is ready; otherwise the failure is reported through
        // notifyFailed.
        if (UnityAds.isReady(f)) {
            UnityAds.show(context, f);
        } else {
            Logger.debug(d, "Cannot show interstitial ad.");
            notifyFailed("Can't show ad: ad is not ready.");
        }
    }

    @Override
    public void onUnityAdsReady(String zone) {
        if (zone.equals(f)) {
            // nothing to do when the placement becomes ready
        }
    }

    @Override
    public void onUnityAdsStart(String zone) {
        // Events for other zones are ignored, because the parent forwards every zone to all
        // sub-adapters.
        if (zone.equals(f)) {
            interstitialShown();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        if (zone.equals(f)) {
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
                    notifyFailed("Interstitial error: " + zone);
                    break;
            }
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        if (msg.equals(f)) {
            Logger.debug(d, "UnityAds error: " + msg);
        }
    }
}
