/*
 * Besides the list, it sets up a banner and an interstitial ad that share one request, stores the
 * interstitial in the static MenuItem field, copies two string resources into MenuItem and starts
 * the first load with an empty search. A reload creates a new progress dialog only when none is
 * referenced. Returning to the screen reloads only in Fav mode.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * List screen with a search box. Records are loaded on a background thread by SubLoadTask,
 * and typing in the box reloads them through SearchTextWatcher.
 */
public class SubActivity extends Activity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	ListView listView;
	Handler handler = new Handler();
	TextView noResultsView;
	ArrayList items = new ArrayList();
	final Activity activity = this;
	ProgressDialog progressDialog;
	CategoryAdapter adapter;
	TextView idView;
	TextView nameView;
	AdView adView;
	EditText searchInput;
	Bundle extras = null;	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_submain);
		adView = (AdView) this.findViewById(R.id.adView);

		// Create the interstitial.
		MenuItem.interstitialAd = new InterstitialAd(this);
		// MenuItem.interstitialAd is static, so each new SubActivity or SubActivityc replaces the
		// one set by the screen before it.
		MenuItem.interstitialAd.setAdUnitId(MenuItem.adUnitId);

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		MenuItem.interstitialAd.loadAd(adRequest1);

		// Set the adListener.
		MenuItem.interstitialAd.setAdListener(new SubActivityAdListener(this));

		adView.loadAd(adRequest1);

		this.listView = (ListView) findViewById(R.id.listView1);
		searchInput = (EditText) findViewById(R.id.inputSearch);
		noResultsView = (TextView) findViewById(R.id.txtnoResults);
		MenuItem.lastCategoryId=this.getResources().getString(R.string.package_name);
		MenuItem.lastSubcategory=this.getResources().getString(R.string.database_name);
		// extras stays null when the intent carries no extras.
		extras = this.getIntent().getExtras();
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		this.loadRecords("");
	}

	// Shows a progress dialog and loads the list in the background
	final void loadRecords(final String search) {
		// A new dialog is made only when the field is null; otherwise the existing one is left as
		// it is.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Loading...");
			progressDialog.show();
		}

		// Each call starts its own thread with the given search text.
		new Thread(new SubLoadTask(this, search)).start();
	}


	@Override
	public void onResume() {
		try
		{
			super.onResume();

			if (adView != null) {
				adView.resume();
			}
		}
		catch(Exception ex)
		{

		}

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

		// Only Fav mode reloads on return, and it passes an empty search whatever the box holds.
		if(MenuItem.listMode.equals("Fav"))
		{
			loadRecords("");
		}
	}

}
