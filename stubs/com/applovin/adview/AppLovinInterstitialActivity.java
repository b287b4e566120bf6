// Stand-in for the AppLovin SDK (ad service): the activity that shows an interstitial. It holds the
// state its listeners and runnables (l to z) work on; each of its steps only records its name in
// calls, and the dismissing ones finish the activity.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.a.a.al;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppLovinInterstitialActivity extends Activity {
    /** The dialog that shows this activity next. */
    public static e dialog;

    public final List<String> calls = new ArrayList<>();
    public boolean muted;
    public boolean extraViews;

    WeakReference<MediaPlayer> G;
    int u;
    VideoView y;
    Logger e = new Logger();
    Fade f = new Fade();
    al z;
    al B;
    View A;
    View C;
    boolean n;
    boolean o;
    boolean p_2;
    boolean j;
    com.applovin.a.b.a_2 h_2;
    e c;

    /**
     * In this stub onCreate only builds empty views, with the video surface the one visible view,
     * and loads or plays nothing, unlike the SDK's activity, which shows the interstitial ad in
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = dialog;
        y = new VideoView(this);
        z = new al(this);
        B = new al(this);
        A = new View(this);
        C = new View(this);
        FrameLayout root = new FrameLayout(this);
        for (View view : new View[] {y, A, C, z, B}) {
            view.setVisibility(view == y ? View.VISIBLE : View.GONE);
            root.addView(view);
        }
        setContentView(root);
    }

    boolean h() {
        return muted;
    }

    boolean p() {
        return extraViews;
    }

    void s() {
        calls.add("s");
    }

    void m() {
        calls.add("m");
    }

    void u() {
        calls.add("u");
    }

    void k() {
        calls.add("k");
    }

    void o() {
        calls.add("o");
    }

    void q() {
        calls.add("q");
    }

    void z() {
        calls.add("z");
    }

    void w() {
        calls.add("w");
    }

    void j() {
        calls.add("j");
        finish();
    }

    void a() {
        calls.add("a");
        finish();
    }

    static void access$600(AppLovinInterstitialActivity activity, int value, UUID uuid) {
        activity.calls.add("access$600 " + value + " " + uuid);
    }

    static void access$700(AppLovinInterstitialActivity activity, com.applovin.c.a_2 ad) {
        activity.c.displayListener.a_(ad);
    }

    static void access$900(AppLovinInterstitialActivity activity, com.applovin.c.a_2 ad) {
        activity.c.displayListener.b(ad);
    }

    static class VideoView extends SurfaceView {
        VideoView(Context context) {
            super(context);
        }

        void a(int width, int height) {
            setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
    }

    static class Logger {
        void c(String tag, String message) {
            Log.w(tag, message);
        }

        void d(String tag, String message) {
            Log.e(tag, message);
        }
    }

    static class Fade {
        long e() {
            return 500;
        }
    }
}
