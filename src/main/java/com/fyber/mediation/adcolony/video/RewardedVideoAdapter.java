package com.fyber.mediation.adcolony.video;

import android.app.Activity;
import android.content.Context;

import com.fyber.ads.videos.mediation.VideoAdapterBase;
import com.fyber.ads.videos.mediation.VideoResult;
import com.fyber.mediation.adcolony.AdColonyAdapter;
import com.fyber.utils.Logger;
import com.jirbo.adcolony.aa;
import com.jirbo.adcolony.ac;
import com.jirbo.adcolony.aw;
import com.jirbo.adcolony.az;
import com.jirbo.adcolony.ba;
import com.jirbo.adcolony.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter extension for interaction with AdColony Reward Video Ads implementation
 */
public class RewardedVideoAdapter extends VideoAdapterBase implements az, ac {

    private aw ad;

    private Boolean confirmationRequired;

    private List zoneIds;

    private List playedZones;

    private boolean available = false;

    /**
     * create a new instance of this rewarded video Adapter for AdColony
     *
     * @param adapter              the parent AdColonyAdapter
     * @param zoneIdsList          zone identifiers associated to this rewarded video
     * @param confirmationRequired required flag for confirmation dialog
     */
    public RewardedVideoAdapter(AdColonyAdapter adapter, List zoneIdsList, boolean confirmationRequired) {
        super(adapter);
        u.a(this);
        this.confirmationRequired = confirmationRequired;
        this.zoneIds = zoneIdsList;
        this.playedZones = new ArrayList();
    }

    /**
     * A fresh ad object is built on every show. Success is reported before ad.c is called, and a
     * failed check clears the ad so a later resume reports failure.
     */
    @Override
    public void show(Context context) {
        loadNextZoneAd();
        if (available && ad.d()) {
            notifyResult(VideoResult.Success);
            ad.c(confirmationRequired);
        } else {
            ad = null;
            notifyResult(VideoResult.NoVideoAvailable);
        }
    }

    /**
     * A held ad on resume means show succeeded. With the confirmation dialog on, completion is
     * reported here rather than in the start callback.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (ad != null) {
            ad.l();
            if (confirmationRequired) {
                notifyCompleted();
            }
        } else {
            notifyFailed();
        }
    }

    @Override
    public void a(ba event) {
        if (event.a()) {
            notifyRewarded();
        }
    }

    /**
     * The next zone is picked straight away, whatever the outcome, and the ad is cleared after it,
     * so a resume after this callback reports failure, not completion.
     */
    @Override
    public void b(aa event) {
        if (event.c()) {
            notifyFailed();
        } else {
            notifyCancelled();
        }

        loadNextZoneAd();

        ad = null;
    }

    /**
     * Without the confirmation dialog, completion is reported as soon as this callback fires.
     */
    @Override
    public void a(aa event) {
        if (!confirmationRequired) {
            notifyCompleted();
        }
    }

    // picks the first zone not played yet, starting over once as many zones were played as configured
    private void loadNextZoneAd() {
        String zoneId = null;

        // Example: with zones [A, B] and both in playedZones, the list is cleared and A is picked
        // again.
        if (playedZones.size() == zoneIds.size()) {
            playedZones.clear();
        }
        for (Object zone : zoneIds) {
            String candidate = (String) zone;
            if (!playedZones.contains(candidate)) {
                zoneId = candidate;
                break;
            }
        }

        Logger.d(this.getClass().getSimpleName(), "Got zone id for rewarded video: " + zoneId);
        ad = new aw(zoneId).a(this);
    }

    /**
     * Called on Zone Availability Change Events
     */
    public void setZoneAvailable(boolean zoneAvailable, String identifier) {
        // An unavailable zone is marked as played, once, so the rotation skips it until the next reset.
        available = zoneAvailable;
        if (!available) {
            Logger.e(getTag(), "Video is not available");
            if (!playedZones.contains(identifier)) {
                playedZones.add(identifier);
            }
        }
    }

}
