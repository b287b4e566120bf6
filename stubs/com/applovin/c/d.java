// Stand-in for the AppLovin SDK (ad service): the ad load listener: d_ received, a failed with a code (204: no fill).
package com.applovin.c;

public interface d {
    void d_(a_2 ad);

    void a(int errorCode);
}
