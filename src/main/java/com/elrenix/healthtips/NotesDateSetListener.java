/*
 * Turns the date picked in a dialog into a Calendar stored on the notes activity and shows it on
 * the date button in the full date format of the default locale.
 */
package com.elrenix.healthtips;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

// the callback received when the user "sets" the date in the dialog
final class NotesDateSetListener implements
DatePickerDialog.OnDateSetListener {
	final ActivityNotes notesActivity;

	NotesDateSetListener (
			ActivityNotes activity)
	{
		notesActivity = activity;
	}

	@Override
	public final void onDateSet(
			DatePicker view, 
			int year, 
			int monthOfYear,
			int dayOfMonth) 
	{
		Calendar calendar = Calendar.getInstance();
		// The instance starts at the current time, so only year, month and day change; monthOfYear
		// is zero-based, e.g. 0 means January.
		calendar.set(year, monthOfYear, dayOfMonth);
		notesActivity.calendar = calendar;
		Log.i("DATE", DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()));
		notesActivity.dateButton.setText(DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()));
	}
};
