package com.elrenix.healthtips;

import com.google.android.gms.ads.a_2;

/**
 * a() delegates to MenuItem.showInterstitial, which all screens share.
 */
final class HtmlViewAdListener extends a_2 {
	final HTMLView htmlView;

	HtmlViewAdListener(HTMLView htmlView) {
		this.htmlView = htmlView;
	}

	@Override
	public final void a() {
		MenuItem.showInterstitial();
	}
}
