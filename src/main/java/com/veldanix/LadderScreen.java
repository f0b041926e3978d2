/*
 * Loads ladder entries for the intent's "id" and "type" and shows them either as a table of team
 * results or as a list whose rows open a web link. The "isHeading" extra picks the KsopDAO call,
 * and the first entry's showontab value picks the view. Each onResume runs the fetch on a
 * background thread behind a progress dialog and renders on the UI thread. The static ladder list
 * is shared by the thread, the callback, addRowDeatil and the click listener's adapter.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.beans.ladderBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LadderScreen extends Activity{
	ProgressDialog pd;
	/**
	 * Static, so one list serves every instance, and each fetch replaces it.
	 */
	static ArrayList<ladderBean> ladder;
	TableLayout tblDetail; 
	ScrollView table;
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ladder);
		tblDetail = (TableLayout) findViewById(R.id.tblDetail);
		TextView txtHeading=(TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo=(ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt=(TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		table=(ScrollView) findViewById(R.id.scrollTable);
		list=(ListView) findViewById(R.id.lstList);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,
					int position, long id) {
				// The tapped entry's link name becomes the page address and its title the heading
				// in WebLinkPage.
				ladderBean b = (ladderBean) parent.getAdapter().getItem(position);
				Intent i=new Intent(LadderScreen.this,WebLinkPage.class);
				i.putExtra("title",b.getTitle());
				i.putExtra("url", b.getLinkname());
				startActivity(i);
			}
		});



	}



	@Override
	protected void onResume() {
		super.onResume();
		getladderData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This relies on onResume having created pd in getladderData before the activity pauses.
		pd.dismiss();
	}


	public void getladderData(){
		pd=ProgressDialog.show(this,"", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {							
			@Override
			public void run() {
				// Only the presence of the extra matters, not its value. LadderDivision sets it,
				// and callers without it get the sub-team call.
				if(getIntent().hasExtra("isHeading")){
					ladder=KsopDAO.getLadderData(getIntent().getIntExtra("id", 0),getIntent().getStringExtra("type"));
				}else{
					ladder=KsopDAO.GetLaddersListBySubTeamId_V_1(getIntent().getIntExtra("id", 0),getIntent().getStringExtra("type"));
				}
				runOnUiThread(new Runnable() {					
					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						// An empty result shows a no-data dialog whose button only closes it.
						// Table and list visibility stay as they were.
						if(ladder.size()==0){
							Utils.showDialog(LadderScreen.this,getString(R.string.no_data),new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}

							}).show();
						}else{
							// The first entry decides for the whole result: showontab "Detail" in
							// any letter case gives the table, and any other value gives the list.
							if(ladder.get(0).getShowontab().equalsIgnoreCase("Detail")){
								table.setVisibility(View.VISIBLE);
								list.setVisibility(View.GONE);
								addRowDeatil();
							}else{
								table.setVisibility(View.GONE);
								list.setVisibility(View.VISIBLE);
								list.setAdapter(new LadderAdapter(LadderScreen.this,R.layout.news_item,ladder));	
							}
						}
						Log.d("Ladder", "List "+ladder.size());
					}
				});
			}
		}).start();
	}

	/** method to fill the table with a header row and one row per ladder entry */
	public void addRowDeatil() {
		
		// The table is cleared first because this runs on every resume and would otherwise pile up
		// duplicate rows.
		tblDetail.removeAllViews();
		// header row
		View row = getLayoutInflater().inflate(R.layout.ladder_header_bar, null);
		TextView txtMiss = (TextView) row.findViewById(R.id.txtMiss);
		// The header's miscellaneous column caption comes from the first entry; with no entries
		// the header keeps its layout text.
		if(ladder.size() > 0){
			txtMiss.setText(""+ladder.get(0).getMiscellaneoustype().toString());
		}
		tblDetail.addView(row);
		// Column 1 takes up the remaining width of the table.
		tblDetail.setColumnStretchable(1, true);


		/** Create one row per ladder entry */
		Iterator<ladderBean> iterator =ladder.iterator();
		while(iterator.hasNext())
		{
			ladderBean entry = iterator.next();
			// Each entry gets a freshly inflated row. String concatenation turns numbers into text
			// and shows a null field as "null".
			row = getLayoutInflater().inflate(R.layout.ladder_table_hadder, null);
			TextView team = (TextView) row.findViewById(R.id.txtTeamName);
			TextView play = (TextView) row.findViewById(R.id.txtPlayed);
			TextView won = (TextView) row.findViewById(R.id.txtWon);
			TextView lost = (TextView) row.findViewById(R.id.txtLost);
			TextView point = (TextView) row.findViewById(R.id.txtPoint);
			TextView miss = (TextView) row.findViewById(R.id.txtMiss);	
			team.setText(""+entry.getTeam());
			play.setText(""+entry.getPlayed());
			won.setText(""+entry.getWon());
			lost.setText(""+entry.getLost());
			point.setText(""+entry.getTotalpoint());
			miss.setText(""+entry.getMiscellaneous());
			// Rows follow the list order, below the single header row.
			tblDetail.addView(row);

			tblDetail.setColumnStretchable(1, true);
		}
	}




	class LadderAdapter extends ArrayAdapter<ladderBean>{
		ArrayList<ladderBean> item;

		public LadderAdapter(Context context, int textViewResourceId,
				List<ladderBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast requires an ArrayList, and getView reads entries through this reference.
			item=(ArrayList<ladderBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=getLayoutInflater().inflate(R.layout.news_item, null);
			}
			TextView txt=(TextView) convertView.findViewById(R.id.txtTitle);
			// The team goes in the title field and the entry title in the date field of the news
			// row layout.
			txt.setText(""+item.get(position).getTeam());
			TextView txtDate=(TextView) convertView.findViewById(R.id.txtDate);
			txtDate.setText(""+item.get(position).getTitle());
			return convertView;
		}
	}
}
