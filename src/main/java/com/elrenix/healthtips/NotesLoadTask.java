/*
 * Background step of the notes screen: after a one-second pause it posts the notes query, then the
 * dialog dismissal, to the activity's handler.
 */
package com.elrenix.healthtips;

final class NotesLoadTask
 implements Runnable
 {
final ActivityNotes notesActivity;

NotesLoadTask(
      ActivityNotes activity)
{
 notesActivity = activity;
}

@Override
public final void run()
{
 try
 {
     Thread.sleep(1000L);
 }
 catch(InterruptedException e)
 {
     e.printStackTrace();
 }
 notesActivity.handler.post(new NotesQueryTask(this));
 notesActivity.handler.post(new DismissNotesDialogTask(this));
}
}
