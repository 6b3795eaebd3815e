package com.elrenix.healthtips;

import com.google.android.gms.ads.a_2;

/**
 * a() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class SubActivitycAdListener extends a_2 {
	final SubActivityc activity;

	SubActivitycAdListener(SubActivityc activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		MenuItem.showInterstitial();
	}
}
