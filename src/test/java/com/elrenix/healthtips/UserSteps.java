package com.elrenix.healthtips;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user does on the app's screens, for the job tests. */
abstract class UserSteps {

	@Before
	public void resetSharedState() {
		MenuItem.listMode = "";
		MenuItem.categoryName = "";
		MenuItem.searchText = "";
		MenuItem.interstitialAd = null;
	}

	static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the last action asked for. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no screen was started", intent != null);
		return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Lets the loaders' one-second thread and its posts to the main looper run. */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("the screen did not finish loading", done.getAsBoolean());
	}

	static List<String> rows(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			titles.add(((MenuItem) list.getAdapter().getItem(i)).getTitle());
		}
		return titles;
	}

	static void tapRow(ListView list, String title) {
		int position = rows(list).indexOf(title);
		assertTrue("no row " + title + " in " + rows(list), position >= 0);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
