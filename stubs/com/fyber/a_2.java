// Stand-in for the Fyber SDK (ad mediation service): its start. It keeps what it was started with,
// which the adapters read back through BaseAdapter.
package com.fyber;

import android.app.Activity;

import java.util.UUID;

public class a_2 {
    /** The last started instance. */
    public static a_2 started;

    public final String appId;
    public final Activity activity;
    public String securityToken;
    public final String userId = UUID.randomUUID().toString();

    a_2(String appId, Activity activity) {
        this.appId = appId;
        this.activity = activity;
    }

    public static a_2 a(String appId, Activity activity) {
        return new a_2(appId, activity);
    }

    public a_2 b(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public Settings b() {
        started = this;
        return new Settings();
    }

    public static class Settings {
        public Settings a(boolean value) {
            return this;
        }

        public Settings b(boolean value) {
            return this;
        }
    }
}
