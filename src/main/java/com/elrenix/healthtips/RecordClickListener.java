/*
 * Opens the next screen for a tapped category row. The row's id and name views are stored on
 * SubActivityc, and the id text picks the target: "107" opens Details, any other id opens
 * SubActivity with that id as its "key" extra. Before leaving, the id view of the tapped row is
 * hidden.
 */
package com.elrenix.healthtips;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class RecordClickListener
implements AdapterView.OnItemClickListener {

final QueryRecordsTask queryTask;

RecordClickListener(
     QueryRecordsTask task)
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

         queryTask.loadTask.activity.txtId = (TextView) view.findViewById(R.id.txtId);
         queryTask.loadTask.activity.txtName = (TextView) view.findViewById(R.id.txtName);

         // The id is compared as text, so it must equal "107" exactly.
         if(queryTask.loadTask.activity.txtId.getText().toString().equals("107"))
         {
             Intent i = new Intent(queryTask.loadTask.activity.getApplicationContext(), Details.class); 
             // Sending subcategory id to next activity
             i.putExtra("sub_catid", queryTask.loadTask.activity.txtId.getText().toString());
             i.putExtra("catname", queryTask.loadTask.activity.txtName.getText().toString());

             // GONE hides the id in the tapped row only; its text stays readable by later getText
             // calls.
             queryTask.loadTask.activity.txtId.setVisibility(View.GONE);
             queryTask.loadTask.activity.startActivity(i);
         }
         else
         {
             // Starting new intent
             Intent i = new Intent(queryTask.loadTask.activity.getApplicationContext(), SubActivity.class);
             Log.d("sub_catid sent from sub_c", queryTask.loadTask.activity.txtId.getText().toString());
             // Sending subcategory id to next activity
             MenuItem.listMode="NFav";
             // With listMode now "NFav", onRestart in SubActivity and SubActivityc will not reload
             // unless the mode changes again before the user returns; searchText takes the tapped
             // name.
             MenuItem.searchText=queryTask.loadTask.activity.txtName.getText().toString();
             i.putExtra("key", queryTask.loadTask.activity.txtId.getText().toString());
             i.putExtra("catname", queryTask.loadTask.activity.txtName.getText().toString());

             queryTask.loadTask.activity.txtId.setVisibility(View.GONE);
             queryTask.loadTask.activity.startActivity(i);
         }
     }
     catch(Exception e)
     {
         Log.e( "ERROR", e.toString() );
     }
 }
}
