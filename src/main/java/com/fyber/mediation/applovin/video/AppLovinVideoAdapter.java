/*
 * Wraps an AppLovin incentivized ad for Fyber rewarded-video mediation. The ad object is created
 * once in the constructor with the user's custom id. checkAvailability reports whether it is
 * ready, and play shows it with this object as all three listeners. The callbacks set two flags,
 * videoStarted and fullyWatched, which together decide whether a_ reports a finished video before
 * it reports the close.
 */
package com.fyber.mediation.applovin.video;

import android.app.Activity;
import android.content.Context;

import com.applovin.c.c;
import com.applovin.c.d;
import com.applovin.c.e;
import com.applovin.c.j;
import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.VideoAvailability;
import com.fyber.mediation.applovin.AppLovinAdapter;

import java.util.Map;

/**
 * Class AppLovinVideoAdapter
 *         <p>
 *         Is used to handle any AppLovin Video related operation.
 */
public class AppLovinVideoAdapter extends RewardedVideoMediationAdapter 
    implements c, e, j {

    /**
     * Set true only by a(ad, Map). It is cleared by the other two Map callbacks, the int error
     * callback, checkAvailability and a_.
     */
    private boolean videoStarted = false;
    /**
     * Holds the watchedFully value of the most recent progress callback, so a later false
     * overwrites an earlier true.
     */
    private boolean fullyWatched = false;
    private com.applovin.adview.c incentivizedAd;

    /**
     * Adapter constructor
     *
     * @param adapter ads adapter
     * @param activity Activity instance
     * @param customId custom id passed to AppLovin
     */
    public AppLovinVideoAdapter(AppLovinAdapter adapter, Activity activity, String customId) {
        super(adapter);
        incentivizedAd = com.applovin.adview.c.a(activity);
        incentivizedAd.a(customId);
        incentivizedAd.a((d) null);
    }

    /**
     * @param  context (not used)
     */
    @Override
    public void checkAvailability(Context context) {
        // a() true maps to Success and false to NoVideoAvailable. Both flags are then reset so
        // that the next playback starts from a clean state.
        setVideoAvailability(incentivizedAd.a() ? VideoAvailability.Success : VideoAvailability.NoVideoAvailable);
        videoStarted = fullyWatched = false;
    }

    /**
     * We show the video only when the creative is available.
     * @param activity Activity instance
     */
    @Override
    public void play(Activity activity) {
        // When a() is false nothing is shown and no start is reported.
        if (incentivizedAd.a()) {
            incentivizedAd.a(activity, this, this, this);
            // The start is reported as soon as the show call returns, not from a listener
            // callback.
            notifyVideoStarted();
        }
    }

    // region AppLovin listener callbacks

    @Override
    public void b(com.applovin.c.a_2 ad, Map map) {
        videoStarted = false;
    }

    @Override
    public void c(com.applovin.c.a_2 ad, Map map) {
        videoStarted = false;
    }

    @Override
    public void a(com.applovin.c.a_2 ad, Map map) {
        videoStarted = true;
    }

    @Override
    public void a(com.applovin.c.a_2 ad, int errorCode) {
        videoStarted = false;
    }

    @Override
    public void c_(com.applovin.c.a_2 ad) {
        // Unlike a_, this reports a close without the finished check and without resetting the
        // flags.
        notifyVideoClosed();
    }

    @Override
    public void b_(com.applovin.c.a_2 ad) {}

    @Override
    public void a(com.applovin.c.a_2 ad, double progress, boolean watchedFully) {
        fullyWatched = watchedFully;
    }

    @Override
    public void b(com.applovin.c.a_2 ad) {
        
    }

    @Override
    public void a_(com.applovin.c.a_2 ad) {
        // A finish is reported only when both flags are true. For example, videoStarted true with
        // a last progress of watchedFully false produces a close without a finish.
        if (videoStarted && fullyWatched) {
            notifyVideoFinished();
        }
        videoStarted = fullyWatched = false;
        incentivizedAd.a((d) null);
        notifyVideoClosed();
    }
    //endregion

}
