package com.fyber.mediation.unityads.video;

import android.app.Activity;
import android.content.Context;

import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.VideoAvailability;
import com.fyber.mediation.unityads.UnityAdsAdapter;
import com.fyber.utils.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsVideoAdapter extends RewardedVideoMediationAdapter implements IUnityAdsListener {

    private static final String b_4 = UnityAdsVideoAdapter.class.getSimpleName();

    private String c_4;

    /**
     * placementId is not stored here; a(String) must set the zone before any check or show.
     */
    public UnityAdsVideoAdapter(UnityAdsAdapter adapter, Map configurationParams, String placementId) {
        super(adapter);
    }

    @Override
    public void checkAvailability(Context context) {
        // An IllegalStateException from the readiness check is logged and reported as no video,
        // the same as not ready.
        try {
            if (UnityAds.isReady(c_4)) {
                setVideoAvailability(VideoAvailability.Success);
            } else {
                setVideoAvailability(VideoAvailability.NoVideoAvailable);
            }
        } catch (IllegalStateException e) {
            Logger.debug(b_4, e.getMessage());
            setVideoAvailability(VideoAvailability.NoVideoAvailable);
        }
    }

    @Override
    public void play(Activity context) {
        if (UnityAds.isReady(c_4)) {
            UnityAds.show(context, c_4);
        } else {
            // Not ready at show time calls notifyFailed(), the same as an ERROR finish.
            notifyFailed();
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
            notifyVideoStarted();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        if (zone.equals(c_4)) {
            switch (result) {
                // Only COMPLETED calls notifyVideoFinished(), and it does so before
                // notifyVideoClosed(). SKIPPED calls notifyVideoClosed() alone.
                case COMPLETED:
                    notifyVideoFinished();
                    notifyVideoClosed();
                    break;
                case SKIPPED:
                    notifyVideoClosed();
                    break;
                case ERROR:
                    notifyFailed();
                    break;
            }
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        if (msg.equals(c_4)) {
            Logger.debug(b_4, "UnityAds error: " + msg);
        }
    }
}
