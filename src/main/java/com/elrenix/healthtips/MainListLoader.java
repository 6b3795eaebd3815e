/*
 * Fills the top-level category list on the activity's handler. It clears the items and probes the
 * database file. If the probe fails it prepares the file from the asset, then queries active rows
 * whose parent is 0. Each title is decrypted, wrapped in a MenuItem, shown through a
 * CategoryAdapter and given MainItemClickListener; an empty result shows "No Result Found!".
 */
package com.elrenix.healthtips;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class MainListLoader implements Runnable {

	final MainLoadTask loader;

	MainListLoader(MainLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {

		SQLiteDatabase database = null;
		MenuItem tmpItem = null;
		String id;

		try {

			loader.activity.items.clear();

			DatabaseHelper helper = new DatabaseHelper(loader.activity);

			try {
				String databasePath = loader.activity.getDatabasePath("english.db").getPath();
				// If the file cannot be opened, it is created and filled from the asset.
				database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);

				// The probe connection is closed right away; it only tests that the file opens.
				database.close();

			} catch (SQLiteException sqle) {

				helper.prepareDatabase();

			}

			try {
				// A failure here is only logged; the query below still runs through the helper's
				// own connection.
				helper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}

			database = helper.getWritableDatabase();

			Cursor cursor = database.rawQuery("select id, title from tblmain where isactive=1 and parent=0",null);
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					id = cursor.getString(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					// decrypt returns the stored text unchanged when it cannot decrypt it.
					title = DatabaseHelper.decrypt(title);
					tmpItem = new MenuItem();
					tmpItem.setId(id);
					tmpItem.setTitle(title);
					loader.activity.items.add(tmpItem);
				}

				loader.activity.adapter = new CategoryAdapter(loader.activity,
						loader.activity.items);

				loader.activity.listView.setAdapter(loader.activity.adapter);

				cursor.close();
				helper.close();
				database.close();

				// The listener is attached only when rows exist, after the adapter is set.
				loader.activity.listView
				.setOnItemClickListener(new MainItemClickListener(this));

			} else {

				TextView noRes = (TextView) loader.activity.findViewById(R.id.txtnoResults);
				noRes.setText("No Result Found!");
				noRes.setVisibility(View.VISIBLE);
				cursor.close();
				helper.close();
				database.close();
			}
		} catch (Exception e) {
			// Any other exception is printed, and the item list stays cleared.
			e.printStackTrace();
		}
	}

}
