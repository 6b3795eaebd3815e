package com.elrenix.healthtips;

import com.google.android.gms.ads.a_2;

/**
 * a() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class DetailsAdListener extends a_2 {
	final Details details;

	DetailsAdListener(Details details) {
		this.details = details;
	}

	@Override
	public final void a() {
		MenuItem.showInterstitial();
	}
}
