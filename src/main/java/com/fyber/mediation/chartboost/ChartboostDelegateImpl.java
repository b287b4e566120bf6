package com.fyber.mediation.chartboost;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.fyber.utils.Logger;

/**
 * Class ChartboostDelegateImpl
 * <p/>
 * Object used to control the Chartboost SDK operation.
 */
public class ChartboostDelegateImpl extends ChartboostDelegate {
    /**
     * Callbacks reach the adapter's sub-adapters through this field and assume they are already
     * assigned.
     */
    final ChartboostAdapter adapter;
    private final String logTag;

    public ChartboostDelegateImpl(ChartboostAdapter adapter) {
        this.adapter = adapter;
        logTag = "FyberChartboostDelegate";
    }

    @Override
    public void didInitialize() {
        log("CB did initialize, delaying call for ads for 1500 ms...");
        // Precaching waits 1500 ms after initialization and then runs on the main thread.
        adapter.mainHandler.postDelayed(new ChartboostPrecacheRunnable(this), 1500);
    }

    //region Interstitial callbacks implementation

    //Called before requesting an interstitial.
    @Override
    public boolean shouldRequestInterstitial(String location) {
        // Only logs; the decision is left to the base class.
        boolean rc = super.shouldRequestInterstitial(location);
        log("Should we request for an interstitial? " + rc);
        return rc;
    }

    //Called before an interstitial will be displayed on the screen.
    @Override
    public boolean shouldDisplayInterstitial(String location) {
        boolean value = super.shouldRequestInterstitial(location);
        log("Should we display an interstitial? " + value);
        return value;
    }

    //Called after an interstitial has been cached.
    @Override
    public void didCacheInterstitial(String location) {
        super.didCacheInterstitial(location);
        log("Interstitial has been cached.");
        adapter.interstitialAdapter.onAdCached();
    }

    //Called after an interstitial has failed to load.
    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        log("Interstitial load failed.");
        super.didFailToLoadInterstitial(location, error);
        // error must be non-null, since equals is called on it. NO_AD_FOUND is logged as a warning
        // and handled apart from other errors, whose name is passed to onLoadFailed().
        if (error.equals(CBError.CBImpressionError.NO_AD_FOUND)) {
            Logger.warn(logTag, "Location: " + location);
            Logger.warn(logTag, "Error: " + error);
            adapter.interstitialAdapter.onNoAdFound();
        } else {
            Logger.error(logTag, "Location: " + location);
            Logger.error(logTag, "Error: " + error);
            adapter.interstitialAdapter.onLoadFailed(error.toString());
        }
    }

    //Called after an interstitial has been dismissed.
    @Override
    public void didDismissInterstitial(String location) {
        log("Interstitial has been dismissed.");
        super.didDismissInterstitial(location);
        adapter.interstitialAdapter.onAdClosed();
    }

    //Called after an interstitial has been closed.
    @Override
    public void didCloseInterstitial(String location) {
        log("Interstitial has been closed.");
        super.didCloseInterstitial(location);
        adapter.interstitialAdapter.onAdClosed();
    }

    //Called after an interstitial has been clicked.
    @Override
    public void didClickInterstitial(String location) {
        log("Interstitial has been clicked.");
        super.didClickInterstitial(location);
        adapter.interstitialAdapter.onAdClicked();
    }

    //Called after an interstitial has been displayed on the screen.
    @Override
    public void didDisplayInterstitial(String location) {
        log("Interstitial has been displayed.");
        super.didDisplayInterstitial(location);
        adapter.interstitialAdapter.onAdDisplayed();

    }
    // endregion

    //region General callbacks implementation

    //Called after a click has failed to be recorded.
    @Override
    public void didFailToRecordClick(String uri, CBError.CBClickError error) {
        log("Click failed to be recorded.");
        Logger.error(logTag, "URI: " + uri);
        Logger.error(logTag, "Error: " + error);
        // Logged only; no adapter is notified of a failed click.
        super.didFailToRecordClick(uri, error);
    }
    // endregion

    //region Videos callbacks implementation

    //Called before a rewarded video will be displayed on the screen.
    @Override
    public boolean shouldDisplayRewardedVideo(String location) {
        boolean returnValue = super.shouldRequestInterstitial(location);
        log("Should we display RV? " + returnValue);
        return returnValue;
    }

    //Called after a rewarded video has been cached.
    @Override
    public void didCacheRewardedVideo(String location) {
        log("RV has been cached");
        // A cached rewarded video is not forwarded to the video adapter.
        super.didCacheRewardedVideo(location);
    }

    //Called after a rewarded video has failed to load.
    @Override
    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
        log("RV failed to be loaded.");
        Logger.error(logTag, "Location: " + location);
        Logger.error(logTag, "Error: " + error);
        // The video adapter is notified before the base class handles the failure.
        adapter.videoAdapter.onLoadFailed();
        super.didFailToLoadRewardedVideo(location, error);
    }

    //Called after a rewarded video has been dismissed.
    @Override
    public void didDismissRewardedVideo(String location) {
        // Nothing is forwarded here. The video adapter is notified from didCloseRewardedVideo
        // only.
        log("RV has been dismissed - let's DO NOT notify as closed");
        super.didDismissRewardedVideo(location);
    }

    //Called after a rewarded video has been closed.
    @Override
    public void didCloseRewardedVideo(String location) {
        log("RV has been closed");
        adapter.videoAdapter.onAdClosed();
        super.didCloseRewardedVideo(location);
    }

    //Called after a rewarded video has been clicked.
    @Override
    public void didClickRewardedVideo(String location) {
        log("RV has been clicked");
        super.didClickRewardedVideo(location);
    }

    //Called after a rewarded video has been viewed completely
    @Override
    public void didCompleteRewardedVideo(String location, int reward) {
        log("RV has been completed");
        super.didCompleteRewardedVideo(location, reward);
        adapter.videoAdapter.onAdCompleted();
        // After each completion a new video is requested for the fixed location
        // "fyber_rewarded_video", whatever location completed and whatever the cache settings are.
        Chartboost.cacheRewardedVideo("fyber_rewarded_video");
    }

    //Called after a rewarded video has been displayed on the screen.
    @Override
    public void didDisplayRewardedVideo(String location) {
        log("RV has just been shown");
        super.didDisplayRewardedVideo(location);
        adapter.videoAdapter.onAdDisplayed();
    }

    // Called before a video will be displayed on the screen.
    @Override
    public void willDisplayVideo(String location) {
        log("RV is about to be displayed");
        super.willDisplayVideo(location);
    }

    // endregion

    final void log(String message) {
        // Every delegate message, including routine ones, is logged at warn level under this tag.
        Logger.warn(logTag, message);
    }

}
