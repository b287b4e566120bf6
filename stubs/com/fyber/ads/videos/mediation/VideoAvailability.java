// Stand-in for the Fyber SDK (ad mediation service): the availability of a video.
package com.fyber.ads.videos.mediation;

public enum VideoAvailability {
    Success, NoVideoAvailable
}
