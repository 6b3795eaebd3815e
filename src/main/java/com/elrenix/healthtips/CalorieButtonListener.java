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
			if ((calorieActivity.firstInput.getText().length() != 0) && (calorieActivity.secondInput.getText().length() != 0)
					&& (calorieActivity.thirdInput.getText().length() != 0)) {//if any field is empty a toast asks the user to fill in all fields
				calorieActivity.value4 = Double.parseDouble(calorieActivity.firstInput.getText().toString());
			
				calorieActivity.value5 = Double.parseDouble(calorieActivity.secondInput.getText().toString());
				calorieActivity.value1 = Double.parseDouble(calorieActivity.thirdInput.getText().toString());
				// value3 is the women's figure and value2 the men's. With all three inputs at 1,
				// value3 = 661.8329 and value2 = 78.4729.
				calorieActivity.value3 = 655.0955 + 9.5634 * calorieActivity.value4 + 1.8496 * calorieActivity.value5 -
										4.6756 * calorieActivity.value1;
				calorieActivity.value2 = 66.473 + 13.7516 * calorieActivity.value4 + 5.0033 * calorieActivity.value5-
						6.7550 * calorieActivity.value1;
				// Locale.US keeps '.' as the separator so Double.valueOf can parse the result. "#.##"
				// keeps at most two decimals, so 661.8329 becomes 661.83.
				DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
				calorieActivity.value3= Double.valueOf(decimalFormat.format(calorieActivity.value3 ));
				calorieActivity.value2= Double.valueOf(decimalFormat.format(calorieActivity.value2 ));
	            AlertDialog.Builder alert = new AlertDialog.Builder(calorieActivity);//creating an alert dialog box and assigning to alert object

				alert.setMessage("For Women:"+Double.toString(calorieActivity.value3)+"Calories\nFor Men:"+Double.toString(calorieActivity.value2)+"Calories");//showing message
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
