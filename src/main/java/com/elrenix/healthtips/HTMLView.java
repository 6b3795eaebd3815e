/*
 * Shows one of five bundled asset HTML pages in a WebView, chosen by the static MenuItem.listMode
 * string that the calling screen sets before starting this activity. The back button walks the
 * WebView history before leaving. onCreate also replaces the shared interstitial and loads the
 * banner.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class HTMLView extends Activity {
	WebView webView;
	AdView adView;
	
	@Override
	public void onBackPressed() {
		//Go back in the web view history if possible, otherwise leave this screen.
		if(webView.copyBackForwardList().getCurrentIndex() > 0){
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_view);
		//Show Ad
		adView = (AdView) this.findViewById(R.id.adView);
		
		//Create an interstitial ad for later use
		MenuItem.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		// Rebuilding the interstitial here replaces whatever instance the previous screen left in
		// MenuItem.
		MenuItem.interstitialAd.setAdUnitId(MenuItem.adUnitId);
		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial
		MenuItem.interstitialAd.loadAd(adRequest);
		//Listen for interstitial ad events
		MenuItem.interstitialAd.setAdListener(new HtmlViewAdListener(this));
		//AdRequest
		adView.loadAd(adRequest);
		
		//WebView initialization
		webView = (WebView) findViewById(R.id.wv_metro_map_simple);
		WebSettings ws = webView.getSettings();
		ws.setBuiltInZoomControls(true);
		ws.setUseWideViewPort(true);
		webView.setBackgroundColor(0x00000000);
		// Scale is a percentage, so pages open at 20 percent, with built-in zoom available.
		webView.setInitialScale(20);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		// In the chain below, modes "h1" to "h4" pick www1 to www4, and any other value, including
		// "h5", falls through to www5. A null listMode would throw at the first equals.
		webView.getSettings().setJavaScriptEnabled(true);

		//Select html file according to selected list
		if (MenuItem.listMode.equals("h1"))
			webView.loadUrl("file:///android_asset/www1/index.html");
		else if (MenuItem.listMode.equals("h2"))
			webView.loadUrl("file:///android_asset/www2/index.html");
		else if(MenuItem.listMode.equals("h3"))
			webView.loadUrl("file:///android_asset/www3/index.html");
		else if(MenuItem.listMode.equals("h4"))
			webView.loadUrl("file:///android_asset/www4/index.html");
		else
			webView.loadUrl("file:///android_asset/www5/index.html");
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
