// Stand-in for Google Play services (device service): the device's advertising id, made once, and
// its ad tracking setting.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
    public static final String id = UUID.randomUUID().toString();
    public static boolean limitAdTracking;

    /**
     * Answers on any thread, while Google Play services throws IllegalStateException when called
     * on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(id, limitAdTracking);
    }

    public static class Info {
        final String id;
        final boolean limitAdTracking;

        Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
