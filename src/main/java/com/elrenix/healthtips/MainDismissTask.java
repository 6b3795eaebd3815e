package com.elrenix.healthtips;

final class MainDismissTask implements Runnable {
	final MainLoadTask loader;

	MainDismissTask(MainLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		// The dismissal and clearing run only while the loading dialog is still showing.
		if (loader.activity.loadingDialog.isShowing()) {
			loader.activity.loadingDialog.dismiss();
			loader.activity.loadingDialog = null;
		}
	}
}
