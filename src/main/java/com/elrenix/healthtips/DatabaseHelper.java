/*
 * Keeps a local SQLite copy of the bundled "english.db" asset, decrypts stored titles, and reads
 * and writes notes in tblNotes. Callers first try to open the file by path. If that fails, they
 * call prepareDatabase, which has the helper create the file and then overwrites it with the
 * asset. openDatabase then opens a separate read-write connection into the database field. Each
 * note method swaps that field for the helper's own connection. getWritableDatabase at version 11
 * makes the helper recopy the asset through onUpgrade whenever the stored version is older.
 */
package com.elrenix.healthtips;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Set by openDatabase, onCreate and each note method, so it holds whichever connection was
	 * assigned last; close() closes it.
	 */
	private SQLiteDatabase database;
	private static String dbPath = "/data/data/com.elrenix.healthtips/databases/";
	private static String dbName = "english.db";
	private final Context context;
    static String desKey = "KEY_HERE";
    static String desIv  = "IV__HERE";
    /**
     * Computed once at class load with the platform default charset. DES needs an eight-byte key
     * and CBC an eight-byte IV, or init throws and decrypt falls back to returning its input.
     */
    static byte[] desKeyBytes = desKey.getBytes();
    static byte[] desIvBytes = desIv.getBytes();

	public DatabaseHelper(Context applicationContext) {
		// Version 11 is the helper's schema version; an installed file that records a lower
		// version triggers onUpgrade on the first getReadableDatabase or getWritableDatabase call.
		super(applicationContext, dbName, null, 11);
		this.context = applicationContext;
        System.out.println(dbPath);
	}
	
    // Returns the input unchanged when decryption fails
    public static String decrypt(String inputc) {
        Cipher c;
        String result = inputc;

        // Runs three steps: Base64 decode, then DES in CBC mode with PKCS7 padding, then UTF-8
        // text. Bad Base64, wrong padding, a key or IV of the wrong size, or a transformation the
        // provider lacks all end in the catch.
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(desIvBytes);
            SecretKeySpec key = new SecretKeySpec(desKeyBytes, "DES");
            c = Cipher.getInstance("DES/CBC/PKCS7Padding");
            c.init(Cipher.DECRYPT_MODE, key,ivSpec);
            byte[] decodedValue = Base64.decode(inputc, Base64.DEFAULT);
            c.getOutputSize(decodedValue.length);
            ByteArrayOutputStream baoStream = new ByteArrayOutputStream( );
            // doFinal decrypts the whole buffer in one call; the stream only copies the bytes out.
            baoStream.write( c.doFinal( decodedValue ) );
            byte[] decValue=baoStream.toByteArray();
            baoStream.close( );
            
        	// Decode using utf-8
        	result = new String( decValue, "UTF8" );

        } catch( Exception e ) {
                Log.e("Shayari", "AES decryption error"+ e.toString() );
        }

        return result;
    }    

	
	/**
	 * Overwrites the database file with the asset of the same name in 1 KB chunks. If the databases
	 * directory is missing, FileOutputStream throws an IOException.
	 */
	private void copyDatabase() throws IOException {
		InputStream inputDatabase = context.getAssets().open(dbName);
		FileOutputStream outSteam = new FileOutputStream(context.getDatabasePath(dbName));
		byte buff[] = new byte[1024];
		int length = 0;
		while ((length = inputDatabase.read(buff)) > 0) {
			outSteam.write(buff, 0, length);
		}
		outSteam.flush();
		outSteam.close();
		inputDatabase.close();
	}
	
	private boolean databaseExists() {
		boolean dbexist = false;
		try {
			// Builds the databases path by replacing "files" in the files directory path. It
			// checks only that the file exists, not what it contains.
			String myPath = context.getFilesDir().getAbsolutePath().replace("files", "databases")+ File.separator + dbName;
			File dbfile = new File(myPath);
			dbexist = dbfile.exists();
		} catch (SQLiteException e) {
			System.out.println("Database doesn't exist");
		}
		return dbexist;
	}
	
	public final void prepareDatabase() {
		// Opening through the helper creates the databases directory and an empty file, so
		// copyDatabase can open its output path.
		if (!databaseExists()) {
			this.getReadableDatabase();
		} 
		// The copy runs whether or not the file already existed, so any existing file, notes
		// included, is replaced by the asset.
		try {
			this.copyDatabase();
		} catch (IOException e) {
			// Error is unchecked and is not an Exception, so callers' catch (Exception) blocks do
			// not stop it.
			throw new Error("Error copying database");
		}
	}

	public final void openDatabase() {
		String dbPath = context.getDatabasePath(dbName).getPath();
		// Opens a connection separate from the helper's own, by file path and without version
		// checks.
		database = SQLiteDatabase.openDatabase(dbPath, null,SQLiteDatabase.OPEN_READWRITE);
		Log.i("in opendatabase", "database opened");
	}

    @Override
	public final synchronized void close() {
		// Closes the openDatabase connection first, then lets the helper close its own.
		if (database != null)
			database.close();
		super.close();
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Only keeps the reference and creates no tables; prepareDatabase overwrites this fresh
		// file with the asset right afterwards.
		database = db;
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// SQLiteOpenHelper calls onUpgrade only when the requested version is above the stored
		// one, so on that path the delete always runs before the copy.
		if (newVersion > oldVersion) {
			String dbFile = context.getDatabasePath(dbName).getPath();
			context.deleteDatabase(dbFile);
		}
		try {
			copyDatabase();
		} catch (IOException e) {
			// A failed copy is only printed, and the helper continues with whatever file is left.
			e.printStackTrace();
		}
	}
	
	  /**
	   * Keeps at most one note per date through this method. It returns 1 when it inserts, 2 when
	   * a note for that date already exists and nothing is written, and 0 on an exception.
	   */
	  public final long insertNote(String date, String note)
	  {
	    long i = 0L;
	    System.out.println("InsertNotes");
	    this.database = getWritableDatabase();
	    Cursor checkExists = null;
	    try
	    {
	      Log.i("Request Date: ", date);
	      // The query uses "date" and "notes" while the ContentValues use "Date" and "Notes";
	      // SQLite matches column names without regard to case.
	      checkExists = this.database.rawQuery("SELECT notes from tblNotes where date= ?", new String[] { date });
	      ContentValues values = new ContentValues();
	      values.put("Date", date);
	      values.put("Notes", note);
	      Log.i("raj", String.valueOf(checkExists.getCount()));
	      if (checkExists.getCount() == 0)
	      {
	        			 this.database.beginTransaction();
	        			 Log.i("raj", "insert");
	        			 this.database.insert("tblNotes", null, values);
	        			 this.database.setTransactionSuccessful();
	        			 this.database.endTransaction();
	        			 i = 1L;
	      } else {
	    	    i = 2L;  
	      }
	      checkExists.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      checkExists.close();
	      i = 0L;
	    }
	    return i;
	  }
	  
	  /**
	   * The return codes differ from insertNote: 1 means no note exists for the date and nothing
	   * changed, 2 means updated, and 0 means an exception. For example, insertNote on a new date
	   * returns 1, and updateNote on that date then returns 2.
	   */
	  public final long updateNote(String date, String note){
		    long result = 0L;
		    System.out.println("Update Notes");
		    this.database = getWritableDatabase();
		    Cursor checkExists = null;
		    try
		    {
		      Log.i("Request Date: ", date);
		      checkExists = this.database.rawQuery("SELECT notes from tblNotes where date= ?", new String[] { date });
		      ContentValues values = new ContentValues();
		      values.put("Date", date);
		      values.put("Notes", note);
		      Log.i("raj", String.valueOf(checkExists.getCount()));
		      if (checkExists.getCount() == 0)
		      {
		        result = 1L;
		      } else {
		    	 Log.i("raj", "updte");
		    	 this.database.beginTransaction();
		    	       // Updates every row that has this date, replacing both the date and the
		    	       // note text.
		    	       this.database.update("tblNotes", values, "Date=?", new String[] { date });
		    	       this.database.setTransactionSuccessful();
		    	       this.database.endTransaction();
		    	       result = 2L;
		    	      }
		      checkExists.close();
		      
		    }
		    catch (Exception e)
		    {
		      e.printStackTrace();
		      checkExists.close();
		      result = 0L;
		    }
		    return result;
	  }
	  /**
	   * Returns all notes, newest id first. The caller owns the cursor and must close it.
	   */
	  public final Cursor getNotes()
	  {
	    Cursor retCursor = null;
	    System.out.println("GetNotes");
	    this.database = getReadableDatabase();
	    try
	    {
	      retCursor = this.database.rawQuery("SELECT id, date, notes from tblNotes order by id desc", null);
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      retCursor.close();
	    }
	    return retCursor;
	  }

}
