package com.fyber.mediation.unityads.interstitial;

import android.app.Activity;

import com.fyber.mediation.unityads.UnityAdsAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsInterstitialAdapter extends com.fyber.ads.interstitials.b.a_2 implements IUnityAdsListener {

    private static final String d = UnityAdsInterstitialAdapter.class.getSimpleName();

    private String f;
    private final Map e;

    public UnityAdsInterstitialAdapter(UnityAdsAdapter adapter, Map params) {
        super(adapter);
        this.e = params;
        this.f = (String) UnityAdsAdapter.a(params, "zone.id.interstitial", String.class);
    }

    @Override
    protected void a(Activity context) {
        // Shows only when placement f is ready; otherwise the failure is reported through b.
        if (UnityAds.isReady(f)) {
            UnityAds.show(context, f);
        } else {
            com.fyber.utils.a_2.a(d, "Cannot show interstitial ad.");
            b("Can't show ad: ad is not ready.");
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
            e();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        if (zone.equals(f)) {
            // COMPLETED and SKIPPED both end in g(); only ERROR reports a failure through b.
            switch (result) {
                case COMPLETED:
                    g();
                    break;
                case SKIPPED:
                    g();
                    break;
                case ERROR:
                    b("Interstitial error: " + zone);
                    break;
            }
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        if (msg.equals(f)) {
            com.fyber.utils.a_2.a(d, "UnityAds error: " + msg);
        }
    }
}
