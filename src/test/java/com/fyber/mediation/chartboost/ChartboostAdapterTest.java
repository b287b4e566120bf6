/*
 * Tests how ChartboostAdapter checks its settings, starts Chartboost on the main looper and maps
 * the delegate's interstitial and rewarded-video callbacks to the strings on each adapter's events
 * list. Chartboost keeps its caches, delegate and configuration in static fields, so the @Before
 * step clears the caches and each test reads the SDK state straight from those fields. The start()
 * helper idles the main looper after the adapter's start, because the SDK is started on the main
 * thread.
 */
package com.fyber.mediation.chartboost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.fyber.mediation.chartboost.interstitial.ChartboostInterstitialAdapter;
import com.fyber.mediation.chartboost.video.ChartboostVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChartboostAdapterTest {
    /**
     * Locations the adapter uses for the rewarded video and the interstitial; hasRewardedVideo and
     * hasInterstitial are asked about these names.
     */
    static final String VIDEO = "fyber_rewarded_video", INTERSTITIAL = "fyber_interstitial";
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ChartboostAdapter adapter = new ChartboostAdapter();
    final Map<String, Object> settings = new HashMap<>();

    @Before
    public void reset() {
        // Clearing the static cache sets keeps an ad cached in one test from counting as available
        // in the next.
        Chartboost.interstitials.clear();
        Chartboost.rewardedVideos.clear();
        com.fyber.a_2.a("fyber", activity).b("token").b();
        settings.put("AppId", "app");
        settings.put("AppSignature", "signature");
    }

    /**
     * Shared by the tests: after a successful start, it runs the posted main-thread work and
     * returns the delegate the adapter registered with Chartboost.
     */
    ChartboostDelegateImpl start() {
        assertTrue(adapter.start(activity, settings));
        shadowOf(Looper.getMainLooper()).idle();
        return (ChartboostDelegateImpl) Chartboost.delegate;
    }

    @Test
    public void startNeedsIdAndSignatureThenStartsTheSdkOnTheMainThreadWithTheSettings() {
        // Without AppSignature, start returns false; AppId and AppSignature are both needed.
        settings.remove("AppSignature");
        assertFalse(adapter.start(activity, settings));
        settings.put("AppSignature", "signature");
        // CacheInterstitials is false here, which is why, after didInitialize, the rewarded video
        // gets cached but the interstitial does not.
        settings.put("CacheInterstitials", false);
        settings.put("LogLevel", "NONE");
        ChartboostDelegateImpl delegate = start();
        assertEquals("app", Chartboost.appId);
        assertEquals(adapter, delegate.adapter);
        assertTrue(Chartboost.autoCacheAds);
        assertEquals(CBLogging.Level.NONE, Chartboost.loggingLevel);
        // The SDK's custom id is the adapter's user id.
        assertEquals(adapter.getUserId(), Chartboost.customId);
        Chartboost.rewardedVideos.clear();
        // didInitialize schedules the rewarded-video cache 1500 ms later: after 1499 ms of idling
        // nothing is cached, and one more millisecond runs the request.
        delegate.didInitialize();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(Chartboost.hasRewardedVideo(VIDEO));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(Chartboost.hasRewardedVideo(VIDEO));
        assertFalse(Chartboost.hasInterstitial(INTERSTITIAL));

        // An unrecognised LogLevel falls back to CBLogging.Level.ALL.
        settings.put("LogLevel", "unknown");
        new ChartboostAdapter().start(activity, settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CBLogging.Level.ALL, Chartboost.loggingLevel);
    }

    @Test
    public void interstitialCallbacksReachTheNotificationTheirEventMeans() {
        ChartboostDelegateImpl delegate = start();
        ChartboostInterstitialAdapter interstitial = adapter.getInterstitialAdapter();
        // Showing before any didCacheInterstitial fails with the "not cached" message.
        interstitial.show(activity);
        delegate.didCacheInterstitial(INTERSTITIAL);
        // NO_AD_FOUND reports "not available", while other errors, here INTERNAL, report "error:"
        // with the error name; dismiss and close both report "finished".
        delegate.didFailToLoadInterstitial(INTERSTITIAL, CBImpressionError.NO_AD_FOUND);
        delegate.didFailToLoadInterstitial(INTERSTITIAL, CBImpressionError.INTERNAL);
        delegate.didDisplayInterstitial(INTERSTITIAL);
        delegate.didClickInterstitial(INTERSTITIAL);
        delegate.didDismissInterstitial(INTERSTITIAL);
        delegate.didCloseInterstitial(INTERSTITIAL);
        assertEquals(Arrays.asList("failed: Ad has not been cached yet.", "available", "not available", "error: INTERNAL",
                "shown", "clicked", "finished", "finished"), interstitial.events);
    }

    @Test
    public void rewardedVideoCallbacksReachTheNotificationTheirEventMeansAndAMissAsksForACache() {
        ChartboostDelegateImpl delegate = start();
        ChartboostVideoAdapter video = adapter.getVideoAdapter();
        // With the cache empty, play reports "failed", and checkAvailability reports
        // "NoVideoAvailable" but asks for a cache, so the video is available right after.
        Chartboost.rewardedVideos.clear();
        video.play(activity);
        video.checkAvailability(activity);
        assertTrue(Chartboost.hasRewardedVideo(VIDEO));
        // A load failure reports "failed".
        delegate.didFailToLoadRewardedVideo(VIDEO, CBImpressionError.INTERNAL);
        delegate.didDisplayRewardedVideo(VIDEO);
        // The cache is emptied again, so a true at the next check can only come from the cache
        // request that completion makes.
        Chartboost.rewardedVideos.clear();
        delegate.didCompleteRewardedVideo(VIDEO, 1);
        assertTrue(Chartboost.hasRewardedVideo(VIDEO));
        delegate.didCloseRewardedVideo(VIDEO);
        assertEquals(Arrays.asList("failed", "NoVideoAvailable", "failed", "started", "finished", "closed"), video.events);
    }
}
