// Stand-in for the AdColony SDK (ad service): the zone availability listener.
package com.jirbo.adcolony;

public interface ab {
    void a(boolean available, String zoneId);
}
