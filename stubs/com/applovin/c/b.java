// Stand-in for the AppLovin SDK (ad service): the ad click listener.
package com.applovin.c;

public interface b {
    void a(a_2 ad);
}
