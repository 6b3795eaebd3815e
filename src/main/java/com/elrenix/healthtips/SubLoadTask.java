/*
 * Waits one second, then posts SubListLoader with the search text and then SubDismissTask to the
 * activity's handler, so the list fills before the progress dialog closes.
 */
package com.elrenix.healthtips;

final class SubLoadTask implements Runnable {

	private final String searchText;
	final SubActivity activity;

	SubLoadTask(SubActivity activity,String searchText){
		this.activity=activity;
		this.searchText = searchText;
		
		
	}
	@Override
	public final void run()
	{
		try{
			Thread.sleep(1000L);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
			activity.handler.post(new SubListLoader(this, this.searchText));
	
		
			activity.handler.post(new SubDismissTask(this));
	}
}
