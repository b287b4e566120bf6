/*
 * Connects the AppLovin interstitial SDK to the Fyber interstitial mediation base class. show
 * builds a dialog from the SDK instance received at construction and registers this object as its
 * three listeners. The callbacks then turn into the base class's availability, error, shown,
 * closed and clicked notifications.
 */
package com.fyber.mediation.applovin.interstitial;

import android.app.Activity;

import com.applovin.adview.e;
import com.applovin.c.b;
import com.applovin.c.c;
import com.applovin.c.d;
import com.applovin.c.n;
import com.fyber.ads.interstitials.mediation.InterstitialMediationAdapter;
import com.fyber.mediation.applovin.AppLovinAdapter;
import com.fyber.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * Class AppLovinInterstitialAdapter
 *         <p>
 *         Is used to handle any AppLovin Interstitial related operation.
 */
public class AppLovinInterstitialAdapter extends InterstitialMediationAdapter
        implements b, c, d {

    public static final String TAG = AppLovinInterstitialAdapter.class.getSimpleName();
    private final WeakReference activityRef;
    private n sdk;

    /**
     * The sdk stored here is the only SDK instance show uses to build dialogs.
     */
    public AppLovinInterstitialAdapter(AppLovinAdapter adapter, Activity activity, n sdk) {
        super(adapter);
        this.activityRef = new WeakReference(activity);
        this.sdk = sdk;
    }

    /**
     * Creates the AppLovin interstitial dialog with this adapter as its listener.
     *
     * @param activity Activity instance
     */
    @Override
    public void show(Activity activity) {
        // The dialog is built with the activity passed to show, not the one captured in the
        // constructor.
        e adDialog = com.applovin.adview.d.a(sdk, activity);
        // Each cast selects a different a(...) overload, so the same object is registered once per
        // listener interface.
        adDialog.a((d) this);
        adDialog.a((c) this);
        adDialog.a((b) this);
        adDialog.a();
    }
    
    // region ----- ad load callbacks ------

    @Override
    public void d_(com.applovin.c.a_2 ad) {
        Logger.debug(TAG, "AppLovin adReceived");
        setAdAvailable();
    }

    @Override
    public void a(int failureCode) {
        // Only 204 is treated as an empty result. Any other code is reported as an error whose
        // message carries the number: for example, 500 gives a message ending in "errorCode 500".
        switch (failureCode) {
            // no fill
            case 204:
                Logger.debug(TAG, "AppLovin failedToReceiveAd: No Fill");
                setAdNotAvailable();
                break;
            default:
                setAdError("AppLovin failedToReceiveAd with errorCode " + failureCode);
                break;
        }
    }
    // endregion

    //region ----------------- ad display callbacks --------------------
    
    @Override
    public void b(com.applovin.c.a_2 ad) {
        Logger.debug(TAG, "AppLovin adDisplayed");
        interstitialShown();
    }

    @Override
    public void a_(com.applovin.c.a_2 ad) {
        Logger.debug(TAG, "AppLovin adHidden");
        interstitialClosed();
    }
    //endregion

    //region ad click callback
    @Override
    public void a(com.applovin.c.a_2 ad) {
        Logger.debug(TAG, "AppLovin adClicked");
        interstitialClicked();
    }

    //endregion

}
