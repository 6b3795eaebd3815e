/*
 * Exercises Main's other buttons and what they open: five bundled HTML guides, the dated notes
 * screen, the three calculators under Daily Habits, and the rate, more-apps, exit and back
 * handling. Private helpers drive the notes screen. notes() opens it and waits for its load,
 * pickDate sets a date and returns the text the date button should then show, press clicks and
 * waits, and noteRows reads the list as date and note. Calculator tests expect a toast with no
 * dialog when input is missing, and a titled dialog for each radio choice.
 */
package com.elrenix.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Bundled guides, notes, the three calculators and Main's other buttons. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends UserSteps {

	@Test
	public void guideButtonsOpenTheirBundledPagesAndBackWalksTheHistory() throws Exception {
		Main main = launch(Main.class, null);
		int[] buttons = { R.id.btnEnglishGrammar0, R.id.btnEnglishGrammar1, R.id.btnEnglishGrammar2,
				R.id.btnEnglishGrammar3, R.id.btnEnglishGrammar4 };
		// Button i must load www(i+1), so btnEnglishGrammar0 opens www1. Reading one byte also
		// checks that the asset is bundled and not empty.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			HTMLView guide = (HTMLView) next(main);
			assertEquals("file:///android_asset/www" + (i + 1) + "/index.html", shadowOf(guide.webView).getLastLoadedUrl());
			try (InputStream page = guide.getAssets().open("www" + (i + 1) + "/index.html")) {
				assertTrue(page.read() > 0);
			}
		}

		main.findViewById(R.id.btnEnglishGrammar0).performClick();
		HTMLView guide = (HTMLView) next(main);
		// Two history entries give back somewhere to go. The first back returns to www1 and keeps
		// the screen; the second has no history left and finishes it.
		shadowOf(guide.webView).pushEntryToHistory("file:///android_asset/www1/index.html");
		shadowOf(guide.webView).pushEntryToHistory("file:///android_asset/www2/index.html");
		guide.onBackPressed();
		assertEquals("file:///android_asset/www1/index.html", guide.webView.getOriginalUrl());
		assertFalse(guide.isFinishing());
		guide.onBackPressed();
		assertTrue(guide.isFinishing());
	}

	/**
	 * Each call goes through a new Main and a new notes screen, so its rows come from what was
	 * stored rather than from an earlier screen.
	 */
	private static ActivityNotes notes() throws Exception {
		Main main = launch(Main.class, null);
		main.findViewById(R.id.btnAddNotes).performClick();
		ActivityNotes notes = (ActivityNotes) next(main);
		waitUntil(() -> notes.loadingDialog == null);
		return notes;
	}

	/**
	 * Month is Calendar's zero-based constant. Idling the looper lets the picker's callback set
	 * the button before this returns. The returned text is the full date in the default locale,
	 * which the tests compare with the button and the rows.
	 */
	private static String pickDate(ActivityNotes notes, int year, int month, int day) {
		notes.dateButton.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Calendar date = Calendar.getInstance();
		date.set(year, month, day);
		return DateFormat.getDateInstance(DateFormat.FULL).format(date.getTime());
	}

	/**
	 * The blank-input checks below click directly instead, since they expect only a toast.
	 */
	private static void press(ActivityNotes notes, int button) throws InterruptedException {
		notes.findViewById(button).performClick();
		waitUntil(() -> notes.loadingDialog == null);
	}

	/**
	 * Each row is the note's extra (the date text) and its subtitle joined by a colon. An unset
	 * adapter would throw here.
	 */
	private static List<String> noteRows(ActivityNotes notes) {
		String[] rows = new String[notes.notesList.getAdapter().getCount()];
		for (int i = 0; i < rows.length; i++) {
			MenuItem note = (MenuItem) notes.notesList.getAdapter().getItem(i);
			rows[i] = note.getExtra() + ": " + note.getSubtitle();
		}
		return Arrays.asList(rows);
	}

	@Test
	public void notesAreAddedListedNewestFirstAndUpdated() throws Exception {
		ActivityNotes notes = notes();
		String first = pickDate(notes, 2026, Calendar.DECEMBER, 1);
		assertEquals(first, notes.dateButton.getText().toString());
		notes.noteText.setText("Walked 5 km");
		press(notes, R.id.btnAdd);
		assertEquals("Note added successfully.", lastToast());
		String second = pickDate(notes, 2026, Calendar.DECEMBER, 2);
		notes.noteText.setText("Slept 8 hours");
		press(notes, R.id.btnAdd);
		// The later date, added second, must be listed first.
		assertEquals(Arrays.asList(second + ": Slept 8 hours", first + ": Walked 5 km"), noteRows(notes));

		// Tapping the older row fills the form from it and hides the add button until the update
		// brings it back.
		notes.notesList.performItemClick(notes.adapter.getView(1, null, notes.notesList), 1, 1);
		assertEquals("Walked 5 km", notes.noteText.getText().toString());
		assertEquals(first, notes.dateButton.getText().toString());
		assertEquals(View.INVISIBLE, notes.addButton.getVisibility());
		notes.noteText.setText("Walked 6 km");
		press(notes, R.id.btnUpdate);
		assertEquals("Note updated successfully.", lastToast());
		assertEquals(View.VISIBLE, notes.addButton.getVisibility());
		assertEquals(Arrays.asList(second + ": Slept 8 hours", first + ": Walked 6 km"), noteRows(notes));

		// A new screen must show the update, which proves it was stored.
		assertEquals(Arrays.asList(second + ": Slept 8 hours", first + ": Walked 6 km"), noteRows(notes()));

		// Picking a date alone, with no row tapped, is enough for update to find the note for that
		// date.
		ActivityNotes picked = notes();
		pickDate(picked, 2026, Calendar.DECEMBER, 2);
		picked.noteText.setText("Slept 7 hours");
		press(picked, R.id.btnUpdate);
		assertEquals("Note updated successfully.", lastToast());
		assertEquals(Arrays.asList(second + ": Slept 7 hours", first + ": Walked 6 km"), noteRows(picked));
	}

	/**
	 * The date is checked before the note. Three spaces count as a blank note, and since nothing
	 * is listed yet the adapter is still unset.
	 */
	@Test
	public void notesRefuseABlankDateABlankNoteAndASecondNoteForADate() throws Exception {
		ActivityNotes notes = notes();
		notes.noteText.setText("Drank water");
		notes.findViewById(R.id.btnAdd).performClick();
		assertEquals("Date is blank. Please select note date!", lastToast());
		notes.findViewById(R.id.btnUpdate).performClick();
		assertEquals("Date is blank. Please select note date from list to update!", lastToast());

		String date = pickDate(notes, 2026, Calendar.NOVEMBER, 3);
		notes.noteText.setText("   ");
		notes.findViewById(R.id.btnAdd).performClick();
		assertEquals("Note is blank. Please add notes!", lastToast());
		notes.findViewById(R.id.btnUpdate).performClick();
		assertEquals("Note is blank. Please select note from list to update!", lastToast());
		assertEquals(null, notes.notesList.getAdapter());

		// A second add for the same date must be refused and leave the first note in place.
		// Updating a date that has no note must be refused as well.
		notes.noteText.setText("Drank water");
		press(notes, R.id.btnAdd);
		pickDate(notes, 2026, Calendar.NOVEMBER, 3);
		notes.noteText.setText("Drank tea");
		press(notes, R.id.btnAdd);
		assertEquals("Note already exist for the date you are trying to add!", lastToast());
		assertEquals(Arrays.asList(date + ": Drank water"), noteRows(notes));

		pickDate(notes, 2026, Calendar.NOVEMBER, 4);
		notes.noteText.setText("Drank juice");
		press(notes, R.id.btnUpdate);
		assertEquals("Note does not exist!", lastToast());
		assertEquals(Arrays.asList(date + ": Drank water"), noteRows(notes));
	}

	/**
	 * The caller's variable type chooses T, so a row that opens another screen fails with a
	 * ClassCastException at the assignment. Each call walks from a new Main.
	 */
	private static <T> T calculator(String row) throws Exception {
		@SuppressWarnings("unchecked")
		T screen = (T) open(subList(categories(), "Daily Habits"), row);
		return screen;
	}

	/**
	 * Checking the radio is what runs the calculation in these screens; there is no separate
	 * button.
	 */
	private static void check(android.app.Activity screen, int radio) {
		((RadioButton) screen.findViewById(radio)).setChecked(true);
	}

	/**
	 * Requires both the toast and the absence of any alert dialog. Callers reset the dialog shadow
	 * first so an older dialog does not count.
	 */
	private static void assertToastOnly(String toast) {
		assertEquals(toast, lastToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	private static void assertDialog(String title, String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void proteinNeedIsWeightTimesTheActivityFactor() throws Exception {
		Protien_calc protein = calculator("3. Protein Calculator");
		assertEquals("Calculate your Protein Need", ((TextView) protein.findViewById(R.id.tv)).getText().toString());
		ShadowAlertDialog.reset();
		check(protein, R.id.grey_mode);
		assertToastOnly("Please enter your weight first");
		protein.amountInput.setText(".");
		// The toast shadow is cleared so this check cannot pass on the previous toast. A lone dot
		// counts as no weight.
		ShadowToast.reset();
		check(protein, R.id.warn_mode);
		assertToastOnly("Please enter your weight first");

		// For 50 kg, 43.0 is 50 times 0.86, 70.0 is 50 times 1.4 and 120.0 is 50 times 2.4, one
		// factor for each activity level.
		protein.amountInput.setText("50");
		check(protein, R.id.default_mode);
		assertDialog("For Exercise is sedentary", "Need 43.0Gms");
		check(protein, R.id.warn_mode);
		assertDialog("For Exercise is Moderate", "Need 70.0Gms");
		check(protein, R.id.grey_mode);
		assertDialog("For Exercise is Heavy", "Need 120.0Gms");
	}

	@Test
	public void calorieNeedForWomenAndMenToTwoDecimals() throws Exception {
		Calorie_calc calorie = calculator("4. Calorie Calculator");
		calorie.weightInput.setText("60");
		calorie.heightInput.setText("170");
		ShadowAlertDialog.reset();
		calorie.calculateButton.performClick();
		assertToastOnly("Please enter the values in all fields");
		calorie.ageInput.setText(".");
		ShadowToast.reset();
		calorie.calculateButton.performClick();
		assertToastOnly("Please enter the values in all fields");

		// For 60 kg, 170 cm and 30 years, both figures must show two decimals, with women first.
		calorie.ageInput.setText("30");
		calorie.calculateButton.performClick();
		assertDialog("Daily Calorie Need", "For Women:1403.06Calories\nFor Men:1539.48Calories");
	}

	@Test
	public void nutritionNeedIsCaloriesTimesTheNutrientShare() throws Exception {
		Nutritional_Needs_calc nutrition = calculator("5. Nutrition Calculator");
		ShadowAlertDialog.reset();
		check(nutrition, R.id.default_mode);
		assertToastOnly("Please enter your Calorie");
		nutrition.editText.setText(".");
		ShadowToast.reset();
		check(nutrition, R.id.grey_mode);
		assertToastOnly("Please enter your Calorie");

		String note = "Gms/day\nNote:\nCalculations are appropriate for healthy, non-pregnant adults 19 and older.";
		// For 2000 Calories, fat 64.0 is 2000 times 0.032, fiber 25.0 is 2000 times 0.0125, and
		// carbohydrates 300.0 is 2000 times 0.15.
		nutrition.editText.setText("2000");
		check(nutrition, R.id.warn_mode);
		assertDialog("Required Fat", "Need 64.0" + note);
		check(nutrition, R.id.grey_mode);
		assertDialog("Required Fiber", "Need 25.0" + note);
		check(nutrition, R.id.default_mode);
		assertDialog("Required Carbohydrates", "Need 300.0" + note);
	}

	@Test
	public void homeRatesSearchesTheStoreExitsAndLeavesOnTheSecondBack() throws Exception {
		Main main = launch(Main.class, null);
		// Rate must view the app's store page, and more apps must open a market search.
		main.findViewById(R.id.btnRate).performClick();
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.elrenix.healthtips"),
				shadowOf(main).getNextStartedActivity().getData());
		main.findViewById(R.id.btnMoreApps).performClick();
		assertEquals(Uri.parse("market://search?q=ACMESOFT"), shadowOf(main).getNextStartedActivity().getData());

		// The first back only warns with a toast. The second back finishes Main, and so does the
		// exit button on a new launch.
		main.onBackPressed();
		assertEquals("Press back again to exit", lastToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());

		Main again = launch(Main.class, null);
		again.findViewById(R.id.btnExit).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void withoutAStoreAppRateSaysSoAndMoreAppsOpensTheWebSearch() throws Exception {
		Main main = launch(Main.class, null);
		// With checkActivities on, starting an intent that no activity handles throws, so rate
		// must catch it and show the error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.btnRate).performClick();
		assertEquals("Something went wrong !", lastToast());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ACMESOFT&hl=en"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only this exact web search intent resolves, to a made-up browser. More apps is expected
		// to fall back to it when the market intent cannot start.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
		main.findViewById(R.id.btnMoreApps).performClick();
		assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
	}
}
