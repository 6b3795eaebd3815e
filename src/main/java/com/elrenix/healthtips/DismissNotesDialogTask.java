/*
 * Closes the notes loading dialog if it is showing and nulls the field, so the next load builds a
 * new one.
 */
package com.elrenix.healthtips;

final class DismissNotesDialogTask
implements Runnable
 {
final NotesLoadTask loadTask;

DismissNotesDialogTask(
      NotesLoadTask task)
{
 
 loadTask = task;
}

@Override
public final void run()
{
 if(loadTask.notesActivity.loadingDialog.isShowing())
 {
	 loadTask.notesActivity.loadingDialog.dismiss();
	 loadTask.notesActivity.loadingDialog = null;
 }
}
}
