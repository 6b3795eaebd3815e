/*
 * Binds a list of MenuItem objects to rows of the raw layout, showing each item's id and its title
 * in a styled font from the app's assets. A row view handed back by the list is reused; a new one
 * is inflated only when none is given.
 */
package com.elrenix.healthtips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class CategoryAdapter extends ArrayAdapter {

	Context context;
	ArrayList items;

	public CategoryAdapter(Context context, ArrayList items) {
		super(context, R.layout.raw, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		if (rowView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			rowView = inflater.inflate(R.layout.raw, null);

		}

		TextView id = (TextView) rowView.findViewById(R.id.txtId);
		TextView title = (TextView) rowView.findViewById(R.id.txtName);

		// Every element of items must be a MenuItem, or this cast throws.
		MenuItem item = (MenuItem) items.get(position);

		id.setText(item.getId());
		title.setText(item.getTitle());
		title.setTextColor(Color.rgb(0x52,0x26,0x2A));
		title.setTypeface(null, Typeface.BOLD);
        title.setTextSize(20);
        // The font is read from assets each time a row is bound, and it replaces the bold typeface
        // set just above.
        Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/patrick.ttf");
        
        title.setTypeface(myTypeFace);

		return rowView;
	}

}
