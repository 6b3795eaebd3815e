/*
 * Computes a daily nutrient amount from the calories typed in the activity when a radio button is
 * checked. The chosen button picks the factor: 0.15 for carbohydrates, 0.032 for fat, 0.0125 for
 * fiber. The result is stored in the activity's calories and grams fields and shown in a dialog.
 * For example, 2000 gives 300.0, 64.0 and 25.0 grams.
 */
package com.elrenix.healthtips;

import android.app.AlertDialog;
import android.widget.RadioGroup;
import android.widget.Toast;

final class NeedsCalcCheckListener implements RadioGroup.OnCheckedChangeListener {
	final Nutritional_Needs_calc activity;

	NeedsCalcCheckListener(Nutritional_Needs_calc activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		try {
			// A checkedId that matches none of the three buttons, such as -1 after clearCheck,
			// does nothing. The callback fires only when the checked button changes, so tapping
			// the already-checked button after editing the number shows no new dialog.
			if (this.activity.carbohydrateButton.getId() == checkedId) {
				int i = this.activity.editText.getText().length();
				if (i == 0) {
					// Empty input shows only a toast.
					Toast.makeText(this.activity, "Please enter your Calorie", Toast.LENGTH_LONG).show();
				} else {
					// Non-numeric text, such as a lone ".", makes parseDouble throw
					// NumberFormatException, and the catch below shows the empty-input toast.
					this.activity.calories = Double.parseDouble(this.activity.editText.getText().toString());
					// With 1800 entered this gives 0.15 × 1800 = 270 grams.
					this.activity.grams = 0.15D * this.activity.calories;
					AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
					builder.setMessage("Need " + Double.toString(this.activity.grams) + "Gms/day\nNote:\nCalculations are appropriate for healthy, non-pregnant adults 19 and older.");
					builder.setTitle("Required Carbohydrates");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			} else if (this.activity.fatButton.getId() == checkedId) {
				int i = this.activity.editText.getText().length();
				if (i == 0) {
					Toast.makeText(this.activity, "Please enter your Calorie", Toast.LENGTH_LONG).show();
				} else {
					this.activity.calories = Double.parseDouble(this.activity.editText.getText().toString());
					// With 1800 entered this gives about 57.6 grams.
					this.activity.grams = 0.032D * this.activity.calories;
					AlertDialog.Builder builder = new AlertDialog.Builder(
							this.activity);
					builder.setMessage("Need " + Double.toString(this.activity.grams) + "Gms/day\nNote:\nCalculations are appropriate for healthy, non-pregnant adults 19 and older.");
					builder.setTitle("Required Fat");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			} else if (this.activity.fiberButton.getId() == checkedId) {
				int i = this.activity.editText.getText().length();
				if (i == 0) {
					Toast.makeText(this.activity, "Please enter your Calorie", Toast.LENGTH_LONG).show();
				} else {
					this.activity.calories = Double.parseDouble(this.activity.editText.getText().toString());
					// With 1800 entered this gives about 22.5 grams.
					this.activity.grams = 0.0125D * this.activity.calories;
					AlertDialog.Builder builder = new AlertDialog.Builder(
							this.activity);
					builder.setMessage("Need " + Double.toString(this.activity.grams) + "Gms/day\nNote:\nCalculations are appropriate for healthy, non-pregnant adults 19 and older.");
					builder.setTitle("Required Fiber");
					builder.setNeutralButton("Ok", null);
					builder.show();
				}
			}
		} catch (NumberFormatException e) {
			Toast.makeText(this.activity, "Please enter your Calorie", Toast.LENGTH_LONG).show();
		}
	}
}
