/*
 * Closes the loading dialog on the UI thread and clears the field, so the next load creates a
 * fresh dialog.
 */
package com.elrenix.healthtips;

final class DismissDialogTask
implements Runnable
{
    final DataLoadTask loadTask;

    DismissDialogTask(
            DataLoadTask task)
    {
        loadTask = task;
    }

    @Override
    public final void run()
    {
        if(loadTask.activity.progressDialog.isShowing())
        {
            loadTask.activity.progressDialog.dismiss();
            loadTask.activity.progressDialog = null;
        }
    }
}
