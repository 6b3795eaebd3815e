/*
 * Screen that works out a daily calorie need from weight, height and age inputs. onCreate builds a
 * banner ad in code, appends it to the mainLayout LinearLayout, binds the three inputs, and gives
 * the calculate button a CalorieButtonListener built with this activity. The numeric fields are
 * package-private, so other classes in the package can read and write them.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Calorie_calc extends Activity {
	EditText weightInput;
	EditText heightInput;
	EditText ageInput;
	Button calculateButton;
	TextView titleView;
	/**
	 * Each of the input and result values starts at 0.0 on a new instance.
	 */
	double weight = 0.00;
	double height = 0.00;
	double age = 0.00;
	double menCalories = 0.00;
	double womenCalories = 0.00;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calorie);
		titleView = (TextView) findViewById(R.id.tv);
		titleView.setText("Calculate Your Daily Calorie Need");
		// Create a new AdView and add it to our LinearLayout

		adView = new AdView(this);
		// Because the banner is built in code rather than in the layout, its unit id and size must
		// be set before loadAd, or the request cannot be served.
		adView.setAdUnitId(getString(R.string.BANNER_ad_unit_id));
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
		// Appended as the last child of mainLayout, so it appears after whatever the layout
		// already holds.
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest.Builder().build());
		
		weightInput = (EditText) findViewById(R.id.new1);
		heightInput = (EditText) findViewById(R.id.new2);
		ageInput = (EditText) findViewById(R.id.new3);
		calculateButton = (Button) findViewById(R.id.calculate);

		calculateButton.setOnClickListener(new CalorieButtonListener(this));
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
	public void onBackPressed() {
		super.onBackPressed();
	}

}
