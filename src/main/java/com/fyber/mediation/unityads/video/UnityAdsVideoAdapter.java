package com.fyber.mediation.unityads.video;

import android.app.Activity;
import android.content.Context;

import com.fyber.ads.videos.b.c;
import com.fyber.mediation.unityads.UnityAdsAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsVideoAdapter extends com.fyber.ads.videos.b.a_2 implements IUnityAdsListener {

    private static final String b_4 = UnityAdsVideoAdapter.class.getSimpleName();

    private String c_4;

    /**
     * placementId is not stored here; a(String) must set the zone before any check or show.
     */
    public UnityAdsVideoAdapter(UnityAdsAdapter adapter, Map configurationParams, String placementId) {
        super(adapter);
    }

    @Override
    public void a(Context context) {
        // An IllegalStateException from the readiness check is logged and reported as no video,
        // the same as not ready.
        try {
            if (UnityAds.isReady(c_4)) {
                a(c.Success);
            } else {
                a(c.NoVideoAvailable);
            }
        } catch (IllegalStateException e) {
            com.fyber.utils.a_2.a(b_4, e.getMessage());
            a(c.NoVideoAvailable);
        }
    }

    @Override
    public void a(Activity context) {
        if (UnityAds.isReady(c_4)) {
            UnityAds.show(context, c_4);
        } else {
            // Not ready at show time calls e(), the same as an ERROR finish.
            e();
        }
    }

    public void a(String placementId) {
        this.c_4 = placementId;
    }

    @Override
    public void onUnityAdsReady(String zone) {
        if (zone.equals(c_4)) {
            // nothing to do when the placement becomes ready
        }
    }

    @Override
    public void onUnityAdsStart(String zone) {
        // Only this zone's events count; the parent forwards every zone to all sub-adapters.
        if (zone.equals(c_4)) {
            c();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        if (zone.equals(c_4)) {
            switch (result) {
                // Only COMPLETED calls b(), and it does so before d(). SKIPPED calls d() alone.
                case COMPLETED:
                    b();
                    d();
                    break;
                case SKIPPED:
                    d();
                    break;
                case ERROR:
                    e();
                    break;
            }
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        if (msg.equals(c_4)) {
            com.fyber.utils.a_2.a(b_4, "UnityAds error: " + msg);
        }
    }
}
