/*
 * Tests AdsListener, the ad observer MyNativeActivity holds. It starts Fyber with the FyberConfig
 * id and token and requests an ad about a second after resume. It shows the ad by starting the
 * Fyber ad activity for result with request code 1123 and reports the outcome to native code
 * through VideoAdsJNI, whose calls ShadowVideoAdsJNI records. The tests also check that a failed
 * request is replaced and that only one request is in flight at a time.
 */
package com.rensanex.fyber;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fyber.g.f;
import com.rensanex.humanevolution.MyNativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import support.ShadowVideoAdsJNI;
import support.Tools;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVideoAdsJNI.class)
public class AdsListenerTest {
    @Before
    public void reset() {
        ShadowVideoAdsJNI.reset();
    }


    /**
     * Builds the result data the ad activity returns; ENGAGEMENT_STATUS carries how the ad closed.
     */
    static Intent result(String status) {
        return new Intent().putExtra("ENGAGEMENT_STATUS", status);
    }

    @Test
    public void aResumeRequestsAnAdAfterASecondAndShowStartsItOnceForItsResult() throws Exception {
        MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).setup().get();
        AdsListener ads = activity.fyberadslistener;
        assertEquals(FyberConfig.id, com.fyber.a_2.started.appId);
        assertEquals(FyberConfig.security_token, com.fyber.a_2.started.securityToken);
        // The request is delayed, so right after setup nothing can be shown; waitUntil gives it up
        // to 5 s.
        assertFalse(ads.canShow());
        Tools.waitUntil(ads::canShow);
        assertTrue(ads.canShowZone("any"));

        // canShowZone and showZone accept any zone name here.
        assertTrue(ads.showZone("any"));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(f.ACTION, started.intent.getAction());
        assertEquals(1123, started.requestCode);
        // The ad has been used: a second show returns false and starts no activity.
        assertFalse(ads.show());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // An OK result with CLOSE_FINISHED for request 1123 makes one videoCompleted(true) call.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result("CLOSE_FINISHED"));
        assertEquals(Arrays.asList(true), ShadowVideoAdsJNI.videoCompleted);
    }

    @Test
    public void onlyAnOkResultOfTheAdRequestReportsAndOnlyAFinishedVideoCountsAsCompleted() {
        AdsListener ads = new AdsListener();
        // Only the first call reports, as false, since CLOSE_ABORTED counts as not completed; a
        // canceled result or another request code, here 7, reports nothing.
        ads.onActivityResult(1123, Activity.RESULT_OK, result("CLOSE_ABORTED"));
        ads.onActivityResult(1123, Activity.RESULT_CANCELED, result("CLOSE_FINISHED"));
        ads.onActivityResult(7, Activity.RESULT_OK, result("CLOSE_FINISHED"));
        assertEquals(Arrays.asList(false), ShadowVideoAdsJNI.videoCompleted);
    }

    @Test
    public void noAdOrAnErrorStartsANewRequestButNoneStartsWhileOneIsInFlight() throws Exception {
        MyNativeActivity activity = Robolectric.buildActivity(MyNativeActivity.class).setup().get();
        AdsListener ads = activity.fyberadslistener;
        com.fyber.g.c inFlight = ads.adListener;
        // While the first request is pending, a further requestAd leaves its listener in place, so
        // no second request starts.
        ads.requestAd();
        assertSame(inFlight, ads.adListener);

        // A callback with com.fyber.ads.b_2 ends that request and a new one takes its place. A
        // callback with com.fyber.g.d on that one does the same, and the third request ends with
        // an ad to show, leaving requestPending false.
        inFlight.a(new com.fyber.ads.b_2());
        assertNotSame(inFlight, ads.adListener);
        ads.adListener.a(new com.fyber.g.d());
        Tools.waitUntil(ads::canShow);
        assertFalse(ads.requestPending);
    }
}
