/*
 * Lists the club messages for the signed-in user. The user id is read as text from the LOGIN
 * preferences, and on each resume the list is fetched from KsopDAO on a background thread. Back on
 * the UI thread it either reports no data or binds the list to FixtureAdapter. The list sits in a
 * static field that ClubMessageListDetail reads by the position passed when a row is tapped. Rows
 * show the message with HTML parsed and the date reformatted, or the raw date when it does not
 * parse.
 */
package com.veldanix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.notificationBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClubMessageList extends Activity {
	ListView lst;
	/**
	 * Static so ClubMessageListDetail can look up the tapped entry; every fetch replaces it, so a
	 * position always refers to the latest list.
	 */
	static ArrayList<notificationBean> clubmsglist;
	ProgressDialog pd;
	SharedPreferences spf;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		// The private "LOGIN" preferences supply the user id used by each fetch.
		spf = this.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
		
		TextView txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo=(ImageView)findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt=(TextView)findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		lst=(ListView)findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent i=new Intent(ClubMessageList.this, ClubMessageListDetail.class);
				// Only the position goes in the intent; the detail screen reads the message itself
				// from clubmsglist.
				i.putExtra("pos", arg2);
				i.putExtra("name", getIntent().getStringExtra("name"));
				startActivity(i);
			}
		});
		
	};
	protected void onResume() {
		super.onResume();
		getSponserList();  
	};	
	protected void onPause() {
		super.onPause();
		// Dismisses the dialog of the most recent fetch, since getSponserList replaces pd on every
		// resume.
		pd.dismiss();
	};
	public void getSponserList(){
		pd = ProgressDialog.show(this, "", ""+getString(R.string.loading));
		pd.setCancelable(true);
        new Thread(new Runnable() {          
            @Override
            public void run() {
            	// A missing userid falls back to "0" and is sent as 0; a stored value that is not
            	// an integer makes parseInt throw NumberFormatException on this worker thread.
            	clubmsglist=KsopDAO.GetClubMessageListWS(Integer.parseInt(spf.getString("userid", "0")));
                runOnUiThread(new Runnable() {
                    public void run() {
                        // When the activity is finishing, the result is dropped, so no dialog or
                        // adapter is attached to a closing screen.
                        if (isFinishing())
                            return;
                        pd.dismiss();
                        Log.d("List ", "size "+clubmsglist.size());
                        if(clubmsglist.size()==0){
                        	Utils.showDialog(ClubMessageList.this, getString(R.string.no_data)).show();
                        }else{
                        	lst.setAdapter(new FixtureAdapter(ClubMessageList.this, R.layout.list_item_image, clubmsglist));
                        }
                    }
                });
            }
        }).start();
    }
	class FixtureAdapter extends ArrayAdapter<notificationBean>{
		ArrayList<notificationBean> item;
		public FixtureAdapter(Context context, int textViewResourceId,List<notificationBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because getSponserList passes the ArrayList it got from the fetch.
			item=(ArrayList<notificationBean>) objects;
		}
		@SuppressLint("SimpleDateFormat")
		public View getView(int position, View convertView, ViewGroup parent) {			
			if(convertView==null){
				// news_item is inflated here whatever layout id was passed to the constructor;
				// recycled rows skip the inflate.
				convertView=getLayoutInflater().inflate(R.layout.news_item, null);
			}
			TextView txt=(TextView)convertView.findViewById(R.id.txtTitle);
			TextView txtDate=(TextView)convertView.findViewById(R.id.txtDate);
			// Parses the US-English "MMM dd yyyy" form and writes it as weekday, day, full month
			// name, two spaces, then the year, using the default locale.
			SimpleDateFormat df=new SimpleDateFormat("MMM dd yyyy", Locale.US);
			SimpleDateFormat dfn=new SimpleDateFormat("EEE dd MMMMM  yyyy");
			// Html.fromHtml removes the markup, and the "" concatenation keeps only the plain
			// text.
			txt.setText(""+Html.fromHtml(item.get(position).getMessage()));
			try {
				txtDate.setText(dfn.format(df.parse(item.get(position).getDate())));
			} catch (ParseException e) {				
				e.printStackTrace();
				// A date that does not fit the pattern is shown unchanged.
				txtDate.setText(item.get(position).getDate());
			}
			return convertView;
		}		
	}
}
