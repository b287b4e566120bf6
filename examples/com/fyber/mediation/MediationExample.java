/*
 * Starts the mediation SDK with sample credentials, then walks five adapters in turn. Each adapter
 * is started with one shared settings map and the main looper is drained. Any rewarded video or
 * interstitial sub-adapter it then offers is asked to show an ad, and the events it reported are
 * printed. The loop is sequential, so each adapter's posted work has run before the next one
 * starts.
 */
package com.fyber.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fyber.ads.interstitials.mediation.Host;
import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.ads.videos.mediation.VideoAdapterBase;
import com.fyber.mediation.adcolony.AdColonyAdapter;
import com.fyber.mediation.applovin.AppLovinAdapter;
import com.fyber.mediation.chartboost.ChartboostAdapter;
import com.fyber.mediation.internal.InternalAdapter;
import com.fyber.mediation.unityads.UnityAdsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Does the mediation SDK's part, and no more: starts it, starts each adapter with sample settings,
 * asks each sub-adapter for an ad and prints what they reported. Run by README's example command;
 * surefire runs it only when named, so not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs once, before any adapter is started, with the app id, the activity and a token.
        com.fyber.a_2.a("sample-app-id", activity).b("sample-token").b();
        // One map serves every adapter, and each reads only its own keys, so the others are
        // ignored. For Unity Ads, game.id.key "12345" passes its positive-integer check, and the
        // two zone.id keys name its rewarded and interstitial placements.
        Map<String, Object> settings = new HashMap<>();
        settings.put("verbose.logging", true);
        settings.put("AppId", "sample-app");
        settings.put("AppSignature", "sample-signature");
        settings.put("app.id", "sample-app");
        settings.put("zone.ids.rewarded.video", "rewarded-zone");
        settings.put("zone.ids.interstitial", "interstitial-zone");
        settings.put("game.id.key", "12345");
        settings.put("zone.id.rewarded.video", "rewardedVideo");
        settings.put("zone.id.interstitial", "video");
        BaseAdapter[] adapters = {new AppLovinAdapter(), new ChartboostAdapter(), new AdColonyAdapter(),
                new UnityAdsAdapter(), new InternalAdapter()};
        for (BaseAdapter adapter : adapters) {
            boolean started = adapter.start(activity, settings);
            // Drains the main looper so work posted during start has run before the sub-adapters
            // are fetched.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(adapter.getName() + " " + adapter.getVersion() + " started: " + started);
            VideoAdapterBase video = adapter.getVideoAdapter();
            // Null when an adapter has no such sub-adapter, as with Unity Ads when no rewarded
            // zone is given.
            if (video != null) {
                video.show(activity);
                System.out.println("  rewarded video reported: " + video.events);
            }
            InterstitialAdapterBase interstitial = adapter.getInterstitialAdapter();
            if (interstitial != null) {
                Host.show(interstitial, activity);
                System.out.println("  interstitial reported: " + interstitial.events);
            }
        }
    }
}
