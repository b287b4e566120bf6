// Stand-in for the Fyber SDK (ad mediation service): the base of video adapters. Each
// notification is kept in events, in order, for the host to read back.
package com.fyber.ads.videos.mediation;

import android.app.Activity;
import android.content.Context;

import com.fyber.mediation.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoAdapterBase {
    public final BaseAdapter adapter;
    public final List<String> events = new ArrayList<>();

    public VideoAdapterBase(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract void show(Context context);

    public void onActivityResumed(Activity activity) {
    }

    protected void notifyResult(VideoResult result) {
        events.add(result.name());
    }

    protected void notifyCompleted() {
        events.add("completed");
    }

    protected void notifyFailed() {
        events.add("failed");
    }

    protected void notifyRewarded() {
        events.add("rewarded");
    }

    protected void notifyCancelled() {
        events.add("cancelled");
    }

    protected String getTag() {
        return adapter.getName();
    }
}
