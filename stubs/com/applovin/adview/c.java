// Stand-in for the AppLovin SDK (ad service): the incentivized (rewarded) ad. The stand-in fills every preload and
// keeps the listeners it is shown with; the network's callbacks are left to the caller.
package com.applovin.adview;

import android.app.Activity;

public class c {
    public boolean ready;
    public com.applovin.c.e rewardListener;
    public com.applovin.c.j playbackListener;
    public com.applovin.c.c displayListener;

    public static c a(Activity activity) {
        return new c();
    }

    public void a(String userId) {
    }

    public void a(com.applovin.c.d loadListener) {
        ready = true;
    }

    public boolean a() {
        return ready;
    }

    public void a(Activity activity, com.applovin.c.e reward, com.applovin.c.j playback, com.applovin.c.c display) {
        ready = false;
        rewardListener = reward;
        playbackListener = playback;
        displayListener = display;
    }
}
