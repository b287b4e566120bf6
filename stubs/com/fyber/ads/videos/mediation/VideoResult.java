// Stand-in for the Fyber SDK (ad mediation service): the result of showing a video.
package com.fyber.ads.videos.mediation;

public enum VideoResult {
    Success, NoVideoAvailable
}
