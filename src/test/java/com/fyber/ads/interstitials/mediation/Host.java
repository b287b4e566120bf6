/*
 * Delegates directly to show; because Host is in the same package, callers from other packages can
 * reach that call through it.
 */
package com.fyber.ads.interstitials.mediation;

import android.app.Activity;

/** The mediation SDK's call that shows an interstitial, which only its own package may make. */
public class Host {
    public static void show(InterstitialAdapterBase interstitial, Activity activity) {
        interstitial.show(activity);
    }
}
