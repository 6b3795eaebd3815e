/*
 * Binds MenuItem notes to rows of the rawnotes layout, putting each item's extra in the date view
 * and its subtitle in the note view. A row view handed back by the list is reused instead of being
 * inflated again.
 */
package com.elrenix.healthtips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotesAdapter extends ArrayAdapter {

	Context context;
	ArrayList items;

	public NotesAdapter(Context context, ArrayList items) {
		super(context, R.layout.rawnotes, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;

		if (rowView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			rowView = inflater.inflate(R.layout.rawnotes, null);

		}

		TextView date = (TextView) rowView.findViewById(R.id.txtNotesDate);
		TextView note = (TextView) rowView.findViewById(R.id.txtNotes);

		// Items must be MenuItem objects; NotesQueryTask fills them with the date as extra and the
		// note text as subtitle.
		MenuItem item = (MenuItem) items.get(position);

		date.setText(item.getExtra());
		note.setText(item.getSubtitle());

		return rowView;
	}

}
