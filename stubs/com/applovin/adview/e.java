// Stand-in for the AppLovin SDK (ad service): the interstitial ad dialog. It keeps its listeners and shows
// AppLovinInterstitialActivity, whose dialog it becomes.
package com.applovin.adview;

import android.app.Activity;
import android.content.Intent;

public class e {
    final Activity activity;
    public com.applovin.c.d loadListener;
    public com.applovin.c.c displayListener;
    public com.applovin.c.b clickListener;

    e(Activity activity) {
        this.activity = activity;
    }

    public void a(com.applovin.c.d listener) {
        loadListener = listener;
    }

    public void a(com.applovin.c.c listener) {
        displayListener = listener;
    }

    public void a(com.applovin.c.b listener) {
        clickListener = listener;
    }

    public void a() {
        AppLovinInterstitialActivity.dialog = this;
        activity.startActivity(new Intent(activity, AppLovinInterstitialActivity.class));
    }

    public com.applovin.c.b f() {
        return clickListener;
    }
}
