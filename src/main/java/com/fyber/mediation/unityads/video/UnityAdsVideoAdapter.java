/*
 * Serves rewarded video from one Unity Ads placement, which the parent sets through setPlacementId
 * after construction. checkAvailability and play both ask UnityAds.isReady. The parent's forwarded
 * callbacks for this placement become started, finished, closed or failed notifications, while
 * other zones are ignored.
 */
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

    private static final String TAG = UnityAdsVideoAdapter.class.getSimpleName();

    /**
     * Set only by setPlacementId, to which the parent passes zone.id.rewarded.video, for example
     * "rewardedVideo".
     */
    private String placementId;

    /**
     * placementId is not stored here; setPlacementId(String) must set the zone before any check
     * or show.
     */
    public UnityAdsVideoAdapter(UnityAdsAdapter adapter, Map configurationParams, String placementId) {
        super(adapter);
    }

    @Override
    public void checkAvailability(Context context) {
        // An IllegalStateException from the readiness check is logged and reported as no video,
        // the same as not ready.
        try {
            // Exactly one availability value is set per check, whichever branch runs.
            if (UnityAds.isReady(placementId)) {
                setVideoAvailability(VideoAvailability.Success);
            } else {
                setVideoAvailability(VideoAvailability.NoVideoAvailable);
            }
        } catch (IllegalStateException e) {
            Logger.debug(TAG, e.getMessage());
            setVideoAvailability(VideoAvailability.NoVideoAvailable);
        }
    }

    @Override
    public void play(Activity context) {
        if (UnityAds.isReady(placementId)) {
            // Playback events come back through the parent's forwarded callbacks rather than from
            // this call.
            UnityAds.show(context, placementId);
        } else {
            // Not ready at show time calls notifyFailed(), the same as an ERROR finish.
            notifyFailed();
        }
    }

    /**
     * Called by UnityAdsAdapter.start right after construction, before the sub-adapter is added to
     * the callback list.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onUnityAdsReady(String zone) {
        // Readiness is not cached; checkAvailability and play call isReady themselves.
        if (zone.equals(placementId)) {
            // nothing to do when the placement becomes ready
        }
    }

    @Override
    public void onUnityAdsStart(String zone) {
        // Only this zone's events count; the parent forwards every zone to all sub-adapters.
        if (zone.equals(placementId)) {
            notifyVideoStarted();
        }
    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
        // With placement "rewardedVideo", a finish for "video" belongs to the interstitial and is
        // ignored here, while "rewardedVideo" with COMPLETED gives finished, then closed.
        if (zone.equals(placementId)) {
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
        // Only a message equal to the placement id is logged, and errors never reach the base
        // notifications here.
        if (msg.equals(placementId)) {
            Logger.debug(TAG, "UnityAds error: " + msg);
        }
    }
}
