// Stand-in for the AdColony SDK (ad service): the ad listener: a started, b finished.
package com.jirbo.adcolony;

public interface ac {
    void a(aa ad);

    void b(aa ad);
}
