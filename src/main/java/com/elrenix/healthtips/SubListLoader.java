/*
 * Fills the sub list on the activity's handler. It uses the same probe, prepare and open steps as
 * the top-level loader, then picks one of three queries. Favourites mode lists active rows whose
 * detail has fav=1. A non-empty search lists active rows whose keywords contain the text, ordered
 * by title. Otherwise it lists the active children of the "key" extra. Each title is decrypted and
 * prefixed with "sn. "; an empty result shows "No Result Found!" at the bottom centre.
 */
package com.elrenix.healthtips;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

final class SubListLoader implements Runnable {

	private final String searchText;
	final SubLoadTask loader;

	SubListLoader(SubLoadTask loader,String searchText){
		this.loader = loader;
		this.searchText = searchText;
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
				database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
				database.close();

			} catch (SQLiteException sqle) {

				helper.prepareDatabase();

			}

			try {
				helper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}

			database = helper.getWritableDatabase();

			Cursor cursor;
			Log.d("SubActivityc - SubActivity to show record",loader.activity.extras.getString("key"));

			if (MenuItem.listMode.equals("Fav")){

				// The join has no ON clause; the WHERE condition links a.id to b.fid. sn is ''
				// here, so titles begin with ". ".
				cursor = database
				.rawQuery(
						"select a.id, '' as sn, a.title from tblmain a inner join tblDetail b where a.id=b.fid and a.isactive=1 and b.fav=1",null);
			} else {

				if (this.searchText.length() > 0) {
					// The text is wrapped as "%text%", so % or _ typed by the user act as LIKE
					// wildcards. The join yields one row for each matching tblDetail row.
					cursor = database
					.rawQuery(
							"SELECT a.id, '' as sn, a.title from tblmain a, tblDetail b where a.id = b.fid "
							+ " and a.isactive=1 and a.keywords LIKE ?"
							+ " ORDER BY a.title",
							new String[] { "%" + this.searchText + "%" });

				} else {

					// sn counts active siblings with an id at or below the row's own id, giving a
					// 1-based position by id. For sibling ids 10, 12 and 15, sn is 1, 2 and 3, so
					// id 12 shows as "2. " plus its title. The key extra is bound twice, once for
					// each ?.
					cursor = database
					.rawQuery(
							"select id, ((select count(*) from tblmain b "
							+ " where a.id >= b.id and isactive=1 and parent= ?"
							+ ")) as sn, title from tblmain a where isactive=1 and parent= ?",
							new String[] {
									loader.activity.extras.getString("key"),
									loader.activity.extras.getString("key") });
				}
			}

			if (cursor.getCount() > 0) {

				while (cursor.moveToNext()) {

					id = cursor.getString(cursor.getColumnIndex("id"));
					String sn = cursor.getString(cursor.getColumnIndex("sn"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					// decrypt returns the stored title unchanged if it cannot decrypt it.
					title = sn + ". "  + DatabaseHelper.decrypt(title);
					tmpItem = new MenuItem();
					tmpItem.setId(id);
					tmpItem.setTitle(title);
					loader.activity.items.add(tmpItem);
				}

				loader.activity.adapter = new CategoryAdapter(
						loader.activity,
						loader.activity.items);

				loader.activity.listView.setAdapter(loader.activity.adapter);

				cursor.close();
				helper.close();
				database.close();
				loader.activity.listView
				.setOnItemClickListener(new SubItemClickListener(this));

			} else {

				loader.activity.noResultsView.setText("No Result Found!");
				loader.activity.noResultsView.setVisibility(View.VISIBLE);
				loader.activity.noResultsView.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
				cursor.close();
				helper.close();
				database.close();
				
			}

		} catch (Exception e) {
			// Any exception is printed, and the item list stays cleared.
			e.printStackTrace();
		}
	}
}
