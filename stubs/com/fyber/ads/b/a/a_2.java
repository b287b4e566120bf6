// Stand-in for the Fyber SDK (ad mediation service): BannerMediationAdapter under its obfuscated name.
package com.fyber.ads.b.a;

public class a_2 extends com.fyber.ads.banners.mediation.BannerMediationAdapter {
}
