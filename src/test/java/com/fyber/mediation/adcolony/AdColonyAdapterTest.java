/*
 * Tests the AdColony mediation adapter under Robolectric: start's preconditions and zone setup,
 * routing of zone availability by zone type, interstitial event reporting, rewarded video
 * completion with and without confirmation, and rotation across rewarded zones. Static state on u
 * is reset before each test. start() drains the main looper so that work posted during start has
 * run before the assertions.
 */
package com.fyber.mediation.adcolony;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import com.fyber.ads.interstitials.mediation.Host;
import com.fyber.mediation.adcolony.interstitial.InterstitialAdapter;
import com.fyber.mediation.adcolony.video.RewardedVideoAdapter;
import com.jirbo.adcolony.aa;
import com.jirbo.adcolony.aw;
import com.jirbo.adcolony.ba;
import com.jirbo.adcolony.bb;
import com.jirbo.adcolony.u;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import support.Tools;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdColonyAdapter adapter = new AdColonyAdapter();
    final Map<String, Object> settings = new HashMap<>();

    @Before
    public void reset() {
        // Statics outlive each test, so the rewarded zone list and device id are rebuilt here,
        // with r1 and r2 as the zones treated as rewarded.
        u.rewardedZones.clear();
        u.rewardedZones.add("r1");
        u.rewardedZones.add("r2");
        u.deviceId = null;
        settings.put("app.id", "app");
        // Rewarded zones come as an array whose empty entry is dropped; interstitial zones come as
        // one comma-separated string.
        settings.put("zone.ids.rewarded.video", new String[] {"r1", "", "r2"});
        settings.put("zone.ids.interstitial", "i1");
    }

    void start() {
        assertTrue(adapter.start(activity, settings));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startNeedsApi14AZoneAndAnAppId() {
        // SDK_INT 13 is below the required 14. Setting it back to 35 means the next two checks
        // fail only because of the missing app id and then the missing zones.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 13);
        assertFalse(adapter.start(activity, settings));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        settings.remove("app.id");
        assertFalse(adapter.start(activity, settings));
        settings.put("app.id", "app");
        settings.remove("zone.ids.rewarded.video");
        settings.remove("zone.ids.interstitial");
        assertFalse(adapter.start(activity, settings));
    }

    @Test
    public void startTaskConfiguresRewardedThenInterstitialZonesAndCreatesTheSubAdaptersOfNonEmptyLists() {
        settings.put("zone.ids.interstitial", "i1,i2");
        settings.put("device.id", "device");
        start();
        // Rewarded zones go first, then interstitial ones: {r1, "", r2} and "i1,i2" become r1, r2,
        // i1, i2.
        assertArrayEquals(new String[] {"r1", "r2", "i1", "i2"}, u.zoneIds);
        assertEquals("device", u.deviceId);
        // The adapter itself is registered to receive availability reports.
        assertSame(adapter, u.availabilityListener);

        AdColonyAdapter rewardedOnly = new AdColonyAdapter();
        settings.remove("zone.ids.interstitial");
        settings.remove("device.id");
        u.deviceId = null;
        rewardedOnly.start(activity, settings);
        shadowOf(Looper.getMainLooper()).idle();
        // No interstitial zones means no interstitial sub-adapter, and without device.id the
        // device id stays unset.
        assertNull(rewardedOnly.getInterstitialAdapter());
        assertNull(u.deviceId);
    }

    @Test
    public void availabilityGoesToTheAdapterOfTheZoneTypeAndAZoneListedUnderTheOtherTypeIsOnlyLogged() throws Exception {
        settings.put("zone.ids.interstitial", "i1,r2");
        start();
        InterstitialAdapter interstitial = adapter.fetchInterstitialAdapter();
        RewardedVideoAdapter video = adapter.fetchVideoAdapter();
        // r2 is a rewarded zone but is listed under interstitial, so its availability reaches
        // neither adapter: the interstitial show fails and the video reports NoVideoAvailable.
        adapter.a(true, "r2");
        Host.show(interstitial, activity);
        video.show(activity);
        adapter.a(true, "i1");
        Host.show(interstitial, activity);
        assertTrue(((bb) Tools.field(interstitial, "ad")).shown);
        // Only after r1, a rewarded zone listed as rewarded, becomes available does the video
        // report Success.
        adapter.a(true, "r1");
        video.show(activity);
        assertEquals(Arrays.asList("failed: No Video Available"), interstitial.events);
        assertEquals(Arrays.asList("NoVideoAvailable", "Success"), video.events);
    }

    @Test
    public void interstitialReportsItsAdsStartAndEnd() {
        start();
        InterstitialAdapter interstitial = adapter.fetchInterstitialAdapter();
        Host.show(interstitial, activity);
        aa ad = new aa("i1");
        // After the earlier failed show, a start, an end and then an end with no fill give shown,
        // finished and failed: No Fill.
        interstitial.a(ad);
        interstitial.b(ad);
        ad.noFill = true;
        interstitial.b(ad);
        aa notShown = new aa("i1");
        notShown.notShown = true;
        InterstitialAdapter fresh = new InterstitialAdapter(adapter, Arrays.asList("i1"));
        // A fresh adapter ending a not-shown ad reports only failed: Not Shown.
        fresh.b(notShown);
        assertEquals(Arrays.asList("failed: No Video Available", "shown", "finished", "failed: No Fill"), interstitial.events);
        assertEquals(Arrays.asList("failed: Not Shown"), fresh.events);
    }

    @Test
    public void rewardedVideoPlaysWhenAvailableRewardsAndCompletesOnStartOrOnResumeWithConfirmationButNotAfterACancel() throws Exception {
        start();
        RewardedVideoAdapter video = adapter.fetchVideoAdapter();
        // This first show comes before any zone is available, so it reports NoVideoAvailable.
        video.show(activity);
        video.setZoneAvailable(true, "r1");
        video.show(activity);
        aw ad = (aw) Tools.field(video, "ad");
        assertTrue(ad.shown);
        video.a(new ba(true));
        video.a(new ba(false));
        video.a(ad);
        video.onActivityResumed(activity);
        // The third constructor argument turns on confirmation: completion then waits for the
        // resume, and the second play ends in cancelled and failed instead of completed.
        RewardedVideoAdapter confirming = new RewardedVideoAdapter(adapter, Arrays.asList("r1"), true);
        confirming.setZoneAvailable(true, "r1");
        confirming.show(activity);
        confirming.a(ad);
        confirming.onActivityResumed(activity);
        assertTrue(((aw) Tools.field(confirming, "ad")).confirmation);
        confirming.show(activity);
        confirming.b(ad);
        confirming.onActivityResumed(activity);
        // The plain adapter is expected to report exactly one reward and one completion.
        assertEquals(Arrays.asList("NoVideoAvailable", "Success", "rewarded", "completed"), video.events);
        assertEquals(Arrays.asList("Success", "completed", "Success", "cancelled", "failed"), confirming.events);
    }

    @Test
    public void rotationSkipsUnavailableZonesHoweverOftenReportedUntilAllWere() throws Exception {
        RewardedVideoAdapter video = new RewardedVideoAdapter(adapter, Arrays.asList("r1", "r2"), false);
        // r1 is reported unavailable twice, and the repeated reports must not make the rotation
        // stop on it.
        video.setZoneAvailable(false, "r1");
        video.setZoneAvailable(false, "r1");
        video.setZoneAvailable(true, "r2");
        video.show(activity);
        assertEquals("r2", ((aw) Tools.field(video, "ad")).zoneId);
        video.setZoneAvailable(false, "r2");
        video.setZoneAvailable(true, "r1");
        // Once r2 turns unavailable and r1 available, the rotation goes back to r1.
        video.show(activity);
        assertEquals("r1", ((aw) Tools.field(video, "ad")).zoneId);
    }
}
