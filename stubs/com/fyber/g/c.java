// Stand-in for the Fyber SDK (ad mediation service): the ad request listener.
package com.fyber.g;

import android.content.Intent;

public interface c {
    void a(Intent intent);

    void a(com.fyber.ads.b_2 ad);

    void a(d exception);
}
