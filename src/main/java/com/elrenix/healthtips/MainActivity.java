/*
 * Screen that shows a list in listView. A MainLoadTask built with this activity runs on a new
 * thread started at the end of onCreate, while a progress dialog is on screen. onCreate also
 * replaces the shared interstitial, loads the banner, and overwrites MenuItem.lastCategoryId and
 * lastSubcategory with two string resources before the load starts. Back handling finishes the
 * activity.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class MainActivity extends Activity {
	ListView listView;
	TextView idView;
	TextView nameView;
	ProgressDialog loadingDialog;
	Handler handler = new Handler();
	ArrayList items = new ArrayList();
	final Activity activity = this;
	String packageName = "com.elrenix.healthtips";
	CategoryAdapter adapter;
	AdView adView;

	@Override
	public void onBackPressed() {
		// Default back handling followed by an explicit finish, so this screen is closed rather
		// than kept.
		super.onBackPressed();
		super.finish();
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
		setContentView(R.layout.activity_main);
		//Show Ad
		adView = (AdView) this.findViewById(R.id.adView);
		
		//Create an interstitial ad for later use
		MenuItem.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		// Replaces any interstitial another screen left in MenuItem with one bound to this
		// activity.
		MenuItem.interstitialAd.setAdUnitId(MenuItem.adUnitId);
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		MenuItem.interstitialAd.loadAd(adRequest);
		//Listen for interstitial ad events
		MenuItem.interstitialAd.setAdListener(new MainActivityAdListener(this));
		//AdRequest
		adView.loadAd(adRequest);
		
		//Get Reference form listview
		listView = (ListView) findViewById(R.id.listView1);
		// These shared fields are set before the background thread starts, so they already hold
		// these values when it runs.
		MenuItem.lastCategoryId = getResources().getString(R.string.package_name);
		MenuItem.lastSubcategory = getResources().getString(R.string.database_name);
		//show Loading dialog 
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(activity);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
		}
		
		
		//load the list in the background
		new Thread(new MainLoadTask(this)).start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
