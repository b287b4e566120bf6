// Stand-in for the AdColony SDK (ad service): an ad of a zone, with how its showing ended. The stand-in has an ad
// ready in every zone.
package com.jirbo.adcolony;

public class aa {
    public final String zoneId;
    public ac listener;
    public boolean shown;
    public boolean notShown;
    public boolean noFill;

    public aa(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean a() {
        return notShown;
    }

    public boolean c() {
        return noFill;
    }

    public boolean d() {
        return true;
    }
}
