package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class DetailsAdListener extends AdListener {
	final Details details;

	DetailsAdListener(Details details) {
		this.details = details;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}
}
