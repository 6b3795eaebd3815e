/*
 * Home screen whose button handlers either set MenuItem.listMode and open another screen, or
 * launch Play Store and share intents. HTMLView later reads the mode strings h1 to h5 set here to
 * choose its page. onCreate replaces the shared interstitial and loads the banner. Exiting with
 * back takes two presses within five seconds.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Main extends Activity {
	AdView adView;
	long lastBackPressTime;
	/**
	 * Static, so one Toast is reused across RateMe failures. Cancelling it before setText replaces
	 * the message on screen instead of stacking toasts.
	 */
	private static Toast toast = null;
	String packageName = "com.elrenix.healthtips";

	/**
	 * Opens the app's store page over https. If starting the activity throws, the shared toast
	 * shows a generic error.
	 */
	public void RateMe(View view) {

		Intent ratemeIntent = new Intent(Intent.ACTION_VIEW);
		ratemeIntent.setData(Uri
				.parse("https://play.google.com/store/apps/details?id="
						+ packageName));
		try {

			startActivity(ratemeIntent);

		} catch (Exception ex) {
			if (toast == null) {
				toast = Toast.makeText(getBaseContext(), "", Toast.LENGTH_SHORT);
			}
			toast.cancel();
			toast.setText("Something went wrong !");
			toast.show();
		}

	}

	public void OnClick_btnAddNotes(View view) {
		startActivity(new Intent(getApplicationContext(), ActivityNotes.class));
	}
	
	/**
	 * Each grammar button differs only in the mode string; HTMLView maps h1 to www1 and so on up
	 * to h5.
	 */
	public void OnClick_btnEnglishGrammar0(View view) {
		
		MenuItem.listMode = "h1";
		startActivity(new Intent(getApplicationContext(), HTMLView.class));
	}

	public void OnClick_btnEnglishGrammar1(View view) {
		MenuItem.listMode = "h2";
		startActivity(new Intent(getApplicationContext(), HTMLView.class));
	}
	
	public void OnClick_btnEnglishGrammar2(View view) {
		MenuItem.listMode = "h3";
		startActivity(new Intent(getApplicationContext(), HTMLView.class));
	}
	
	public void OnClick_btnEnglishGrammar3(View view) {
		MenuItem.listMode = "h4";
		startActivity(new Intent(getApplicationContext(), HTMLView.class));
	}
	public void OnClick_btnEnglishGrammar4(View view) {
		MenuItem.listMode = "h5";
		startActivity(new Intent(getApplicationContext(), HTMLView.class));
	}
	
	public void OnClick_btnFav(View view) {
		MenuItem.listMode = "Fav";
		Intent intent = new Intent(getApplicationContext(), SubActivity.class);
		intent.putExtra("key", "-1");	
		startActivity(intent);
	}

	public void OnClick_btnTest(View view) {
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
	}

	public void btnExitClcik(View view) {
		finish();
	}

	public void moreappClick(View view) {
		try {		
			// The market: scheme is tried first. If starting it throws, the catch opens the same
			// search on the web store, and that call is not inside any try.
			Intent GoogleIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("market://search?q=ACMESOFT"));
			startActivity(GoogleIntent);
			
		} catch (Exception e) {
			
			Intent myappIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri
					.parse("https://play.google.com/store/search?q=ACMESOFT&hl=en"));
			startActivity(myappIntent);
			
		}
	}

	/**
	 * Sends a fixed recommendation text with the store link through the system chooser. Any
	 * exception shows a toast instead.
	 */
	public void shareToUser(View view) {
		try {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String sharebody = "ACMESOFT : Download Health Tips Offline";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,sharebody);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,"\nLet me recommend you this application\n\n https://play.google.com/store/apps/details?id="+ packageName);
			startActivity(Intent.createChooser(sharingIntent, "Share App Link"));
		} catch (Exception ex) {
			Toast.makeText(getBaseContext(), "Something went wrong in memory !",
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onBackPressed() {

		// lastBackPressTime starts at 0, so the first press always shows the hint. For example, a
		// press at t and another at t+3000 ms exits, while a second press at t+6000 ms shows the
		// hint again and resets the time.
		long pressTime = System.currentTimeMillis();
		if (pressTime - lastBackPressTime > 5000) {
			Toast.makeText(getBaseContext(), "Press back again to exit",
					Toast.LENGTH_LONG).show();
			lastBackPressTime = pressTime;
		} else { // second press within 5 seconds
			super.onBackPressed();
			super.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		//show Ad
		adView = (AdView) this.findViewById(R.id.adView);
		
		//Create an interstitial ad for later use
		MenuItem.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		MenuItem.interstitialAd.setAdUnitId(MenuItem.adUnitId);
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		MenuItem.interstitialAd.loadAd(adRequest);
		//Listen for interstitial ad events
		MenuItem.interstitialAd.setAdListener(new MainAdListener(this));
		//AdRequest
		adView.loadAd(adRequest);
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
		// Exceptions thrown while resuming are discarded.
		try {
			super.onResume();
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
