// Stand-in for the Fyber SDK (ad mediation service): the rewarded video request. The stand-in
// always has an ad: it answers with the Intent that shows it.
package com.fyber.g;

import android.app.Activity;
import android.content.Intent;

public class f {
    public static final String ACTION = "com.fyber.ads.SHOW_VIDEO";

    final c listener;

    f(c listener) {
        this.listener = listener;
    }

    public static f a(c listener) {
        return new f(listener);
    }

    public void a(Activity activity) {
        listener.a(new Intent(ACTION));
    }
}
