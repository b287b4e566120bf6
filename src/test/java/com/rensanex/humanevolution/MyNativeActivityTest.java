package com.rensanex.humanevolution;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.ActivityCallbacks;
import com.rensanex.common.ActivityObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyNativeActivityTest {

    /** Records each call it gets, then hands it on to the observer it stands in front of. */
    static class Recorder extends ActivityObserver {
        final String name;
        final ActivityObserver observer;
        final List<String> seen;

        Recorder(String name, ActivityObserver observer, List<String> seen) {
            this.name = name;
            this.observer = observer;
            this.seen = seen;
        }

        @Override public void onCreate(Activity a) { seen.add(name + " onCreate"); observer.onCreate(a); }
        @Override public void onStart(Activity a) { seen.add(name + " onStart"); observer.onStart(a); }
        @Override public void onResume(Activity a) { seen.add(name + " onResume"); observer.onResume(a); }
        @Override public void onPause(Activity a) { seen.add(name + " onPause"); observer.onPause(a); }
        @Override public void onStop(Activity a) { seen.add(name + " onStop"); observer.onStop(a); }
        @Override public void onDestroy(Activity a) { seen.add(name + " onDestroy"); observer.onDestroy(a); }
        @Override public void onActivityResult(int request, int result, Intent data) {
            seen.add(name + " onActivityResult"); observer.onActivityResult(request, result, data);
        }
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void everyLifecycleCallReachesEachSubscribedObserverInOrder() throws Exception {
        ActivityController<MyNativeActivity> controller = Robolectric.buildActivity(MyNativeActivity.class);
        MyNativeActivity activity = controller.get();
        @SuppressWarnings("unchecked")
        List<ActivityObserver> observers = (List<ActivityObserver>) field(field(activity, "callbacks"), "observers");
        assertEquals(Arrays.asList(activity.googlelistener, activity.fyberadslistener, activity.billinglistener), observers);
        List<String> seen = new ArrayList<>();
        String[] names = {"google", "ads", "billing"};
        for (int i = 0; i < names.length; i++) {
            observers.set(i, new Recorder(names[i], observers.get(i), seen));
        }

        controller.create().start().resume();
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        controller.pause().stop().destroy();

        List<String> expected = new ArrayList<>();
        for (String call : new String[] {"onCreate", "onStart", "onResume", "onActivityResult", "onPause", "onStop", "onDestroy"}) {
            for (String name : names) {
                expected.add(name + " " + call);
            }
        }
        assertEquals(expected, seen);
    }
}
