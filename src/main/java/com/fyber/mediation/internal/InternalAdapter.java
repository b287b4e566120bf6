/*
 * Stands for the framework's own ad network as a mediation adapter that only serves interstitials.
 * start does nothing and always reports success, and the video and banner getters always return
 * null.
 */
package com.fyber.mediation.internal;

import android.app.Activity;

import com.fyber.SdkInfo;
import com.fyber.ads.banners.mediation.BannerAdapter;
import com.fyber.ads.interstitials.internal.InternalInterstitialAdapter;
import com.fyber.ads.interstitials.mediation.InterstitialAdapterBase;
import com.fyber.ads.videos.mediation.VideoAdapterBase;
import com.fyber.mediation.BaseAdapter;

import java.util.Map;

public final class InternalAdapter extends BaseAdapter {

	private InternalInterstitialAdapter interstitialAdapter;

	public InternalAdapter() {
		super();
		// Built once here, so every call to getInterstitialAdapter returns this same instance.
		interstitialAdapter = new InternalInterstitialAdapter(this);
	}

	@Override
	public String getName() {
		return "Fyber";
	}

	@Override
	public String getVersion() {
		return SdkInfo.VERSION;
	}

	@Override
	public final boolean start(Activity activity, Map settings) {
		return true;
	}

	@Override
	public final VideoAdapterBase getVideoAdapter() {
		return null;
	}

	@Override
	public final BannerAdapter getBannerAdapter() {
		return null;
	}

	@Override
	public final InterstitialAdapterBase getInterstitialAdapter() {
		return interstitialAdapter;
	}

}
