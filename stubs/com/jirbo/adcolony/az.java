// Stand-in for the AdColony SDK (ad service): the reward listener.
package com.jirbo.adcolony;

public interface az {
    void a(ba reward);
}
