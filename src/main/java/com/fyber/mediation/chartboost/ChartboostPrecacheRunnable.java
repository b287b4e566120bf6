/*
 * Runs from the delegate's delayed post after Chartboost initializes. It requests caching for each
 * ad type whose adapter exists and whose caching setting is enabled: video first, then
 * interstitial.
 */
package com.fyber.mediation.chartboost;

class ChartboostPrecacheRunnable implements Runnable {

    final ChartboostDelegateImpl delegate;

    ChartboostPrecacheRunnable(ChartboostDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if ((null != delegate.adapter.videoAdapter) && (delegate.adapter.isCacheRewardedVideoEnabled())){
            delegate.log("Precaching rewarded video...");
            delegate.adapter.videoAdapter.cacheAd();
        }

        if ((null != delegate.adapter.interstitialAdapter) && delegate.adapter.isCacheInterstitialsEnabled()) {
            delegate.log("Precaching interstitial ad...");
            delegate.adapter.interstitialAdapter.cacheAd();
        }
    }
}
