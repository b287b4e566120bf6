/*
 * Launches the app's launcher activity under Robolectric and polls until its rewarded video
 * listener can show an ad and an advertising id string has arrived. It then prints the lifecycle
 * state and both results.
 */
package com.rensanex.humanevolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android starts a launcher activity, and prints what it did.
 * Run by README's start command; surefire runs it only when named, so not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher intent: " + launch);
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives onCreate, onStart and onResume, and the cast holds only if the launcher
        // activity is a MyNativeActivity.
        MyNativeActivity activity = (MyNativeActivity) Robolectric.buildActivity(type, launch).setup().get();
        // Polls at most 50 times, 100 ms apart, which is about five seconds in all. Each pass
        // idles the main looper so callbacks posted from background work run, and the loop stops
        // early once both conditions hold.
        for (int i = 0; i < 50 && !(activity.fyberadslistener.canShow() && !activity.getAdvertisingIdInfoString().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("activity: " + activity.getClass().getName() + " in " + activity.getPackageName()
                + ", lifecycle reached: onCreate, onStart, onResume; resumed: " + activity.isResumed());
        System.out.println("rewarded video ad ready: " + activity.fyberadslistener.canShow());
        System.out.println("advertising id info: " + activity.getAdvertisingIdInfoString());
    }
}
