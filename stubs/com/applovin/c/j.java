// Stand-in for the AppLovin SDK (ad service): the video playback listener: b_ began, a ended.
package com.applovin.c;

public interface j {
    void b_(a_2 ad);

    void a(a_2 ad, double percentViewed, boolean fullyWatched);
}
