package com.fyber.mediation.adcolony;

import android.app.Activity;

import com.fyber.mediation.adcolony.interstitial.InterstitialAdapter;
import com.fyber.mediation.adcolony.video.RewardedVideoAdapter;
import com.jirbo.adcolony.u;

import java.util.List;

/**
 * Configures AdColony and creates the interstitial and rewarded video adapters
 */
class AdColonyStartTask implements Runnable {
    final AdColonyAdapter adapter;
    final Activity activity;
    final String appId;
    final String clientOptions;
    final List zoneIds;

    /**
     * create a new instance of this start task for AdColony
     *
     * @param adapter       the AdColonyAdapter
     * @param activity      the currently attached Activity to the SDK
     * @param clientOptions the AdColony client options
     * @param appId         the application identifier associated to the Activity
     * @param zoneIds       zone identifiers associated to this application
     */
    AdColonyStartTask(final AdColonyAdapter adapter, final Activity activity, final String clientOptions, final String appId, final List zoneIds) {
        this.adapter = adapter;
        this.activity = activity;
        this.appId = appId;
        this.clientOptions = clientOptions;
        this.zoneIds = zoneIds;
    }

    @Override
    public void run() {
        // applyDeviceId reads the settings stored by start, so this task must only be posted after
        // start has set them.
        u.a(adapter.getContext());
        adapter.applyDeviceId();
        u.a(
                activity,
                clientOptions,
                appId,
                (String[]) zoneIds.toArray(new String[zoneIds.size()])
        );

        // A sub-adapter is created only for a non-empty zone list. Otherwise its field and getter
        // stay null.
        if (!adapter.interstitialZones.isEmpty()) {
            adapter.interstitialAdapter = new InterstitialAdapter(
                    adapter,
                    adapter.interstitialZones
            );
        }

        if (!adapter.rewardedZones.isEmpty()) {
            adapter.videoAdapter = new RewardedVideoAdapter(
                    adapter,
                    adapter.rewardedZones,
                    adapter.isConfirmationDialogEnabled()
            );
        }

        // Called only after both sub-adapter fields are assigned, because the adapter's
        // availability callback dereferences them.
        u.a(adapter);
    }

}
