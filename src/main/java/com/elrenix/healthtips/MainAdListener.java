package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class MainAdListener extends AdListener {
	final Main main;

	MainAdListener(Main main) {
		this.main=main;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}
}
