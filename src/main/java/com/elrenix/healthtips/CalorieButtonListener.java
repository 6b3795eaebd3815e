package com.elrenix.healthtips;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Computes two daily calorie figures from three inputs and shows them in a dialog.
 */
final class CalorieButtonListener implements View.OnClickListener {
    
final Calorie_calc calorieActivity;

CalorieButtonListener (Calorie_calc calorieDialog)
{
 calorieActivity = calorieDialog;
}

@Override
public final void onClick(
               View view) {

		try {
			// All three fields must be non-empty before anything is parsed.
			if ((calorieActivity.weightInput.getText().length() != 0) && (calorieActivity.heightInput.getText().length() != 0)
					&& (calorieActivity.ageInput.getText().length() != 0)) {//if any field is empty a toast asks the user to fill in all fields
				calorieActivity.weight = Double.parseDouble(calorieActivity.weightInput.getText().toString());
			
				calorieActivity.height = Double.parseDouble(calorieActivity.heightInput.getText().toString());
				calorieActivity.age = Double.parseDouble(calorieActivity.ageInput.getText().toString());
				// With all three inputs at 1, womenCalories = 661.8329 and menCalories = 78.4729.
				calorieActivity.womenCalories = 655.0955 + 9.5634 * calorieActivity.weight + 1.8496 * calorieActivity.height -
										4.6756 * calorieActivity.age;
				calorieActivity.menCalories = 66.473 + 13.7516 * calorieActivity.weight + 5.0033 * calorieActivity.height-
						6.7550 * calorieActivity.age;
				// Locale.US keeps '.' as the separator so Double.valueOf can parse the result. "#.##"
				// keeps at most two decimals, so 661.8329 becomes 661.83.
				DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
				calorieActivity.womenCalories= Double.valueOf(decimalFormat.format(calorieActivity.womenCalories ));
				calorieActivity.menCalories= Double.valueOf(decimalFormat.format(calorieActivity.menCalories ));
	            AlertDialog.Builder alert = new AlertDialog.Builder(calorieActivity);//creating an alert dialog box and assigning to alert object

				alert.setMessage("For Women:"+Double.toString(calorieActivity.womenCalories)+"Calories\nFor Men:"+Double.toString(calorieActivity.menCalories)+"Calories");//showing message
				alert.setTitle("Daily Calorie Need");//setting tittle of the dialog box
				// With a null listener, the button only closes the dialog.
				alert.setNeutralButton("Ok", null);
				alert.show();

			} else {
				Toast.makeText(calorieActivity, "Please enter the values in all fields", Toast.LENGTH_LONG).show();
			}
		} catch (NumberFormatException e) {
			// Text that is not a number, such as a lone ".", gets the same toast as an empty field.
			Toast.makeText(calorieActivity, "Please enter the values in all fields", Toast.LENGTH_LONG).show();
		}
		
	}
}
