/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry here serves. It holds only the
 * members this app calls and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * The listener is dropped, so onAdLoaded never runs, unlike in the SDK.
	 */
	public void setAdListener(AdListener listener) {
	}

	/** Whether an ad is ready to show: never, as none is served. */
	public boolean isLoaded() {
		// Always false, whereas the SDK's returns true once an ad has loaded.
		return false;
	}

	/** Shows the ready ad; there is none. */
	public void show() {
	}
}
