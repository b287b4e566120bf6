/*
 * Tests the activity's small listener and runnable classes one at a time against a
 * Robolectric-built AppLovinInterstitialActivity, checking the fields they set and the calls list
 * they leave. The last test drives the AppLovin mediation adapter through the dialog listeners.
 * JUnit builds a new instance for each test, so each test gets a fresh activity.
 */
package com.applovin.adview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.applovin.a.a.al;
import com.applovin.a.b.a_2;
import com.fyber.mediation.applovin.AppLovinAdapter;
import com.fyber.mediation.applovin.interstitial.AppLovinInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityPiecesTest {
    final AppLovinInterstitialActivity a = Robolectric.buildActivity(AppLovinInterstitialActivity.class).setup().get();

    /**
     * A stub player with fixed size and duration that records what the code under test sets, so
     * those calls can be asserted without real media.
     */
    static class Player extends MediaPlayer {
        /**
         * Starts at -1, so a later 0 proves that setVolume was called.
         */
        float volume = -1;
        SurfaceHolder display;
        OnErrorListener errorListener;

        @Override public int getVideoWidth() { return 640; }
        @Override public int getVideoHeight() { return 360; }
        @Override public int getDuration() { return 12500; }
        @Override public void setVolume(float left, float right) { volume = left; }
        @Override public void setDisplay(SurfaceHolder holder) { display = holder; }
        @Override public void setOnErrorListener(OnErrorListener listener) { errorListener = listener; }
    }

    static String lastLog() {
        // Returns the first entry for the tag, which is the newest only while the log holds one
        // message, so tests clear the log before reading it again.
        return ShadowLog.getLogsForTag("AppLovinInterstitialActivity").get(0).msg;
    }

    @Test
    public void preparedPlayerIsKeptMutedSizedTimedAttachedAndWatchedThenPlaybackStarts() {
        // With muted set, preparation must bring the volume to 0.
        a.muted = true;
        Player player = new Player();
        new r(a).onPrepared(player);
        assertSame(player, a.G.get());
        assertEquals(0f, player.volume, 0f);
        assertEquals(640, a.y.getLayoutParams().width);
        assertEquals(360, a.y.getLayoutParams().height);
        // The 12500 ms duration from the stub is expected to come out as 12.
        assertEquals(12, a.u);
        assertSame(a.y.getHolder(), player.display);
        assertTrue(player.errorListener instanceof s);
        assertEquals(Arrays.asList("s", "m", "u", "k"), a.calls);
    }

    @Test
    public void playerOrVideoViewErrorIsLoggedWithItsCodesAndDismissesOnTheUiThread() throws Exception {
        // onError runs on a background thread, so the dismissal is posted: the activity is not
        // finishing before the looper idles and is finishing after.
        Thread background = new Thread(() -> new s(new r(a)).onError(null, 1, 2));
        background.start();
        background.join();
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Media player error (1,2).", lastLog());
        assertTrue(a.isFinishing());
        ShadowLog.clear();
        // On the main thread, runOnUiThread runs its task at once, so no idle is needed before
        // reading the log.
        new v(a).onError(null, 3, 4);
        assertEquals("Video view error (3,4).", lastLog());
        assertEquals(Arrays.asList("j", "j"), a.calls);
    }

    @Test
    public void completionMarksTheVideoDoneFirst() {
        new u(a).onCompletion(null);
        assertTrue(a.n);
        assertEquals(Arrays.asList("z"), a.calls);
    }

    @Test
    public void closeButtonFadesInOnceWithItsCompanionThenOnlyShowsAndFallsBackOnFailure() {
        a.extraViews = true;
        // Three runs: the first fades in with its companion view, and the second makes z visible
        // again without animation. With z null, the third records the fallback call.
        new l(a).run();
        assertEquals(View.VISIBLE, a.A.getVisibility());
        assertNotNull(a.z.getAnimation());
        a.z.clearAnimation();
        a.z.setVisibility(View.GONE);
        new l(a).run();
        assertEquals(View.VISIBLE, a.z.getVisibility());
        assertNull(a.z.getAnimation());
        a.z = null;
        new l(a).run();
        assertEquals(Arrays.asList("a"), a.calls);
    }

    @Test
    public void skipButtonFadesInOnceWithItsCompanionAndAFailureIsOnlyLogged() {
        a.extraViews = true;
        new m(a).run();
        assertEquals(View.VISIBLE, a.C.getVisibility());
        assertNotNull(a.B.getAnimation());
        a.B.clearAnimation();
        new m(a).run();
        assertNull(a.B.getAnimation());
        // Clearing these two forces the failure path, which only logs the message prefix checked
        // below.
        a.p_2 = false;
        a.f = null;
        new m(a).run();
        assertTrue(lastLog().startsWith("Unable to show skip button: "));
    }

    @Test
    public void clicksCloseOnTheCloseButtonSkipOnTheSkipButtonAndReachTheVideoHandler() {
        new n(a, a.z).run();
        new n(a, a.B).run();
        new n(a, new al(a)).run();
        new z(a).onClick(a.y);
        UUID uuid = UUID.randomUUID();
        new o(a, 5, uuid).run();
        // The two buttons, another view, a click and the runnable built with 5 and a UUID each
        // leave exactly one entry, in call order.
        assertEquals(Arrays.asList("o", "q", "w", "access$600 5 " + uuid), a.calls);
    }

    @Test
    public void displayAndClickReachTheInterstitialAdapterThroughTheDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppLovinAdapter adapter = new AppLovinAdapter();
        // The start result is not checked; only the interstitial sub-adapter it yields is used.
        adapter.start(host, Collections.emptyMap());
        AppLovinInterstitialAdapter interstitial = adapter.getInterstitialAdapter();
        interstitial.show(host);
        AppLovinInterstitialActivity shown = Robolectric.buildActivity(AppLovinInterstitialActivity.class).setup().get();
        a_2 ad = new a_2();
        new q(shown).a(ad);
        new p(shown).b(ad);
        assertSame(ad, shown.h_2);
        shown.j = true;
        a_2 later = new a_2();
        // Even after j is set, a second ad still replaces h_2.
        new p(shown).b(later);
        assertSame(later, shown.h_2);
        new p(shown).a_(ad);
        shown.c.clickListener = null;
        // With the click listener cleared, this click adds no event, so the list stops at three.
        new q(shown).a(ad);
        assertEquals(Arrays.asList("clicked", "shown", "finished"), interstitial.events);
    }
}
