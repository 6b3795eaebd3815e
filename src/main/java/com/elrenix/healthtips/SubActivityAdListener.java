package com.elrenix.healthtips;

import com.google.android.gms.ads.a_2;

/**
 * a() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class SubActivityAdListener extends a_2 {
	final SubActivity activity;

	SubActivityAdListener(SubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		MenuItem.showInterstitial();
	}
}
