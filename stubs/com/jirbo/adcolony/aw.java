// Stand-in for the AdColony SDK (ad service): a rewarded video ad.
package com.jirbo.adcolony;

public class aw extends aa {
    public boolean confirmation;

    public aw(String zoneId) {
        super(zoneId);
    }

    public aw a(ac listener) {
        this.listener = listener;
        return this;
    }

    public void c(boolean confirmation) {
        this.confirmation = confirmation;
        shown = true;
    }

    public void l() {
    }
}
