/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry here serves. It holds only the
 * members this app calls and serves no ad.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded is declared here; the SDK's AdListener also has callbacks such as
 * onAdFailedToLoad and onAdClosed.
 */
public abstract class AdListener {

	/** Called when an interstitial is ready; with no ad served it is never called. */
	public void onAdLoaded() {
	}
}
