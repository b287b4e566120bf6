/*
 * Tests MyNativeActivity: its callbacks object passes each lifecycle call and activity result to
 * the Google, ads and billing observers in order, and it installs a crash handler that feeds
 * native code. It also covers the helpers for rating, email, URLs and the advertising id. Native
 * calls go to ShadowVideoAdsJNI, cleared before each test. Started intents are read back from the
 * Robolectric shadow activity, and checkActivities(true) is used where a missing target activity
 * must be handled.
 */
package com.rensanex.humanevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import com.rensanex.common.ActivityCallbacks;
import com.rensanex.common.ActivityObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import support.ShadowVideoAdsJNI;
import support.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVideoAdsJNI.class)
public class MyNativeActivityTest {
    @Before
    public void reset() {
        ShadowVideoAdsJNI.reset();
    }

    /**
     * The exact flags every store intent must carry: FLAG_ACTIVITY_NO_HISTORY keeps the store
     * screen off the back stack, and FLAG_ACTIVITY_MULTIPLE_TASK with FLAG_ACTIVITY_NEW_DOCUMENT
     * opens it as a separate task.
     */
    static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

    /** Stands in an observer's place and records each call it gets. */
    static class Recorder extends ActivityObserver {
        final String name;
        /**
         * One list shared by all recorders, so the order of calls across observers shows in it.
         */
        final List<String> seen;

        Recorder(String name, List<String> seen) {
            this.name = name;
            this.seen = seen;
        }

        @Override public void onCreate(Activity a) { seen.add(name + " onCreate"); }
        @Override public void onStart(Activity a) { seen.add(name + " onStart"); }
        @Override public void onResume(Activity a) { seen.add(name + " onResume"); }
        @Override public void onPause(Activity a) { seen.add(name + " onPause"); }
        @Override public void onStop(Activity a) { seen.add(name + " onStop"); }
        @Override public void onDestroy(Activity a) { seen.add(name + " onDestroy"); }
        @Override public void onActivityResult(int request, int result, Intent data) { seen.add(name + " onActivityResult"); }
    }

    @Test
    public void everyLifecycleCallReachesEachSubscribedObserverInOrder() throws Exception {
        // The activity is only built, not created, so the observers can be swapped before onCreate
        // reaches them.
        ActivityController<MyNativeActivity> controller = Robolectric.buildActivity(MyNativeActivity.class);
        MyNativeActivity activity = controller.get();
        @SuppressWarnings("unchecked")
        List<ActivityObserver> observers = (List<ActivityObserver>) Tools.field(Tools.field(activity, "callbacks"), "observers");
        // The expected delivery order is google, ads, billing.
        assertEquals(Arrays.asList(activity.googlelistener, activity.fyberadslistener, activity.billinglistener), observers);
        List<String> seen = new ArrayList<>();
        String[] names = {"google", "ads", "billing"};
        for (int i = 0; i < names.length; i++) {
            observers.set(i, new Recorder(names[i], seen));
        }

        controller.create().start().resume();
        // The result comes between resume and pause, with request 7 and no data; the recorders
        // ignore both values.
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        controller.pause().stop().destroy();

        List<String> expected = new ArrayList<>();
        // Builds 7 calls × 3 observers = 21 entries, with each call reaching google, ads and
        // billing before the next call starts, so "billing onCreate" is followed by "google
        // onStart".
        for (String call : new String[] {"onCreate", "onStart", "onResume", "onActivityResult", "onPause", "onStop", "onDestroy"}) {
            for (String name : names) {
                expected.add(name + " " + call);
            }
        }
        assertEquals(expected, seen);
    }

    static MyNativeActivity started() {
        return Robolectric.buildActivity(MyNativeActivity.class).setup().get();
    }

