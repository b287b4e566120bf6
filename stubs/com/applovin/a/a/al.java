// Stand-in for the AppLovin SDK (ad service): the close and skip buttons of the interstitial.
package com.applovin.a.a;

import android.content.Context;
import android.view.View;

public class al extends View {
    public al(Context context) {
        super(context);
    }
}
