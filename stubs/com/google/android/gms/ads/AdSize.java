/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry here serves. It holds only the
 * members this app calls and serves no ad.
 */
package com.google.android.gms.ads;

/**
 * BANNER here has no width or height, unlike the SDK's, which is 320 by 50 dp.
 */
public final class AdSize {

	/** The banner size the app asks for. */
	public static final AdSize BANNER = new AdSize();
}
