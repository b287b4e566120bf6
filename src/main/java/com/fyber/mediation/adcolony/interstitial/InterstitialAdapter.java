package com.fyber.mediation.adcolony.interstitial;

import android.app.Activity;

import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.mediation.adcolony.AdColonyAdapter;
import com.fyber.utils.Logger;
import com.jirbo.adcolony.aa;
import com.jirbo.adcolony.ac;
import com.jirbo.adcolony.bb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter extension for interaction with AdColony Interstitial Ads implementation
 */
public class InterstitialAdapter extends InterstitialAdapterBase implements ac {

    //AdColony Interstitial Instance
    private bb ad;

    private static String TAG = "Interstitial Adapter";

    private List zoneIds;

    private List unavailableZones;

    private HashMap zoneAvailability;

    /**
     * Set when the ad starts, so the close callback can tell a finished ad from one that never
     * appeared.
     */
    private boolean adShown;

    /**
     * Holds the last availability reported for any zone, not a value per zone.
     */
    private boolean available;

    /**
     * create a new instance of this interstitial Adapter for AdColony
     *
     * @param adapter     the parent AdColonyAdapter
     * @param zoneIdsList zone identifiers associated to this interstitial
     */
    public InterstitialAdapter(AdColonyAdapter adapter, List zoneIdsList) {
        super(adapter);
        zoneIds = zoneIdsList;
        unavailableZones = new ArrayList();
        zoneAvailability = new HashMap();
        adShown = false;
        available = false;
    }

    /**
     * Showing needs a non-null ad, a true ad.d() and the last reported availability. Otherwise
     * failure is notified, with an extra warning only when the ad is null.
     */
    @Override
    protected void show(Activity activity) {
        //If the ad is not null and has been loaded, ready then show it.
        if (ad != null && ad.d() && available) {
            ad.h();
        } else {
            //The video is still null
            if (ad == null) {
                Logger.w(TAG, "interstitialVideo is null");
            }

            // notify that we have failed.
            notifyFailed("No Video Available");
        }
    }

    /**
     * Close callback. event.c() reports "No Fill", event.a() before any start reports "Not Shown",
     * and anything else counts as finished. The ad is dropped and the shown flag reset in every
     * case.
     */
    @Override
    public void b(aa event) {
        // if no fill.
        if (event.c()) {
            notifyFailed("No Fill");
        }
        // if the ad finished without having been shown.
        else if (event.a() && !adShown) {
            notifyFailed("Not Shown");
        } else {
            notifyFinished();
        }
        ad = null;
        adShown = false;
    }

    @Override
    public void a(aa event) {
        notifyShown();
        adShown = true;
    }

    /**
     * Called on Zone Availability Change Events
     */
    public void setZoneAvailable(boolean zoneAvailable, String identifier) {
        // Unavailable zones go into a list that keeps duplicates, while the map keeps only the
        // latest value for each zone.
        available = zoneAvailable;
        if (!available) {
            Logger.e(TAG, "Ad is not available");
            unavailableZones.add(identifier);
        } else {
            ad = new bb(identifier).a(this);
        }

        zoneAvailability.put(identifier, zoneAvailable);
    }

}
