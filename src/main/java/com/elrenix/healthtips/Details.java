/*
 * Shows one detail entry chosen by the "sub_catid" intent extra, and lets the user toggle its
 * favorite flag or share its text. onCreate fills two parallel lists, subIds and descriptions,
 * from matching tbldetail rows, passing each desc through DatabaseHelper.decrypt. It then renders
 * the first description in a WebView that uses the asset folder as its base URL. AddFavClick and
 * shareToUser both index those lists with selectedIndex, which stays 0, so they act on the first
 * row. isFavorite starts false on each creation, whatever the stored fav value is.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Details extends Activity {
	WebView webView = null;
	AdView adView;
	boolean isFavorite = false;
	private int selectedIndex = 0;
	String packageName = "com.elrenix.healthtips";

	/**
	 * Parallel to subIds: index i in each list comes from the same cursor row.
	 */
	ArrayList descriptions = new ArrayList();
	ArrayList subIds = new ArrayList();
	ImageButton favButton;
	Bundle extras = null;
	int firstIndex = 0;
	int secondIndex = 1;
	/**
	 * Built during construction with the activity as context. Each use closes it afterwards, and
	 * the next getWritableDatabase call reopens it.
	 */
	DatabaseHelper dbHelper = new DatabaseHelper(this);

	/**
	 * Sets fav for the row whose fid is at selectedIndex, then shows an added or deleted toast
	 * depending on fav. If subIds is empty, get throws, the catch prints the trace, and no toast
	 * shows.
	 */
	private void updateFavorite(int fav) {
		try {
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			database.beginTransaction();

			database.execSQL("update tblDetail set fav = ? where fid= ?",
					new Object[] { fav, (String) subIds.get(selectedIndex) });
			// Marking the transaction successful before endTransaction is what commits the update;
			// without it, endTransaction rolls back.
			database.setTransactionSuccessful();
			database.endTransaction();
			if (fav == 1) {
				Toast.makeText(getApplicationContext(),
						"Added to favorite successfully.", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(getApplicationContext(),
						"Deleted from favorite successfully.",
						Toast.LENGTH_SHORT).show();
			}
			database.close();
			dbHelper.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public void AddFavClick(View view) {
		
		Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake); 
		
		view.startAnimation(shake);
		
			try {
				// The flag is flipped before writing. Because it starts false, the first tap on a
				// fresh screen always writes 1. The icon changes even when the write fails,
				// because updateFavorite catches its own errors.
				isFavorite = !isFavorite;
				
				if(isFavorite){
					updateFavorite(1);
					favButton.setImageResource(R.drawable.addfav);
				} else {
					updateFavorite(0);
					favButton.setImageResource(R.drawable.delfav);
				}
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);
		
		favButton = (ImageButton) findViewById(R.id.btnAddFav);
		isFavorite = false;
		// Show Ad
		adView = (AdView) this.findViewById(R.id.adView);

		// Create an interstitial ad for later use
		MenuItem.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		MenuItem.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		MenuItem.interstitialAd.loadAd(adRequest);
		MenuItem.interstitialAd.setAdListener(new DetailsAdListener(this));
		adView.loadAd(adRequest);

		extras = getIntent().getExtras();

		MenuItem.lastCategoryId = getResources().getString(
				R.string.menu_settings);
		MenuItem.lastSubcategory = getResources().getString(R.string.icon_image);

		try {
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			// With no extras at all, no query runs and both lists stay empty, so the page shows an
			// empty description.
			if (extras != null) {
				Cursor cursor = database.rawQuery(
						"select fid, desc from tbldetail  where fid= ?",
						new String[] { String.valueOf(extras.getString("sub_catid")) });
				descriptions.clear();
				subIds.clear();
				while (cursor.moveToNext()) {
					String subId = cursor.getString(cursor
							.getColumnIndex("fid"));
					String desc = DatabaseHelper.decrypt(cursor
							.getString(cursor.getColumnIndex("desc")));
					descriptions.add(desc);
					subIds.add(subId);
				}
				cursor.close();

				dbHelper.close();
				database.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		webView = (WebView) findViewById(R.id.webview1);
		webView.getSettings().setJavaScriptEnabled(true);
		WebSettings ws = webView.getSettings();

		ws.setBuiltInZoomControls(true);
		ws.setUseWideViewPort(true);
		// A fully transparent color lets the layout behind the page show through.
		webView.setBackgroundColor(0x00000000);
		// The scale is a percentage, so the page first shows at 15 percent.
		webView.setInitialScale(15);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		// The body joins categoryName, searchText and the first description with "->". With no row
		// loaded the description part is empty.
		String summary = "<html> <head> <title></title> <link href='style.css' rel='stylesheet'/> </head> <body> <p> "
				+ MenuItem.categoryName
				+ "->"
				+ MenuItem.searchText
				+ "->"
				+ (descriptions.isEmpty() ? "" : (String) descriptions.get(0)) + "</p></body></html>";
		webView.loadDataWithBaseURL("file:///android_asset/", summary,
				"text/html", "UTF-8", null);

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
		if (adView != null) {
			adView.resume();
		}
		super.onResume();
	}

	/**
	 * Shares the description at selectedIndex followed by the store link. An empty list throws
	 * inside the try and shows the error toast instead.
	 */
	public void shareToUser(View view) {
		try {

			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String sharebody = "ACMESOFT : Download Link Health Tips Offline";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,sharebody);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,(String) descriptions.get(selectedIndex)+ " https://play.google.com/store/apps/details?id="
							+ packageName);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		} catch (Exception ex) {
			Toast.makeText(getBaseContext(), "Something went wrong in memory !",
					Toast.LENGTH_SHORT).show();
		}

	}
}
