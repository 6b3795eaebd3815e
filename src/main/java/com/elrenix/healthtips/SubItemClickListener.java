/*
 * Routes a tap on a sub-category row by the exact text of its id view. "136", "137" and "138" open
 * the protein, calorie and nutritional-needs calculators with no extras. A fixed set of ids opens
 * SubActivity again with "key" and "catname". Every other id opens Details with "sub_catid" and
 * "catname". The matching is by string equality, so "0136" falls through to Details.
 */
package com.elrenix.healthtips;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SubItemClickListener implements AdapterView.OnItemClickListener {

	final SubListLoader loader;

	SubItemClickListener(SubListLoader loader) {
		this.loader = loader;

	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		try {
			// These assignments overwrite the activity's view references with the views of the row
			// just tapped.
			loader.loader.activity.idView  = ((TextView) view.findViewById(R.id.txtId));
			loader.loader.activity.nameView = ((TextView) view.findViewById(R.id.txtName));

			Intent goToNextActivity;
			
			Log.d("sub - to details - sub_catid",loader.loader.activity.idView.getText()
					.toString());

			//Protein Calculator
			if (loader.loader.activity.idView.getText().toString().equals("136")) {
				Log.d("redirected to protenc calculator ",loader.loader.activity.idView.getText()
						.toString());

				goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(), Protien_calc.class);
				loader.loader.activity.startActivity(goToNextActivity);
			}else if (loader.loader.activity.idView.getText().toString().equals("137")){ //Calorie Calculator

				Log.d("redirected to Calorie_calc calculator ",loader.loader.activity.idView.getText()
						.toString());

				goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(),Calorie_calc.class);
				loader.loader.activity.startActivity(goToNextActivity);

			} else if (loader.loader.activity.idView.getText().toString().equals("138")){ //Nutritional_Needs_calc Calculator

				Log.d("redirected to Nutritional_Needs_calc calculator ",loader.loader.activity.idView.getText()
						.toString());

				goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(), Nutritional_Needs_calc.class);
				loader.loader.activity.startActivity(goToNextActivity);

			} else

			// These ids open another sub category list instead of details
			{

				// The match here is on seven ids: "132" to "135", "1558", "153" and "154".
				if(loader.loader.activity.idView.getText().toString().equals("132")||
						loader.loader.activity.idView.getText().toString().equals("133")||
						loader.loader.activity.idView.getText().toString().equals("134")||
						loader.loader.activity.idView.getText().toString().equals("135")||
						loader.loader.activity.idView.getText().toString().equals("1558")||
						loader.loader.activity.idView.getText().toString().equals("153")||
						loader.loader.activity.idView.getText().toString().equals("154"))
				{
					Log.d("redirected to SubActivity",loader.loader.activity.idView.getText().toString());
					goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(),SubActivity.class);
					goToNextActivity.putExtra("key", loader.loader.activity.idView.getText().toString());
					goToNextActivity.putExtra("catname", loader.loader.activity.nameView.getText().toString());
					loader.loader.activity.idView.setVisibility(View.GONE);
					loader.loader.activity.startActivity(goToNextActivity);
					
				}else
				{

					// Details receives the id under "sub_catid", not "key".
					goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(),Details.class);
					goToNextActivity.putExtra("sub_catid", loader.loader.activity.idView.getText().toString());
					goToNextActivity.putExtra("catname", loader.loader.activity.nameView.getText().toString());
					loader.loader.activity.idView.setVisibility(View.GONE);
					loader.loader.activity.startActivity(goToNextActivity);
				}

			}

		}
		catch(Exception e){
			// Any exception, such as a row without these views, is only logged, and nothing opens.
			Log.e("ERROR",e.toString());
		}
	}
}
