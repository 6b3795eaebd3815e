/*
 * Lets the user add and update dated notes kept in a SQLite file, and lists them on screen. btnAdd
 * and btnUpdate both read the note date from dateButton's label and treat the label "Select a
 * date" as meaning no date was chosen. Each write creates a new DatabaseHelper, checks that the
 * database file opens, writes, and closes the helper. It then clears the form and calls loadNotes,
 * which starts a background load thread. onCreate also replaces the shared interstitial held in
 * MenuItem, and btnAdd requests a new interstitial ad when none is loaded.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityNotes extends Activity{

	/**
	 * Replaced by a new helper on every add or update, so it refers only to the helper from the
	 * latest write.
	 */
	DatabaseHelper dbHelper;

	Button dateButton;
	TextView selectedDateLabel;
	Button addButton;
	EditText noteText;
	ListView notesList;
	ProgressDialog loadingDialog;
	/**
	 * Created while the activity is constructed on the main thread, so any Runnable posted to it
	 * runs on the UI thread.
	 */
	Handler handler = new Handler();
	ArrayList noteItems = new ArrayList();
	final Activity activity = this;
	Calendar calendar;
	TextView noteLabel;
	NotesAdapter adapter;
	AdView adView;

	private DatePickerDialog.OnDateSetListener dateSetListener = new NotesDateSetListener(this);
	
	/**
	 * The label set here must match, character for character, the "Select a date" sentinel that
	 * btnAdd and btnUpdate compare against. Otherwise a cleared form would pass the date check.
	 */
	private void clearForm(){
		noteText.setText("");
		dateButton.setText("Select a date");
		noteText.requestFocus();
	}
	
	/**
	 * The progress dialog is created and shown only while the field is null. Later calls skip the
	 * dialog and only start another load thread, so two quick writes can run loads that overlap.
	 */
	private void loadNotes(){
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(activity);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
		}
		new Thread(new NotesLoadTask(this)).start();
	}
	
	/**
	 * Checks run in this order: date missing, then text blank after trimming. For example, a note
	 * of "   " trims to length 0 and shows the blank-note toast. Nothing is written unless both
	 * checks pass.
	 */
	public void btnAdd(View view) {
		if(dateButton.getText().toString().equals("Select a date")){
			Toast.makeText(getApplicationContext(),
					"Date is blank. Please select note date!", Toast.LENGTH_SHORT).show();
		} else if(noteText.getText().toString().trim().length() == 0){
			Toast.makeText(getApplicationContext(),
					"Note is blank. Please add notes!", Toast.LENGTH_SHORT).show();
		} else {
			dbHelper = new DatabaseHelper(this);

			// Prepare the database if it cannot be opened yet
			SQLiteDatabase checkDB = null;
			try {
				// The probe opens english.db in the app's database directory read-write and closes
				// it at once. An SQLiteException here makes the helper call prepareDatabase before
				// the real open below.
				String myPath = getDatabasePath("english.db").getPath();
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
				checkDB.close();
			} catch (SQLiteException e) {
				dbHelper.prepareDatabase();
			}
			
			try {
				// A failure to open is only logged, so insertNote still runs afterwards.
				dbHelper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}
			
			Log.i("value",dateButton.getText().toString()+"-"+noteText.getText().toString());
			// A result of 2 means a note already exists for that date, and 1 means it was added.
			// Any other value shows no toast, yet the helper is still closed, the form is cleared
			// and the list reloads.
			long result = dbHelper.insertNote(dateButton.getText().toString(),noteText.getText().toString());
			if(result == 2){
				Toast.makeText(getApplicationContext(),
					"Note already exist for the date you are trying to add!", Toast.LENGTH_SHORT).show();
			} else if (result == 1) {
				Toast.makeText(getApplicationContext(),
					"Note added successfully.", Toast.LENGTH_SHORT).show();
			}
			
			dbHelper.close();
			
			clearForm();
			loadNotes();
			
			//Request another interstitial ad
			if(!MenuItem.interstitialAd.isLoaded()){
				AdRequest adRequest = new AdRequest.Builder().build();
				MenuItem.interstitialAd.loadAd(adRequest);
			}
		}
	}

	public void btnSelectDateClick(View view) {
	    // Id 1 is the only id onCreateDialog builds. The managed dialog is created once, with the
	    // date current at that moment, and is reused on later clicks.
	    showDialog(1);
	}
	
	/**
	 * Uses the same checks and database steps as btnAdd, but the result codes mean something else
	 * here. A result of 2 means the note was updated and makes the add button visible again; 1
	 * means no note exists for that date.
	 */
	public void btnUpdate(View view) {
		if(dateButton.getText().toString().equals("Select a date")){
			Toast.makeText(getApplicationContext(),
					"Date is blank. Please select note date from list to update!", Toast.LENGTH_SHORT).show();
		} else if(noteText.getText().toString().trim().length() == 0){
			Toast.makeText(getApplicationContext(),
					"Note is blank. Please select note from list to update!", Toast.LENGTH_SHORT).show();
		} else {
			dbHelper = new DatabaseHelper(this);

			// Prepare the database if it cannot be opened yet
			SQLiteDatabase checkDB = null;
			try {
				String myPath = getDatabasePath("english.db").getPath();
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
				checkDB.close();
			} catch (SQLiteException e) {
				dbHelper.prepareDatabase();
			}
			
			try {
				dbHelper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}
			
			Log.i("value",dateButton.getText().toString()+"-"+noteText.getText().toString());
			long result = dbHelper.updateNote(dateButton.getText().toString(),noteText.getText().toString());
			if(result == 2){
				Toast.makeText(getApplicationContext(),
					"Note updated successfully.", Toast.LENGTH_SHORT).show();
				addButton.setVisibility(View.VISIBLE);
			} else if (result == 1) {
				Toast.makeText(getApplicationContext(),
					"Note does not exist!", Toast.LENGTH_SHORT).show();
			}
			
			dbHelper.close();
			
			clearForm();
			loadNotes();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
    @Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
    @Override
	public void onRestart() {
		super.onRestart();
	}
    
    @Override
	public void onResume() {
		// Any exception from super.onResume or from resuming the banner is swallowed, so resume
		// failures leave no trace.
		try {
			super.onResume();
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notes);
		//Show Ad
		adView = (AdView) this.findViewById(R.id.adView);
		
		//Create an interstitial ad for later use
		MenuItem.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		// The interstitial is rebuilt each time this activity is created, replacing any instance
		// another screen stored in MenuItem.
		MenuItem.interstitialAd.setAdUnitId(MenuItem.adUnitId);
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		MenuItem.interstitialAd.loadAd(adRequest);
		//Listen for interstitial ad events
		MenuItem.interstitialAd.setAdListener(new AdCloseListener(this));
		//AdRequest
		adView.loadAd(adRequest);
		
		//Get reference to edittext,datepicket,listview,button
		noteText = (EditText) findViewById(R.id.txtNotesAdd);
		dateButton = (Button) findViewById(R.id.btnSelectDate);
		notesList = (ListView) findViewById(R.id.listView1);
		addButton = (Button) findViewById(R.id.btnAdd);
		
		//Load notes
		loadNotes();
	}
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog = null;

	    // Any id other than 1 falls through and returns null.
	    switch(id) {
	    case 1:
	        // open datepicker dialog. 
	        // set date picker for current date 
	    	Calendar c = Calendar.getInstance();
			Log.i("open",c.getTime().toString());
	    	dialog = new DatePickerDialog(this, dateSetListener,
	                    c.get(Calendar.YEAR), c.get(Calendar.MONTH),
	                    c.get(Calendar.DAY_OF_MONTH));
	    	
	    break;
	    }
	    return dialog;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
