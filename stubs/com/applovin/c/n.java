// Stand-in for the AppLovin SDK (ad service): the SDK instance, made from its settings.
package com.applovin.c;

import android.content.Context;

public class n {
    public final o settings;

    n(o settings) {
        this.settings = settings;
    }

    public static void b(Context context) {
    }

    public static n a(o settings, Context context) {
        return new n(settings);
    }
}
