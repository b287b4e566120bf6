/*
 * Checks that InternalAdapter starts even with a null activity and null settings, serves one and
 * the same InternalInterstitialAdapter on every call, and has no video or banner adapter.
 */
package com.fyber.mediation.internal;

import static org.junit.Assert.*;

import com.fyber.ads.interstitials.internal.InternalInterstitialAdapter;

import org.junit.Test;

public class InternalAdapterTest {
    @Test
    public void alwaysStartsAndServesItsOneInterstitialAdapterOnly() {
        InternalAdapter adapter = new InternalAdapter();
        assertTrue(adapter.start(null, null));
        assertTrue(adapter.getInterstitialAdapter() instanceof InternalInterstitialAdapter);
        assertSame(adapter.getInterstitialAdapter(), adapter.getInterstitialAdapter());
        assertNull(adapter.getVideoAdapter());
        assertNull(adapter.getBannerAdapter());
    }
}
