/*
 * Dismisses the activity's progress dialog if it is still showing and clears the reference;
 * SubLoadTask posts it after the list loader.
 */
package com.elrenix.healthtips;

final class SubDismissTask implements Runnable {
	final SubLoadTask loader;

	SubDismissTask(SubLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		if (loader.activity.progressDialog.isShowing()) {
			loader.activity.progressDialog.dismiss();
			loader.activity.progressDialog = null;
		}
	}
}
