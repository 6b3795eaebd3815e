/*
 * Runs off the UI thread: waits one second, then posts the record query and the dialog dismissal
 * to the activity's handler, which runs them in that order.
 */
package com.elrenix.healthtips;

final class DataLoadTask
implements Runnable
{
    final SubActivityc activity;

    DataLoadTask(
            SubActivityc subActivityc)
    {
        activity = subActivityc;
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
        activity.handler.post(new QueryRecordsTask(this));
        activity.handler.post(new DismissDialogTask(this));
    }
}
