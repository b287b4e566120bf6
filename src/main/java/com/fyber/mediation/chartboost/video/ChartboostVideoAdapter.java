package com.fyber.mediation.chartboost.video;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.fyber.ads.videos.b.c;
import com.fyber.mediation.chartboost.ChartboostAdapter;

public class ChartboostVideoAdapter extends com.fyber.ads.videos.b.a_2 {

    private static final String b = ChartboostVideoAdapter.class.getSimpleName();

    public ChartboostVideoAdapter(ChartboostAdapter adapter) {
        super(adapter);
        // Set before h() sends the first cache request.
        Chartboost.setShouldPrefetchVideoContent(true);
        h();
    }

    public void h() {
        Chartboost.cacheRewardedVideo("fyber_rewarded_video");
    }

    @Override
    public void a(Context context) {
        if (Chartboost.hasRewardedVideo("fyber_rewarded_video")) {
            a(c.Success);
        } else {
            // A miss reports no video and asks for a new cache, so a later check can succeed.
            a(c.NoVideoAvailable);
            h();
        }
    }

    @Override
    public void a(Activity context) {
        if (Chartboost.hasRewardedVideo("fyber_rewarded_video")) {
            Chartboost.showRewardedVideo("fyber_rewarded_video");
        } else {
            // Nothing cached at show time calls e() instead of showing.
            e();
        }
    }

    public void i() {
        c();
    }

    public void j() {
        e();
    }

    public void k() {
        d();
    }

    public void l() {
        b();
    }
}
