/*
 * Runs on the UI thread, posted by NotesLoadTask, and rebuilds the notes list from the database.
 * It first makes sure english.db can be opened, asking DatabaseHelper to prepare it when it
 * cannot. It then reads each note into a MenuItem and attaches a fresh NotesAdapter and a click
 * listener to the list.
 */
package com.elrenix.healthtips;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

final class NotesQueryTask
implements Runnable{
    
final NotesLoadTask loadTask;

NotesQueryTask(
   NotesLoadTask task)
{
    loadTask = task;
}

@Override
public final void run()
{
    try
    {
        // Cleared first so repeated loads do not append the same notes twice.
        loadTask.notesActivity.noteItems.clear();
        loadTask.notesActivity.dbHelper = new DatabaseHelper(
                loadTask.notesActivity);
        // Prepare the database when it cannot be opened yet
        try{
        	
    		SQLiteDatabase checkDB = null;
    		// A read-write open that throws SQLiteException sends control to prepareDatabase
    		// below.
    		checkDB = SQLiteDatabase.openDatabase(loadTask.notesActivity.getDatabasePath("english.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);						
    		checkDB.close();
    		
    	}catch(SQLiteException e){
    		
    		loadTask.notesActivity.dbHelper.prepareDatabase();
    		
    	}
        
    	try {
    		
    		loadTask.notesActivity.dbHelper.openDatabase();
    	
    	}catch(Exception  sqle){
    		
    		// Open errors are only logged; getNotes is still called.
    		Log.i("in opendatabase", "error creating database");
    		
    	}

        // 	get all notes
        Cursor c = loadTask.notesActivity.dbHelper.getNotes();
        
        // With no notes, no new adapter is set, so the list keeps whatever adapter it had.
        Log.i("reqcount",String.valueOf(c.getCount()));
        // if notes are available then display
        if (c.getCount() > 0) {
            // process the notes table to display all the notes along with date
            while (c.moveToNext()) {
                String msgid = c.getString(c.getColumnIndex("id"));
                String msg = c.getString(c.getColumnIndex("notes"));
                String msg1 = c.getString(c.getColumnIndex("date"));

                MenuItem item = new MenuItem();

                item.setId(msgid);
                item.setExtra(msg1);
                item.setSubtitle(msg);

                loadTask.notesActivity.noteItems.add(item);
            }

            // Initializing adapter
            loadTask.notesActivity.adapter = new NotesAdapter(
            		loadTask.notesActivity, loadTask.notesActivity.noteItems);

            // Adding items to listview
            loadTask.notesActivity.notesList.setAdapter(loadTask.notesActivity.adapter);
           
        }
        
        // close database
        loadTask.notesActivity.dbHelper.close();
        c.close();
        
        // The click listener is attached whether or not any notes were found.
        loadTask.notesActivity.notesList.setOnItemClickListener(new NotesItemClickListener(this));
        
    } catch (Exception e) {

        e.printStackTrace();
    }

}
}
