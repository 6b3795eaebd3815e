package com.elrenix.healthtips;

import com.google.android.gms.ads.a_2;

/**
 * a() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class MainAdListener extends a_2 {
	final Main main;

	MainAdListener(Main main) {
		this.main=main;
	}

	@Override
	public final void a() {
		MenuItem.showInterstitial();
	}
}
