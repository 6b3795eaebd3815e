/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry here serves. It holds only the
 * members this app calls and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty banner view, from a layout or from code. */
public final class AdView extends View {

	/**
	 * Extends View, so it has no children, whereas the SDK's AdView is a ViewGroup.
	 */
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
	}

	/**
	 * Ignores the request and shows nothing, whereas the SDK's loadAd fetches a banner and draws
	 * it in the view.
	 */
	public void loadAd(AdRequest request) {
	}

	/** Pauses the banner. */
	public void pause() {
	}

	/** Resumes the banner. */
	public void resume() {
	}
}
