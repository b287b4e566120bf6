// Stand-in for the AdColony SDK (ad service): an interstitial ad.
package com.jirbo.adcolony;

public class bb extends aa {
    public bb(String zoneId) {
        super(zoneId);
    }

    public bb a(ac listener) {
        this.listener = listener;
        return this;
    }

    public void h() {
        shown = true;
    }
}
