/*
 * Sets up the banner and an interstitial ad from one shared request, stores the interstitial in
 * the static MenuItem field, copies two string resources into MenuItem, reads the intent extras
 * and starts the first load. The progress dialog shown by loadData is closed by DismissDialogTask,
 * which also nulls the field so a later reload shows a new one.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Category list screen. DataLoadTask loads the records and posts QueryRecordsTask and
 * DismissDialogTask to this handler, so both run on the UI thread.
 */
public class SubActivityc extends Activity {

	ListView listView;
	Handler handler = new Handler();
	ArrayList items = new ArrayList();
	final Activity activity = this;
	ProgressDialog progressDialog;
	CategoryAdapter adapter;
	TextView txtId;
	TextView txtName;
	AdView adView;
	Bundle extras = null;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		adView = (AdView) this.findViewById(R.id.adView);

		// Create the interstitial.
		MenuItem.interstitialAd = new InterstitialAd(this);
		MenuItem.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		MenuItem.interstitialAd.loadAd(adRequest);

		// Set the adListener.
		MenuItem.interstitialAd.setAdListener(new SubActivitycAdListener(this));

		adView.loadAd(adRequest);
		
		this.listView = (ListView) findViewById(R.id.listView1);

		MenuItem.lastCategoryId=this.getResources().getString(R.string.package_name);
		MenuItem.lastSubcategory=this.getResources().getString(R.string.database_name);
		// QueryRecordsTask reads the "key" extra from this bundle on every load.
		extras = this.getIntent().getExtras();

		this.loadData();
	}

	// Shows a progress dialog and loads the list in the background
	private void loadData() {
		// If a previous dialog was not showing when DismissDialogTask ran, the field stays set and
		// no new dialog appears here.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Loading...");
			progressDialog.show();
		}

		new Thread(new DataLoadTask(this)).start();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void onRestart() {
		super.onRestart();		

		// Only Fav mode reloads when the user comes back; RecordClickListener sets "NFav" before
		// it opens another screen.
		if(MenuItem.listMode.equals("Fav"))
		{
			try
			{
				loadData();
			}
			catch(Exception e)
			{
				Log.d("morgan", e.toString());
			}
		}
	}

	@Override
	public void onResume() {
		// Unlike SubActivity, the ad resumes before super.onResume and exceptions are not caught.
		if (adView != null) {
			adView.resume();
		}
		super.onResume();		
	}

}
