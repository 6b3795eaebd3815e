package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class SubActivityAdListener extends AdListener {
	final SubActivity activity;

	SubActivityAdListener(SubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}
}
