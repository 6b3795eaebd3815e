/*
 * Sets up the protein screen: a heading, a banner ad built in code and added to the main layout,
 * the amount input and three radio buttons. The radio listener receives the activity and can reach
 * these package-visible fields. The ad is paused and resumed with the activity.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Screen with a heading, one number input and a three-option radio group. Changes of the radio
 * choice are handled by ProteinCalcCheckListener, which receives this activity.
 */
public class Protien_calc extends Activity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	/**
	 * weight, totalProtein and c start at zero and are not written anywhere in this class.
	 */
	double weight = 0; double totalProtein=0.00;
	double c = 0;
	TextView tv;
	EditText amountInput;
	private RadioGroup rg;
	RadioButton sedentaryRadio, moderateRadio, heavyRadio;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.protein);
		tv=(TextView) findViewById(R.id.tv);
		tv.setText("Calculate your Protein Need");

		// Create the adView.
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.BANNER_ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		// The ad view is appended to mainLayout, so it comes after the children declared in the
		// protein layout.
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		mainLayout.addView(adView);			

		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		amountInput=(EditText) findViewById(R.id.new1);
		rg = (RadioGroup) findViewById(R.id.que_group);
		sedentaryRadio = (RadioButton) findViewById(R.id.default_mode);
		moderateRadio = (RadioButton) findViewById(R.id.warn_mode);
		heavyRadio = (RadioButton) findViewById(R.id.grey_mode);
		rg.setOnCheckedChangeListener(new ProteinCalcCheckListener(this));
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
		// Any exception from super.onResume or from the ad resume is discarded here.
		try {

			super.onResume();
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception ex) {
		}
	}

}
