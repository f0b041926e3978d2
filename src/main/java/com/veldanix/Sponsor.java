/*
 * Lists sponsors and opens a tapped one as a web page or as a detail screen. With a "type" extra
 * it fetches the sponsors of that type; without it, it fetches all of the club's sponsors. The
 * fetch runs once in onCreate on a worker thread, and the results go into the static field sponser
 * before the UI thread attaches the adapter. The detail intent carries only the row position
 * "pos", not the sponsor itself.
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

import com.beans.sponsorBeen;
import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Sponsor extends Activity {

	/**
	 * Static, so it outlives this activity instance; each fetch replaces it.
	 */
	static ArrayList<sponsorBeen> sponser;
	ListView lst;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		lst = (ListView) findViewById(R.id.lst);
		// Loaded once here, so unlike SponserType this list is not refetched when the user returns
		// to the screen.
		getSponserList();
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// A "Weblink" entry, ignoring case, opens its website directly; any other entry
				// opens SponserDetail.
				if (sponser.get(arg2).getShowontab()
						.equalsIgnoreCase("Weblink")) {
					Intent i = new Intent(Sponsor.this, WebLinkPage.class);
					i.putExtra("title", sponser.get(arg2).getTitle());
					i.putExtra("url", sponser.get(arg2).getWebsite());
					startActivity(i);
				} else {
					Intent i = new Intent(Sponsor.this, SponserDetail.class);
					// Only the index is sent, so what it points to depends on the contents of
					// sponser at the moment it is read.
					i.putExtra("pos", arg2);
					i.putExtra("name", getIntent().getStringExtra("name"));
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				}
			}
		});
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The "type" extra is present when the screen is opened from SponserType;
				// otherwise the club-wide list is loaded by parsing the stored club id.
				if (getIntent().hasExtra("type"))
					sponser = KsopDAO.getSponserList(getIntent().getStringExtra(
							"type"));
				else
					sponser = KsopDAO.getSponsersList_V_1(Integer
							.parseInt(userBean.getClubid()));
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Results that arrive after the activity has started finishing are
						// dropped, so its views are not touched.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + sponser.size());
						lst.setAdapter(new SponsorAdapter(Sponsor.this,
								R.layout.list_item_image, sponser));
					}
				});
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This screen has no onPause override, so the loading dialog is dismissed when the
		// activity is destroyed.
		pd.dismiss();
		Log.d("Log", "Destroy ");
	}

	// List Adapter
	class SponsorAdapter extends ArrayAdapter<sponsorBeen> {
		ArrayList<sponsorBeen> item;

		public SponsorAdapter(Context context, int textViewResourceId,
				List<sponsorBeen> objects) {
			super(context, textViewResourceId, objects);
			this.item = (ArrayList<sponsorBeen>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.list_item_image, null);
			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			// Every row shows the sponsor title, whatever its showontab value.
			txt.setText("" + item.get(position).getTitle());
			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			// setPadding takes pixels, so the title gets 10 px on each side.
			txt.setPadding(10, 10, 10, 10);
			img.setVisibility(View.GONE);

			return convertView;
		}

	}

}
