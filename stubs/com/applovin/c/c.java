// Stand-in for the AppLovin SDK (ad service): the ad display listener: b shown, a_ hidden.
package com.applovin.c;

public interface c {
    void b(a_2 ad);

    void a_(a_2 ad);
}
