/*
 * Screen for a nutrition need calculation. onCreate builds a banner in code and appends it to
 * mainLayout, binds one number field and three radio buttons from que_group, and registers a
 * NeedsCalcCheckListener built with this activity on the group. Work is therefore triggered when
 * the checked option changes, not by a button press. The numeric fields start at 0.0 and are
 * package-private, so other classes in the package can read and write them.
 */
package com.elrenix.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Nutritional_Needs_calc extends Activity
{
	EditText editText;
	double calories = 0.00 ;
	double value2 = 0.00 ;
	double grams = 0.00 ;
	RadioButton carbohydrateButton,fatButton,fiberButton;
	TextView titleView;
	private AdView adView;
	private RadioGroup questionGroup;
	
	
	
	@Override
	 public void onBackPressed() {      
	  super.onBackPressed();
	 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nutrition_need_calc);
		titleView = (TextView)findViewById(R.id.tv);
		titleView.setText("Calculate Your Nutritional Need");
		//Create a new AdView and add it to our LinearLayout

		adView = new AdView(this);
		// The unit id and size must be set before loadAd on a banner built in code, or the request
		// cannot be served.
		adView.setAdUnitId(getString(R.string.BANNER_ad_unit_id));
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest.Builder().build());
		editText = (EditText)findViewById(R.id.new1);
		questionGroup = (RadioGroup) findViewById(R.id.que_group);
		// The ids default_mode, warn_mode and grey_mode are bound, in that order, to the
		// carbohydrate, fat and fiber buttons.
		carbohydrateButton=(RadioButton)findViewById(R.id.default_mode);
		fatButton=(RadioButton)findViewById(R.id.warn_mode);
		fiberButton=(RadioButton)findViewById(R.id.grey_mode);
		
        // Listening on the group rather than on each button gives one callback per change of
        // selection.
        questionGroup.setOnCheckedChangeListener(new NeedsCalcCheckListener(this));
		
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

}
