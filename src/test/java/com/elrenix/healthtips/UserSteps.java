/*
 * Steps the tests take as a user would: launching a screen, starting the one the last action asked
 * for, and waiting out background loads. It also reads and taps list rows by title and walks from
 * Main down to a tip.
 */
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

/** What a user does on the app's screens, for the tests. */
abstract class UserSteps {

	/**
	 * MenuItem's static fields outlive a single test, so they are cleared before each one to keep
	 * one test's navigation from shaping the next.
	 */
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
		// This takes the intent off the shadow's queue, so each call handles exactly one started
		// screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no screen was started", intent != null);
		return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Lets the loaders' one-second thread and its posts to the main looper run. */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Sleeping lets real background threads progress, and idling runs what they posted. After
		// ten seconds the final idle and assert fail the test.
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
		// A list with no adapter yet gives no titles.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			titles.add(((MenuItem) list.getAdapter().getItem(i)).getTitle());
		}
		return titles;
	}

	static void tapRow(ListView list, String title) {
		int position = rows(list).indexOf(title);
		assertTrue("no row " + title + " in " + rows(list), position >= 0);
		// The position also serves as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Main, then the Health Tips button, as loaded. */
	static MainActivity categories() throws Exception {
		Main main = launch(Main.class, null);
		main.findViewById(R.id.btnTest).performClick();
		MainActivity list = (MainActivity) next(main);
		waitUntil(() -> list.loadingDialog == null);
		return list;
	}

	/** Taps a row that opens a list screen, and waits for that screen's load. */
	static Activity list(Activity screen, String row) throws Exception {
		Activity list = open(screen, row);
		// Either list screen class is accepted; any other started screen makes the cast throw.
		waitUntil(() -> list instanceof SubActivity ? ((SubActivity) list).progressDialog == null
				: ((SubActivityc) list).progressDialog == null);
		return list;
	}

	static SubActivity subList(Activity screen, String row) throws Exception {
		return (SubActivity) list(screen, row);
	}

	static SubActivityc subListc(MainActivity screen, String row) throws Exception {
		return (SubActivityc) list(screen, row);
	}

	static Activity open(Activity screen, String row) throws Exception {
		tapRow(screen.findViewById(R.id.listView1), row);
		return next(screen);
	}

	static Details tip(String... path) throws Exception {
		Activity screen = categories();
		// Every step but the last opens a list and waits for it to load. The last step opens the
		// tip, for example Daily Habits and then 1. Sleep Seven Hours.
		for (int i = 0; i < path.length - 1; i++) {
			screen = list(screen, path[i]);
		}
		return (Details) open(screen, path[path.length - 1]);
	}
}
