package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class HtmlViewAdListener extends AdListener {
	final HTMLView htmlView;

	HtmlViewAdListener(HTMLView htmlView) {
		this.htmlView = htmlView;
	}

	@Override
	public final void onAdLoaded() {
		MenuItem.showInterstitial();
	}
}
