/*
 * Tests how AppLovinAdapter starts from a manifest key and its settings, and how its interstitial
 * and rewarded-video adapters turn AppLovin listener callbacks into the strings they append to
 * their events lists. Each test starts an adapter on a Robolectric activity and reaches private
 * SDK objects through Tools.field. It then calls the listener methods directly and compares the
 * whole events list, so both the mapping and the order of reports are checked.
 */
package com.fyber.mediation.applovin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.c;
import com.applovin.c.n;
import com.fyber.mediation.applovin.interstitial.AppLovinInterstitialAdapter;
import com.fyber.mediation.applovin.video.AppLovinVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import support.Tools;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdapterTest {
    /**
     * setup() takes the activity through create, start and resume, so it has a package manager
     * whose meta-data the adapter reads at start.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AppLovinAdapter adapter = new AppLovinAdapter();
    /**
     * The same ad object goes to every callback; no test checks which ad a report names.
     */
    final com.applovin.a.b.a_2 ad = new com.applovin.a.b.a_2();

    /**
     * Returns the live meta-data bundle of the app's package info, so a put or remove here changes
     * what the next start() reads.
     */
    Bundle metaData() {
        return shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void startTakesTheKeyFromTheManifestAndVerboseLoggingFromTheSettings() throws Exception {
        // No key is put before this start, yet it succeeds, so the key comes from the manifest
        // meta-data. The verbose.logging setting must reach the settings of the SDK object in the
        // interstitial adapter's sdk field.
        assertTrue(adapter.start(activity, Collections.singletonMap("verbose.logging", true)));
        assertTrue(((n) Tools.field(adapter.getInterstitialAdapter(), "sdk")).settings.verbose);

        // An int under the key replaces the manifest value and a fresh adapter still starts, so
        // the key need not be a string.
        metaData().putInt("applovin.sdk.key", 12345);
        assertTrue(new AppLovinAdapter().start(activity, Collections.emptyMap()));

        // With the key gone, start returns false and the adapter serves neither a video ad nor an
        // interstitial ad.
        metaData().remove("applovin.sdk.key");
        AppLovinAdapter keyless = new AppLovinAdapter();
        assertFalse(keyless.start(activity, Collections.emptyMap()));
        assertNull(keyless.getVideoAd());
        assertNull(keyless.getInterstitialAd());
    }

    @Test
    public void interstitialReportsLoadsAndShowsTheDialogWithItselfAsEveryListener() {
        adapter.start(activity, Collections.emptyMap());
        AppLovinInterstitialAdapter interstitial = adapter.getInterstitialAdapter();
        // By the expected list, d_ gives "available", code 204 gives "not available", and any
        // other code, here 500, gives an error naming that code.
        interstitial.d_(ad);
        interstitial.a(204);
        interstitial.a(500);
        // show starts AppLovinInterstitialActivity and leaves in its static dialog field a dialog
        // whose load listener, display listener and f() are all the interstitial adapter itself.
        interstitial.show(activity);
        assertEquals(AppLovinInterstitialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertSame(interstitial, AppLovinInterstitialActivity.dialog.loadListener);
        assertSame(interstitial, AppLovinInterstitialActivity.dialog.displayListener);
        assertSame(interstitial, AppLovinInterstitialActivity.dialog.f());
        // b, a and a_ give "shown", "clicked" and "finished" in that order; the cast picks the a
        // overload that takes com.applovin.c.a_2 instead of a(int).
        interstitial.b(ad);
        interstitial.a((com.applovin.c.a_2) ad);
        interstitial.a_(ad);
        assertEquals(Arrays.asList("available", "not available", "error: AppLovin failedToReceiveAd with errorCode 500",
                "shown", "clicked", "finished"), interstitial.events);
    }

    @Test
    public void rewardedVideoFinishesOnlyWhenVerifiedAndFullyWatchedThenClosesAndPreloads() throws Exception {
        adapter.start(activity, Collections.emptyMap());
        AppLovinVideoAdapter video = adapter.getVideoAdapter();
        // The rewarded ad the adapter plays is private, so it is read by reflection to check its
        // listeners and a().
        c incentivized = (c) Tools.field(video, "incentivizedAd");
        // By the expected list, this check gives "Success" and play gives "started". After play,
        // incentivized.a() is false, so the next check gives "NoVideoAvailable".
        video.checkAvailability(activity);
        video.play(activity);
        assertSame(video, incentivized.rewardListener);
        assertSame(video, incentivized.playbackListener);
        assertSame(video, incentivized.displayListener);
        assertFalse(incentivized.a());
        video.checkAvailability(activity);
        Map<String, String> response = Collections.emptyMap();
        // A reward callback, then playback at 100 with true, then a_ give "finished" followed by
        // "closed", and a() is true again, so closing loads the next ad.
        video.a(ad, response);
        video.a(ad, 100, true);
        video.a_(ad);
        assertTrue(incentivized.a());
        // With 40 and false, the same sequence gives only "closed": without full playback no
        // "finished" is reported, and c_ then adds one more "closed".
        video.a(ad, response);
        video.a(ad, 40, false);
        video.a_(ad);
        video.c_(ad);
        assertEquals(Arrays.asList("Success", "started", "NoVideoAvailable", "finished", "closed", "closed", "closed"), video.events);
    }
}
