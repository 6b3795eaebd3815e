/*
 * Runs on the UI thread after DataLoadTask posts it, and fills the list of SubActivityc. It makes
 * sure english.db opens, preparing it otherwise, then picks a query by MenuItem.listMode: rows
 * flagged fav=1, or the active children of the parent id passed in the "key" extra. Each row
 * becomes a MenuItem whose title passes through DatabaseHelper.decrypt. A new CategoryAdapter and
 * RecordClickListener show the rows; an empty result shows a no-results message instead.
 */
package com.elrenix.healthtips;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class QueryRecordsTask
 implements Runnable{

 final DataLoadTask loadTask;

 QueryRecordsTask(
         DataLoadTask task)
 {
     loadTask = task;
 }

 @Override
 public final void run()
 {
     try
     {
         // Cleared so a reload, such as the one onRestart triggers in Fav mode, starts from an
         // empty list.
         loadTask.activity.items.clear();
         DatabaseHelper myDbHelper = new DatabaseHelper(
                 loadTask.activity);
         // Prepare the database when it cannot be opened yet
         try
         {
             SQLiteDatabase checkDB = null;
             checkDB = SQLiteDatabase.openDatabase(loadTask.activity.getDatabasePath("english.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             checkDB.close();
         }
         catch(SQLiteException e){

             // Only a SQLiteException from the trial open leads here.
             myDbHelper.prepareDatabase();
         }
         try {

             myDbHelper.openDatabase();

         }catch(Exception  sqle){
             Log.i("in opendatabase", "error creating database");
         }
         SQLiteDatabase myDataBase=myDbHelper.getWritableDatabase();

         Log.d("main - SubActivityc to show record", loadTask.activity.extras.getString("key"));
         Cursor csr;
         // In Fav mode sn is an empty string, so those rows get no number.
         if(MenuItem.listMode.equals("Fav"))
         {
             csr = myDataBase
                     .rawQuery(
                             "select a.id, '' as sn, a.title from tblmain a inner join tblDetail b where a.id=" +
                                     "b.fid and a.isactive=1 and b.fav=1 ", null);
         }
         else
         {
             // sn counts the active rows under the same parent whose id is not above this row's,
             // giving a running number: with ids 3, 7 and 9 under the key, row 7 gets 2. The same
             // key is bound to both placeholders.
             csr = myDataBase
                     .rawQuery(
                             "select id, ((select count(*) from tblmain b " +
                                     " where a.id >= b.id and isactive=1 and parent= ?)) as sn, title from tblmain a where isactive=1 " +
                                     "and parent= ?", new String[] {
                                             loadTask.activity.extras.getString("key"),
                                             loadTask.activity.extras.getString("key") });
         }
         if (csr.getCount() > 0) {

             // looping through all rows and adding to list
             while (csr.moveToNext()) {

                 String msgid = csr.getString(csr.getColumnIndex("id"));
                 String msg = csr.getString(csr.getColumnIndex("sn"));
                 // For key "4" and in Fav mode the title is shown alone; otherwise the number is
                 // put in front, e.g. "2. " followed by the title.
                 if(loadTask.activity.extras.getString("key").equals("4") || MenuItem.listMode.equals("Fav"))
                     msg = DatabaseHelper.decrypt(csr.getString(csr.getColumnIndex("title")));
                 else
                     msg = msg + ". " + DatabaseHelper.decrypt(csr.getString(csr.getColumnIndex("title")));

                 MenuItem item = new MenuItem();

                 item.setId(msgid);
                 item.setTitle(msg);

                 loadTask.activity.items.add(item);
             }

             // Initializing adapter
             loadTask.activity.adapter = new CategoryAdapter(
                     loadTask.activity, loadTask.activity.items);

             // Adding items to listview
             loadTask.activity.listView.setAdapter(loadTask.activity.adapter);
             csr.close();
             myDbHelper.close();
             myDataBase.close();

             // The click listener is set only when rows were found.
             loadTask.activity.listView.setOnItemClickListener(new RecordClickListener(this));

         }else {
             TextView tv = (TextView) loadTask.activity.findViewById(R.id.txtnoResults);
             tv.setText("No Result Found!");
             tv.setVisibility(View.VISIBLE);
             csr.close();
             myDbHelper.close();
             myDataBase.close();
         }
     } catch (Exception e) {
         e.printStackTrace();

     }
 }
	}
