/*
 * Loads a tapped note row back into the notes editor. The row's note and date texts are copied
 * into the note input and the date button, the add button is hidden, and a toast points to the
 * 'Submit' button.
 */
package com.elrenix.healthtips;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

final class NotesItemClickListener implements AdapterView.OnItemClickListener {

final NotesQueryTask queryTask;

  NotesItemClickListener(
      NotesQueryTask task)
{
    queryTask = task;
}

  @Override
  public final void onItemClick(
          AdapterView parent, 
          View view, 
          int position, 
          long id)
  {
      try
      {
          // Put the selected note and its date back into the editor
          queryTask.loadTask.notesActivity.noteLabel = (TextView) view.findViewById(R.id.txtNotes);
          queryTask.loadTask.notesActivity.selectedDateLabel = (TextView) view.findViewById(R.id.txtNotesDate);
          queryTask.loadTask.notesActivity.noteText.setText(queryTask.loadTask.notesActivity.noteLabel.getText());
          // Only the button's text changes; notesActivity.calendar keeps whatever value it held
          // before.
          queryTask.loadTask.notesActivity.dateButton.setText(queryTask.loadTask.notesActivity.selectedDateLabel.getText());
          // INVISIBLE keeps the button's layout space, unlike GONE.
          queryTask.loadTask.notesActivity.addButton.setVisibility(View.INVISIBLE);
          Toast.makeText(queryTask.loadTask.notesActivity, 
        		  "Change note and click 'Submit' button to update notes!", 
        		  Toast.LENGTH_SHORT).show();
      }
      catch(Exception e)
      {
          Log.e( "ERROR", e.toString() );
      }
  }

}
