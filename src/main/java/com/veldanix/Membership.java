/*
 * Lists membership names fetched through KsopDAO.getMemebershipList(0) and opens MembershipDetail
 * for the tapped row. Each onResume runs the fetch on a background thread behind a progress dialog
 * and sets the adapter on the UI thread. The result goes into the static membership field,
 * replacing it on every resume. The click handler passes only the row position and the "tabid"
 * extra on.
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

import com.beans.membershipBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Membership extends Activity {
	ProgressDialog pd;
	/**
	 * Static, so the latest list is held at class level and replaced on each fetch.
	 */
	static ArrayList<membershipBean> membership;
	ListView lst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		ImageView logo=(ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtHeading=(TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		lst=(ListView) findViewById(R.id.lst);
		TextView txtLogoTxt=(TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				Intent i=new Intent(Membership.this,MembershipDetail.class);
				// Only the position and tab id are passed, not the entry itself.
				i.putExtra("pos",pos);
				// getInt gives 0 when the extras have no "tabid" key.
				i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
				startActivity(i);
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Fetching on resume refreshes the list each time the user comes back from the detail
		// screen.
		getSponserList();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// This relies on onResume having created pd in getSponserList before the activity pauses.
		pd.dismiss();
	}


	public void getSponserList(){
		pd=ProgressDialog.show(this,"", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {				
			@Override
			public void run() {
				// The argument is always 0, whatever the intent carries.
				membership=KsopDAO.getMemebershipList(0);
				runOnUiThread(new Runnable() {					
					@Override
					public void run() {
						// Skips dialog and list updates when the activity is closing while the
						// fetch is still running.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " +membership.size());
						lst.setAdapter(new MembershipAdapter(Membership.this,R.layout.list_item_image,membership));
					}
				});
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log","Destroy ");
	}


	class MembershipAdapter extends ArrayAdapter<membershipBean>{
		ArrayList<membershipBean> item;

		public MembershipAdapter(Context context, int textViewResourceId,
				List<membershipBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast requires an ArrayList, and getView reads names through this reference.
			item=(ArrayList<membershipBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				convertView=getLayoutInflater().inflate(R.layout.list_item_image, null);
			}		
			TextView txt=(TextView) convertView.findViewById(R.id.txt);
			txt.setText(""+item.get(position).getName());
			ImageView img=(ImageView) convertView.findViewById(R.id.img);
			// Padding of 10 px on each side is applied on every bind because the icon is hidden
			// and each row shows the name only.
			txt.setPadding(10, 10, 10, 10);
			img.setVisibility(View.GONE);
			return convertView;
		}


	}
}
