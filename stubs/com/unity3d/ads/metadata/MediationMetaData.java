// Stand-in for the Unity Ads SDK (ad service): the mediation metadata, committed to the SDK's last committed value.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MediationMetaData {
    public static String committedName;
    public static String committedVersion;

    String name;
    String version;

    public MediationMetaData(Context context) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void commit() {
        committedName = name;
        committedVersion = version;
    }
}
