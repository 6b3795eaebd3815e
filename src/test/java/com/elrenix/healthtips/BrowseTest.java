/*
 * Walks the bundled tip data as a user would, through the UserSteps helpers: the categories, the
 * two kinds of sub-list, details, keyword search, favourites and sharing. Rows are matched by
 * their shown titles, so a changed title in the bundled data breaks these tests. Two tests open
 * english.db directly, one to hide rows before a screen loads and one to read what the favourite
 * button stored.
 */
package com.elrenix.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Browsing the bundled tips, search, details, favourites and share. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends UserSteps {

	@Test
	public void categoriesListActiveTopLevelRowsOrSayNoneFound() throws Exception {
		MainActivity list = categories();
		assertEquals(Arrays.asList("Healthy Eating", "Daily Habits", "Home Remedies"), rows(list.listView));

		// Flag 0 is OPEN_READWRITE, which the update needs. A new categories() screen is opened
		// afterwards because the first one has already read its rows and would not show the
		// change.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(list.getDatabasePath("english.db").getPath(), null, 0);
		db.execSQL("update tblmain set isactive = 0 where parent = 0");
		db.close();
		TextView none = categories().findViewById(R.id.txtnoResults);
		assertEquals("No Result Found!", none.getText().toString());
		assertEquals(View.VISIBLE, none.getVisibility());
	}

	/**
	 * subList and subListc cast the started screen, so Daily Habits must open a SubActivity with
	 * numbered rows and the other categories must open a SubActivityc.
	 */
	@Test
	public void categoryTwoOpensNumberedSubActivityOthersSubActivityc() throws Exception {
		assertEquals(Arrays.asList("1. Sleep Seven Hours", "2. Exercise", "3. Protein Calculator",
				"4. Calorie Calculator", "5. Nutrition Calculator"), rows(subList(categories(), "Daily Habits").listView));
		assertEquals(Arrays.asList("1. Drink Enough Water", "2. Fruit and Vegetables"),
				rows(subListc(categories(), "Healthy Eating").listView));
		assertEquals(Arrays.asList("Cold and Cough"), rows(subListc(categories(), "Home Remedies").listView));
	}

	@Test
	public void subCategory107OpensDetailsOthersTheirChildren() throws Exception {
		SubActivityc eating = subListc(categories(), "Healthy Eating");
		// This row opens details directly, and the id must arrive as a string extra.
		assertEquals("107", open(eating, "1. Drink Enough Water").getIntent().getStringExtra("sub_catid"));
		assertEquals(Arrays.asList("1. Eat Five Portions a Day", "2. Choose Whole Fruit over Juice"),
				rows(subList(eating, "2. Fruit and Vegetables").listView));
	}

	@Test
	public void entriesOpenCalculatorsNestedListsOrDetails() throws Exception {
		// One habits screen serves every open call here, because next() takes each started intent
		// off the queue and so matches every tap to its own screen.
		SubActivity habits = subList(categories(), "Daily Habits");
		assertTrue(open(habits, "3. Protein Calculator") instanceof Protien_calc);
		assertTrue(open(habits, "4. Calorie Calculator") instanceof Calorie_calc);
		assertTrue(open(habits, "5. Nutrition Calculator") instanceof Nutritional_Needs_calc);
		assertEquals(Arrays.asList("1. Walk Every Day", "2. Stretch in the Morning"),
				rows(subList(habits, "2. Exercise").listView));
		assertEquals("120", open(habits, "1. Sleep Seven Hours").getIntent().getStringExtra("sub_catid"));
	}

	@Test
	public void searchListsActiveTipsWhoseKeywordsMatch() throws Exception {
		SubActivity habits = subList(categories(), "Daily Habits");
		// Only the input text changes and no button is pressed, so the search must start from
		// typing alone. The results drop the list number, which leaves a leading dot.
		habits.searchInput.setText("exercise");
		waitUntil(() -> habits.progressDialog == null);
		assertEquals(Arrays.asList(". Stretch in the Morning", ". Walk Every Day"), rows(habits.listView));

		habits.searchInput.setText("sleep");
		waitUntil(() -> habits.progressDialog == null);
		assertEquals(Arrays.asList(". Sleep Seven Hours"), rows(habits.listView));

		habits.searchInput.setText("zzz");
		waitUntil(() -> habits.progressDialog == null);
		assertEquals("No Result Found!", habits.noResultsView.getText().toString());
		assertEquals(View.VISIBLE, habits.noResultsView.getVisibility());
	}

	@Test
	public void detailsShowCategorySearchTextAndDescription() throws Exception {
		Details details = tip("Healthy Eating", "2. Fruit and Vegetables", "1. Eat Five Portions a Day");
		// The page is passed as the assertion message, so a failure prints it. Category, search
		// text and description are joined by arrows.
		String page = shadowOf(details.webView).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("Healthy Eating->2. Fruit and Vegetables->"
				+ "Eat at least five portions of fruit and vegetables a day, fresh, frozen or dried."));

		// Launched straight from an intent, this screen is expected to keep the search text that
		// the walk above left behind, because UserSteps clears MenuItem's fields only before each
		// test. Id 999 matches no tip, so nothing follows the last arrow.
		Details none = launch(Details.class, new Intent().putExtra("sub_catid", "999"));
		page = shadowOf(none.webView).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("2. Fruit and Vegetables-></p>"));
	}

	/**
	 * One button toggles the tip. The first click must store fav 1 and show addfav, and the second
	 * must store 0 and show delfav.
	 */
	@Test
	public void favouriteButtonAddsThenRemovesTheTip() throws Exception {
		Details details = tip("Daily Habits", "1. Sleep Seven Hours");
		details.favButton.performClick();
		assertEquals("Added to favorite successfully.", lastToast());
		assertEquals(R.drawable.addfav, shadowOf(details.favButton.getDrawable()).getCreatedFromResId());
		assertEquals(1, favFlag(details, "120"));

		details.favButton.performClick();
		assertEquals("Deleted from favorite successfully.", lastToast());
		assertEquals(R.drawable.delfav, shadowOf(details.favButton.getDrawable()).getCreatedFromResId());
		assertEquals(0, favFlag(details, "120"));
	}

	/**
	 * Reads fav for one fid straight from english.db, bypassing the screen. If the fid has no row
	 * the cursor stays empty, so getInt throws and the test fails.
	 */
	private static int favFlag(Details details, String fid) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(details.getDatabasePath("english.db").getPath(), null, 0);
		android.database.Cursor c = db.rawQuery("select fav from tblDetail where fid = ?", new String[] { fid });
		c.moveToFirst();
		int fav = c.getInt(0);
		c.close();
		db.close();
		return fav;
	}

	@Test
	public void favouritesListShowsFavouriteTipsAndReloadsOnReturn() throws Exception {
		tip("Daily Habits", "1. Sleep Seven Hours").favButton.performClick();
		tip("Home Remedies", "Cold and Cough", "2. Breathe in Steam").favButton.performClick();
		Main main = launch(Main.class, null);
		main.findViewById(R.id.btnFav).performClick();
		// Built as a controller rather than through launch(), so that this same list can be
		// stopped and restarted around the details visit below.
		ActivityController<SubActivity> favourites =
				Robolectric.buildActivity(SubActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		SubActivity list = favourites.get();
		waitUntil(() -> list.progressDialog == null);
		assertEquals(Arrays.asList(". Sleep Seven Hours", ". Breathe in Steam"), rows(list.listView));

		Details details = (Details) open(list, ". Sleep Seven Hours");
		favourites.pause().stop();
		// Two clicks end with the tip removed: as in the toggle test above, a new details screen's
		// first click adds the tip and its second click removes it.
		details.favButton.performClick();
		details.favButton.performClick();
		// Returning to the stopped list must reload it, so the removed tip is gone from the rows.
		favourites.restart().start().resume();
		waitUntil(() -> list.progressDialog == null);
		assertEquals(Arrays.asList(". Breathe in Steam"), rows(list.listView));
	}

	@Test
	public void shareStartsAChooserWithTheTipOrTheAppLink() throws Exception {
		// The share button starts a chooser. The text of the send intent inside it is the tip's
		// description, a space, and the app's store page.
		Details details = tip("Daily Habits", "1. Sleep Seven Hours");
		details.findViewById(R.id.btnShare).performClick();
		Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Most adults need seven to nine hours of sleep. Go to bed and get up at the same time each day."
				+ " https://play.google.com/store/apps/details?id=com.elrenix.healthtips",
				send.getStringExtra(Intent.EXTRA_TEXT));

		Main main = launch(Main.class, null);
		main.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.elrenix.healthtips"));
	}
}
