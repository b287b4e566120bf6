// Stand-in for the AppLovin SDK (ad service): makes the interstitial ad dialog.
package com.applovin.adview;

import android.app.Activity;

public class d {
    public static e a(com.applovin.c.n sdk, Activity activity) {
        return new e(activity);
    }
}