    @Test
    public void uncaughtExceptionHandsItsStackTraceToNativeCodeThenToThePreviousHandler() throws Exception {
        // The default handler is JVM-wide, so the current one is saved, replaced by a recording
        // one, and restored in finally whatever the outcome.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> previous.add(e));
        try {
            // create() alone installs the activity's handler, which keeps the recording handler as
            // its previous one.
            Robolectric.buildActivity(MyNativeActivity.class).create();
            RuntimeException crash = new RuntimeException("crash");
            // The exception escapes a new thread, so it goes to the default handler; join waits
            // until that handler has run.
            Thread thread = new Thread(() -> { throw crash; });
            thread.start();
            thread.join();
            // The native crash call gets Log.getStackTraceString of the exception, and the
            // previous handler still gets the same throwable.
            assertEquals(Arrays.asList(Log.getStackTraceString(crash)), ShadowVideoAdsJNI.crashes);
            assertEquals(Arrays.asList(crash), previous);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void rateOpensTheStoreEntryOutsideTheHistory() {
        MyNativeActivity activity = started();
        activity.rate();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is the market URI for the app's package id, and getFlags must equal
        // STORE_FLAGS, so no other flag may be set.
        assertEquals("market://details?id=com.rensanex.humanevolution", intent.getDataString());
        assertEquals(STORE_FLAGS, intent.getFlags());
    }

    @Test
    public void emailOffersAChooserOfAMailWithTheThreeExtrasAndThrowsNothingWithoutAnApp() {
        MyNativeActivity activity = started();
        activity.email("player@example.com", "Subject", "Body");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser as EXTRA_INTENT, and the address is the first
        // entry of an EXTRA_EMAIL array.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("player@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when nothing
        // resolves an intent; email must catch it, so the call returns and no start is recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.email("player@example.com", "Subject", "Body");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openUrlPinsStoreLinksToTheStoreAppGivesAmazonLinksTheStoreFlagsAndOpensOthersAsGiven() {
        MyNativeActivity activity = started();
        ShadowActivity shadow = shadowOf(activity);
        // Both http and https store links are pinned to the com.android.vending package.
        for (String url : new String[] {"http://play.google.com/store", "https://play.google.com/store"}) {
            activity.openUrl(url);
            assertEquals("com.android.vending", shadow.getNextStartedActivity().getPackage());
        }
        // An amzn link gets STORE_FLAGS and nothing more.
        activity.openUrl("amzn://apps/android?p=x");
        assertEquals(STORE_FLAGS, shadow.getNextStartedActivity().getFlags());
        activity.openUrl("https://example.com/");
        // Any other URL opens as given: the same data string, no package and no flags.
        Intent other = shadow.getNextStartedActivity();
        assertEquals("https://example.com/", other.getDataString());
        assertNull(other.getPackage());
        assertEquals(0, other.getFlags());
    }

    @Test
    public void openUrlRetriesAStoreLinkWithoutThePackageWhenNoStoreAppTakesItAndThrowsNothingWithoutAnApp() {
        MyNativeActivity activity = started();
        String url = "https://play.google.com/store";
        // Only this browser resolves the unpinned VIEW intent for the link, and nothing resolves
        // it when pinned to the store package, so with checkActivities(true) the first try throws.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.openUrl(url);
        // The retry without a package is what starts, carrying the link unchanged.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(url, intent.getDataString());
        assertNull(intent.getPackage());
        // A link that nothing resolves throws inside openUrl; the exception is caught and nothing
        // starts.
        activity.openUrl("https://example.com/");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void advertisingIdInfoFollowsTheAdTrackingSettingAfterEachResume() throws Exception {
        // The info string is the id followed by ",Y" when limitAdTracking is false and ",N" when
        // it is true. It is fetched asynchronously, so waitUntil polls for it.
        AdvertisingIdClient.limitAdTracking = false;
        ActivityController<MyNativeActivity> controller = Robolectric.buildActivity(MyNativeActivity.class).setup();
        MyNativeActivity activity = controller.get();
        Tools.waitUntil(() -> activity.getAdvertisingIdInfoString().equals(AdvertisingIdClient.id + ",Y"));
        AdvertisingIdClient.limitAdTracking = true;
        // A pause and resume with the setting flipped must refresh the string.
        controller.pause().resume();
        Tools.waitUntil(() -> activity.getAdvertisingIdInfoString().equals(AdvertisingIdClient.id + ",N"));
        // The static flag is set back so later tests start from false.
        AdvertisingIdClient.limitAdTracking = false;
    }
}
