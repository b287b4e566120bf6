// Stand-in for the Fyber SDK (ad mediation service): RewardedVideoMediationAdapter under its
// obfuscated names.
package com.fyber.ads.videos.b;

import android.app.Activity;
import android.content.Context;

import com.fyber.ads.videos.mediation.RewardedVideoMediationAdapter;
import com.fyber.ads.videos.mediation.VideoAvailability;
import com.fyber.mediation.BaseAdapter;

public abstract class a_2 extends RewardedVideoMediationAdapter {

    public a_2(BaseAdapter adapter) {
        super(adapter);
    }

    public abstract void a(Context context);

    public abstract void a(Activity activity);

    @Override
    public void checkAvailability(Context context) {
        a(context);
    }

    @Override
    public void play(Activity activity) {
        a(activity);
    }

    public void a(c availability) {
        setVideoAvailability(VideoAvailability.valueOf(availability.name()));
    }

    public void c() {
        notifyVideoStarted();
    }

    public void b() {
        notifyVideoFinished();
    }

    public void d() {
        notifyVideoClosed();
    }

    public void e() {
        notifyFailed();
    }
}
