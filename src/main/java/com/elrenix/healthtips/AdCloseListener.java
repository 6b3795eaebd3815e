/*
 * Listens for ad events for a notes activity; its ad-loaded callback does nothing.
 */
package com.elrenix.healthtips;

import com.google.android.gms.ads.AdListener;

final class AdCloseListener extends AdListener {

	final ActivityNotes notesActivity;
	
	AdCloseListener (ActivityNotes activity)
	{
		notesActivity = activity;
	}
	
	@Override
	public final void onAdLoaded() {
	}
}
