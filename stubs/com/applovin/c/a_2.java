// Stand-in for the AppLovin SDK (ad service): an ad.
package com.applovin.c;

public interface a_2 {
}
