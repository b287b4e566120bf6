/*
 * Adapts Chartboost's rewarded video to the mediation base under one fixed location. The
 * constructor starts caching, checkAvailability and play both test the cache, and the on* methods
 * relay display, load failure, close and completion.
 */
package com.fyber.mediation.chartboost.video;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.VideoAvailability;
import com.fyber.mediation.chartboost.ChartboostAdapter;

public class ChartboostVideoAdapter extends RewardedVideoMediationAdapter {

    private static final String TAG = ChartboostVideoAdapter.class.getSimpleName();

    public ChartboostVideoAdapter(ChartboostAdapter adapter) {
        super(adapter);
        // Set before cacheAd() sends the first cache request.
        Chartboost.setShouldPrefetchVideoContent(true);
        cacheAd();
    }

    public void cacheAd() {
        Chartboost.cacheRewardedVideo("fyber_rewarded_video");
    }

    @Override
    public void checkAvailability(Context context) {
        // Must match the location passed to cacheRewardedVideo in cacheAd().
        if (Chartboost.hasRewardedVideo("fyber_rewarded_video")) {
            setVideoAvailability(VideoAvailability.Success);
        } else {
            // A miss reports no video and asks for a new cache, so a later check can succeed.
            setVideoAvailability(VideoAvailability.NoVideoAvailable);
            cacheAd();
        }
    }

    @Override
    public void play(Activity context) {
        if (Chartboost.hasRewardedVideo("fyber_rewarded_video")) {
            Chartboost.showRewardedVideo("fyber_rewarded_video");
        } else {
            // Nothing cached at show time calls notifyFailed() instead of showing.
            notifyFailed();
        }
    }

    public void onAdDisplayed() {
        notifyVideoStarted();
    }

    /**
     * A load failure is reported the same way as finding nothing cached at play time.
     */
    public void onLoadFailed() {
        notifyFailed();
    }

    public void onAdClosed() {
        notifyVideoClosed();
    }

    /**
     * Completion reports finished, and closing is reported separately by onAdClosed, so a video
     * closed before completion gets no finished call from this adapter.
     */
    public void onAdCompleted() {
        notifyVideoFinished();
    }
}
