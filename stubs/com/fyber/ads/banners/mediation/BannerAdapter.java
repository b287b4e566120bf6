// Stand-in for the Fyber SDK (ad mediation service): banner adapter type; no adapter here serves banners.
package com.fyber.ads.banners.mediation;

public class BannerAdapter {
}
