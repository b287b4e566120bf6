// Stand-in for the Fyber SDK (ad mediation service): the rewarded video adapter of the newer API,
// reporting through VideoAdapterBase's events.
package com.fyber.ads.videos.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.mediation.BaseAdapter;

public abstract class RewardedVideoMediationAdapter extends VideoAdapterBase {

    public RewardedVideoMediationAdapter(BaseAdapter adapter) {
        super(adapter);
    }

    public abstract void checkAvailability(Context context);

    public abstract void play(Activity activity);

    @Override
    public void show(Context context) {
        play((Activity) context);
    }

    protected void setVideoAvailability(VideoAvailability availability) {
        events.add(availability.name());
    }

    protected void notifyVideoStarted() {
        events.add("started");
    }

    protected void notifyVideoFinished() {
        events.add("finished");
    }

    protected void notifyVideoClosed() {
        events.add("closed");
    }
}
