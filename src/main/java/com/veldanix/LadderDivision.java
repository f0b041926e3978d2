/*
 * Lists the divisions for the item whose "id" and "name" extras launched this screen, and opens
 * LadderScreen for the tapped division. Every onResume fetches the names on a background thread
 * through KsopDAO.getDivisionList while a progress dialog shows. The adapter is then set on the UI
 * thread. The sponserType list is shared by the fetch thread, the UI callback and the click
 * listener, which uses the tapped position as an index into it.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LadderDivision extends Activity {
	ProgressDialog pd;
	/**
	 * Division names from the latest fetch, replaced on each resume; list positions match indexes
	 * here.
	 */
	ArrayList<String> sponserType;
	ListView lst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		ImageView logo=(ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt=(TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		TextView txtHeading=(TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(""+getIntent().getStringExtra("name"));
		lst=(ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				Intent i=new Intent(LadderDivision.this,LadderScreen.class);
				// LadderScreen checks only that "isHeading" is present, and its presence makes it
				// load through getLadderData instead of the sub-team call.
				i.putExtra("isHeading", "true");
				i.putExtra("type", sponserType.get(pos).toString());
				i.putExtra("name", getIntent().getStringExtra("name"));
				// The same id is forwarded, with 0 when the extra is absent.
				i.putExtra("id",getIntent().getIntExtra("id", 0));
				startActivity(i);
			}
		});
	}
	
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate refreshes the list each time the user comes back
		// from LadderScreen.
		getSponserList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This relies on onResume having created pd through getSponserList before the activity
		// pauses.
		pd.dismiss();
	}


	public void getSponserList(){
		// The dialog is cancellable, but cancelling it does not stop the thread, which still sets
		// the adapter when it finishes.
		pd=ProgressDialog.show(this,"", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {				
			@Override
			public void run() {
				sponserType=KsopDAO.getDivisionList(getIntent().getIntExtra("id", 0));
				runOnUiThread(new Runnable() {					
					@Override
					public void run() {
						// Skips dialog and list updates when the activity is closing while the
						// fetch is still running.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " +sponserType.size());
						lst.setAdapter(new SponserTypeAdapter(LadderDivision.this,R.layout.list_item_image,sponserType));
					}
				});
			}
		}).start();
	}


	class SponserTypeAdapter extends ArrayAdapter<String>{
		ArrayList<String> item;

		public SponserTypeAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
			// The cast requires the caller to pass an ArrayList, and getView reads rows through
			// this reference.
			item=(ArrayList<String>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				// Inflates only when there is no recycled row; a reused row just has its text
				// reset below.
				convertView=getLayoutInflater().inflate(R.layout.list_item_image, null);
			}		
			TextView txt=(TextView) convertView.findViewById(R.id.txt);
			txt.setText(""+item.get(position).toString());

			// Division rows show text only, so the icon in the shared row layout is hidden.
			convertView.findViewById(R.id.img).setVisibility(View.GONE);
			return convertView;
		}
	}
}
