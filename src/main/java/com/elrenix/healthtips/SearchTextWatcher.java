/*
 * After every edit to the search box, hides the no-results view and reloads the activity's records
 * filtered by the box's current text. Exceptions are swallowed. The other two callbacks do
 * nothing.
 */
package com.elrenix.healthtips;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {

	final SubActivity activity;

	SearchTextWatcher(SubActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void afterTextChanged(Editable input) {

		try{
			activity.noResultsView.setVisibility(View.INVISIBLE);
			// The text is read from searchInput rather than from the Editable argument.
			activity.loadRecords(activity.searchInput.getText().toString());
		}
		catch(Exception e){

		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
