/*
 * Handles taps on the top-level category list. It reads the id and name from the tapped row's
 * TextViews, stores them on the activity and in MenuItem.categoryName, sets listMode to "NFav",
 * and starts the next screen with "key" and "catname" extras. The object chain MainListLoader to
 * MainLoadTask leads to the activity.
 */
package com.elrenix.healthtips;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {

	final MainListLoader loader;

	MainItemClickListener(MainListLoader loader){this.loader = loader; }

	@Override
	public final void onItemClick(AdapterView parent,View view, int position, long id) {

		try{

			Intent goToNextActivity;
			loader.loader.activity.idView  = ((TextView) view.findViewById(R.id.txtId));
			loader.loader.activity.nameView = ((TextView) view.findViewById(R.id.txtName));
			MenuItem.categoryName = loader.loader.activity.nameView.getText().toString();

			// Any id other than 2 opens SubActivityc, so "5" goes there, while "2" opens
			// SubActivity. Id text that is not a number throws inside parseInt, and the catch only
			// logs it, so nothing opens.
			if(Integer.parseInt(loader.loader.activity.idView.getText().toString()) != 2)
			{
				Log.d("redirected to SubActivityc",loader.loader.activity.idView.getText().toString());
				MenuItem.listMode="NFav";
				goToNextActivity = new Intent(loader.loader.activity.getApplicationContext(),SubActivityc.class);
				goToNextActivity.putExtra("key", loader.loader.activity.idView.getText().toString());
				goToNextActivity.putExtra("catname", loader.loader.activity.nameView.getText().toString());
				// The tapped row's id view is hidden before the next screen starts.
				loader.loader.activity.idView.setVisibility(View.GONE);
				loader.loader.activity.startActivity(goToNextActivity);
			}else{
				Log.d("redirected to SubActivity",loader.loader.activity.idView.getText().toString());
				MenuItem.listMode="NFav";
				goToNextActivity= new Intent(loader.loader.activity.getApplicationContext(),SubActivity.class);
				goToNextActivity.putExtra("key", loader.loader.activity.idView.getText().toString());
				goToNextActivity.putExtra("catname", loader.loader.activity.nameView.getText().toString());
				loader.loader.activity.idView.setVisibility(View.GONE);
				loader.loader.activity.startActivity(goToNextActivity);
			}
		}
		catch(Exception e){
			Log.e("ERROR",e.toString());
		}
	}
}
