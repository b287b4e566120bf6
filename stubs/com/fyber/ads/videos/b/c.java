// Stand-in for the Fyber SDK (ad mediation service): VideoAvailability under its obfuscated name.
package com.fyber.ads.videos.b;

public enum c {
    Success, NoVideoAvailable
}
