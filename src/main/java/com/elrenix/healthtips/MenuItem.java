/*
 * Holds one list row (id, title, subtitle, extra) and, in static fields, state that every screen
 * shares for the life of the process, such as the interstitial ad, the chosen category name and
 * the list mode.
 */
package com.elrenix.healthtips;

public final class MenuItem {

	public static com.google.android.gms.ads.InterstitialAd interstitialAd;
	/**
	 * show() is called only when the shared ad is set and isLoaded() returns true.
	 */
	public static void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	public static String categoryName="";
	public static String searchText="";
	/**
	 * "Fav" makes SubListLoader list favourites; MainItemClickListener sets "NFav" before each
	 * category opens.
	 */
	public static String listMode="";
	public static String lastCategoryId="";
	public static String lastSubcategory="";
	String id;
	String title;
	String subtitle;
	String extra;
	
	public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getId() {
		return id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final String getExtra() {
		return extra;
	}

	public final void setExtra(String extra) {
		this.extra = extra;
	}
}
