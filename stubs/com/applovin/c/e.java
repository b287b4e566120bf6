// Stand-in for the AppLovin SDK (ad service): the reward listener: a verified, the other b, c and a(ad, code) not verified, c_ declined.
package com.applovin.c;

import java.util.Map;

public interface e {
    void a(a_2 ad, Map response);

    void b(a_2 ad, Map response);

    void c(a_2 ad, Map response);

    void a(a_2 ad, int errorCode);

    void c_(a_2 ad);
}
