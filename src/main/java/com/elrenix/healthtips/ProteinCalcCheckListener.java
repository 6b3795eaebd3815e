/*
 * Computes a protein amount from the weight typed in the activity when an activity-level radio
 * button is checked. The factor is 0.86 for sedentary, 1.4 for moderate and 2.4 for heavy. The
 * weight and total are stored on the activity and shown in a dialog. A weight of 70 gives about
 * 60.2, 98 and 168.
 */
package com.elrenix.healthtips;

import android.app.AlertDialog;
import android.widget.RadioGroup;
import android.widget.Toast;

final class ProteinCalcCheckListener implements RadioGroup.OnCheckedChangeListener {
	final Protien_calc activity;

	ProteinCalcCheckListener(Protien_calc activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		try {
			// The builder is created before the branch, so it is also built when only a toast
			// appears or no button matches.
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			if (activity.sedentaryRadio.getId() == checkedId) {
				if (activity.amountInput.getText().length() == 0) {
					Toast toast = Toast.makeText(activity, "Please enter your weight first", Toast.LENGTH_LONG);
					toast.show();
				} else {
					// Non-numeric text, such as a lone ".", throws NumberFormatException, and the
					// catch below shows the empty-input toast.
					activity.weight = Double.parseDouble(activity.amountInput.getText().toString());
					// For example, 50 gives about 43.0.
					activity.totalProtein = (0.86D * activity.weight);
					builder.setMessage("Need " + Double.toString(activity.totalProtein) + "Gms");
					builder.setTitle("For Exercise is sedentary");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			} else if (activity.moderateRadio.getId() == checkedId) {
				if (activity.amountInput.getText().length() == 0) {
					Toast toast = Toast.makeText(activity, "Please enter your weight first", Toast.LENGTH_LONG);
					toast.show();
				} else {
					activity.weight = Double.parseDouble(activity.amountInput.getText().toString());
					// For example, 50 gives 70.0.
					activity.totalProtein = (1.4D * activity.weight);
					builder.setMessage("Need " + Double.toString(activity.totalProtein) + "Gms");
					builder.setTitle("For Exercise is Moderate");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			} else if (activity.heavyRadio.getId() == checkedId) {
				if (activity.amountInput.getText().length() == 0) {
					Toast toast = Toast.makeText(activity, "Please enter your weight first", Toast.LENGTH_LONG);
					toast.show();
				} else {
					activity.weight = Double.parseDouble(activity.amountInput.getText().toString());
					// For example, 50 gives 120.0.
					activity.totalProtein = (2.4D * activity.weight);
					builder.setMessage("Need " + Double.toString(activity.totalProtein) + "Gms");
					builder.setTitle("For Exercise is Heavy");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(activity, "Please enter your weight first", Toast.LENGTH_LONG).show();
		}
	}
}
