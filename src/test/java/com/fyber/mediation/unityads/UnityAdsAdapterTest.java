/*
 * Tests how UnityAdsAdapter validates its settings, and how its interstitial and rewarded-video
 * adapters show their zones and turn the UnityAds listener's start and finish callbacks, keyed by
 * zone id, into events. The adapter itself is the one listener, so each zone adapter must pick out
 * the callbacks for its own zone; the tests feed both zones' callbacks and compare the events
 * lists. Readiness and the last shown zone are static fields of UnityAds, set and read directly.
 */
package com.fyber.mediation.unityads;

import static org.junit.Assert.*;

import android.app.Activity;

import com.fyber.SdkInfo;
import com.fyber.mediation.unityads.interstitial.UnityAdsInterstitialAdapter;
import com.fyber.mediation.unityads.video.UnityAdsVideoAdapter;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.FinishState;
import com.unity3d.ads.metadata.MediationMetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final UnityAdsAdapter adapter = new UnityAdsAdapter();
    final Map<String, Object> settings = new HashMap<>();

    /**
     * Puts a numeric game id and a zone for each ad type, then starts; the show tests need all
     * three.
     */
    UnityAdsAdapter started() {
        settings.put("game.id.key", "1234");
        settings.put("zone.id.interstitial", "int");
        settings.put("zone.id.rewarded.video", "rv");
        assertTrue(adapter.start(activity, settings));
        return adapter;
    }

    @Test
    public void startNeedsANumericGameKeyAndTheRewardedAdapterItsZone() {
        // Empty settings fail, and a game id with letters, "12ab", fails too, so the id must be
        // numeric.
        assertFalse(adapter.start(activity, settings));
        settings.put("game.id.key", "12ab");
        assertFalse(adapter.start(activity, settings));
        settings.put("game.id.key", "1234");
        settings.put("debug.mode", true);
        // With a valid id but no rewarded-video zone, start still succeeds, yet no video adapter
        // is served.
        assertTrue(adapter.start(activity, settings));
        assertNull(adapter.getVideoAdapter());
        // Start commits mediation metadata naming Fyber and the SdkInfo version, passes debug.mode
        // to UnityAds and registers the adapter as the listener.
        assertEquals(Arrays.asList("Fyber", SdkInfo.VERSION), Arrays.asList(MediationMetaData.committedName, MediationMetaData.committedVersion));
        assertTrue(UnityAds.debugMode);
        assertSame(adapter, UnityAds.listener);
    }

    @Test
    public void interstitialShowsItsZoneWhenReadyAndMapsItsZonesEvents() {
        UnityAdsInterstitialAdapter interstitial = started().getInterstitialAdapter();
        // Before "int" is ready, show reports a failure. Once it is ready, show shows that zone,
        // and "shown" waits for onUnityAdsStart.
        interstitial.show(activity);
        UnityAds.ready.add("int");
        interstitial.show(activity);
        assertEquals("int", UnityAds.shown);
        adapter.onUnityAdsStart("int");
        // The "rv" start is not reported by the interstitial. COMPLETED and SKIPPED both report
        // "finished", and ERROR reports a failure naming the zone.
        adapter.onUnityAdsStart("rv");
        adapter.onUnityAdsFinish("int", FinishState.COMPLETED);
        adapter.onUnityAdsFinish("int", FinishState.SKIPPED);
        adapter.onUnityAdsFinish("int", FinishState.ERROR);
        assertEquals(Arrays.asList("failed: Can't show ad: ad is not ready.", "shown", "finished", "finished",
                "failed: Interstitial error: int"), interstitial.events);
    }

    @Test
    public void rewardedVideoShowsItsZoneWhenReadyAndMapsItsZonesEvents() {
        UnityAdsVideoAdapter video = started().getVideoAdapter();
        // Before "rv" is ready, the check gives "NoVideoAvailable" and play gives "failed"; once
        // it is ready, the check gives "Success".
        video.checkAvailability(activity);
        video.play(activity);
        UnityAds.ready.add("rv");
        video.checkAvailability(activity);
        video.play(activity);
        assertEquals("rv", UnityAds.shown);
        adapter.onUnityAdsStart("rv");
        // COMPLETED gives "finished" then "closed", and the "int" finish is ignored. SKIPPED gives
        // only "closed", and ERROR gives "failed".
        adapter.onUnityAdsFinish("rv", FinishState.COMPLETED);
        adapter.onUnityAdsFinish("int", FinishState.COMPLETED);
        adapter.onUnityAdsFinish("rv", FinishState.SKIPPED);
        adapter.onUnityAdsFinish("rv", FinishState.ERROR);
        assertEquals(Arrays.asList("NoVideoAvailable", "failed", "Success", "started", "finished", "closed", "closed",
                "failed"), video.events);
    }
}
