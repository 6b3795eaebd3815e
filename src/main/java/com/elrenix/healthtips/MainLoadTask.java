/*
 * Waits one second on the thread that runs it, then posts MainListLoader and MainDismissTask to
 * the activity's handler, which runs them in that order.
 */
package com.elrenix.healthtips;

final class MainLoadTask implements Runnable {
	final MainActivity activity;

	MainLoadTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.handler.post(new MainListLoader(this));
		activity.handler.post(new MainDismissTask(this));
	}
}
