package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class MainActivityAdListener extends AdListener {
	final MainActivity activity;

	MainActivityAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}

}
