package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class SubActivitycAdListener extends AdListener {
	final SubActivityc activity;

	SubActivitycAdListener(SubActivityc activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}
}
