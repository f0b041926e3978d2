/*
 * Lists club events. Each resume fetches events from KsopDAO on a worker thread into the static
 * event list. Back on the UI thread, the list is bound to the ListView through EventAdapter, or a
 * no-data dialog is shown. Each row shows the event name beside a calendar tile whose background
 * image is picked by the start month and whose text is the start day. Tapping a row opens either
 * an in-app web page or an event detail screen.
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

import com.beans.eventBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Event extends Activity {
	ProgressDialog pd;
	/**
	 * Shared by the worker thread, the adapter and the click handler; the click index arg2 is used
	 * directly against this list, and it matches the adapter's positions because the adapter is
	 * built on the same list.
	 */
	static ArrayList<eventBean> event;
	ListView lst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// Events whose showontab is "Weblink" in any case open their URL in WebLinkPage;
				// every other value goes to EventDetail with the row index, the heading and the
				// tabid extra passed on.
				if (event.get(arg2).getShowontab()
						.equalsIgnoreCase("Weblink")) {
					Intent i = new Intent(Event.this, WebLinkPage.class);
					i.putExtra("title", event.get(arg2).getName());
					i.putExtra("url", event.get(arg2).getUrl());
					startActivity(i);
				} else {
					Intent i = new Intent(Event.this, EventDetail.class);
					i.putExtra("pos", arg2);
					i.putExtra("name", getIntent().getStringExtra("name"));
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		getClubEvent();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	public void getClubEvent() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				event = KsopDAO.getClubEventList(0);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + event.size());
						if (event != null && event.size() > 0) {
							lst.setAdapter(new EventAdapter(Event.this,
									R.layout.list_item_image, event));
						} else {
							Utils.showDialog(Event.this,
									getString(R.string.no_data)).show();
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Maps a month number from 1 to 12 onto its date_N drawable; any other value falls through the
	 * default and is returned unchanged as the resource id.
	 */
	public int getBAckgroundate(int pos) {
		switch (pos) {
		case 1:
			pos = R.drawable.date_1;
			break;
		case 2:
			pos = R.drawable.date_2;
			break;
		case 3:
			pos = R.drawable.date_3;
			break;
		case 4:
			pos = R.drawable.date_4;
			break;
		case 5:
			pos = R.drawable.date_5;
			break;
		case 6:
			pos = R.drawable.date_6;
			break;
		case 7:
			pos = R.drawable.date_7;
			break;
		case 8:
			pos = R.drawable.date_8;
			break;
		case 9:
			pos = R.drawable.date_9;
			break;
		case 10:
			pos = R.drawable.date_10;
			break;
		case 11:
			pos = R.drawable.date_11;
			break;
		case 12:
			pos = R.drawable.date_12;
			break;
		default:
			break;
		}
		return pos;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}

	class EventAdapter extends ArrayAdapter<eventBean> {

		ArrayList<eventBean> item;

		public EventAdapter(Context context, int textViewResourceId,
				List<eventBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<eventBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.event_item,
						null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			txt.setText(item.get(position).getName() + "");
			TextView img = (TextView) convertView.findViewById(R.id.img);
			// Start strings are parsed as a three-letter US English month, a two-digit day and a
			// four-digit year; dfn and dfm then print the parsed value again as a two-digit month
			// and a two-digit day.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);
			SimpleDateFormat dfn = new SimpleDateFormat("MM");
			SimpleDateFormat dfm = new SimpleDateFormat("dd");
			try {
				// For a start whose month token is "Mar" and whose day is "05", dfn gives "03",
				// parseInt gives 3, and the tile gets date_3 with the text "\n05", which puts the
				// day on a second line.
				img.setBackgroundResource(getBAckgroundate(Integer
						.parseInt(dfn.format(df.parse(item.get(position)
								.getStart())))));
				img.setText("\n"
						+ dfm.format(df.parse(item.get(position).getStart())));
			} catch (ParseException e) {
				e.printStackTrace();
				// Both the background and the text are cleared because convertView may be a
				// recycled row that still shows another event's tile.
				img.setBackgroundResource(0);
				img.setText("");
			}

			return convertView;
		}

	}
}
