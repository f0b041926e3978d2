/*
 * Lists the current club's sponsor types and sends a tap either to a web page or to the sponsors
 * of that type. Each onResume fetches the list again on a worker thread through KsopDAO, then
 * posts back to the UI thread to attach the adapter. The loading dialog shown when the fetch
 * starts is dismissed there or in onPause. The screen title comes from the "name" extra, which is
 * passed on with "tabid" to the Sponsor screen.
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

public class SponserType extends Activity {

	ArrayList<sponsorBeen> sponserType;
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
		txtHeading.setText("" + getIntent().getStringExtra("name"));
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// An entry whose showontab equals "Weblink", ignoring case, opens WebLinkPage with
				// its title and website; every other entry opens Sponsor filtered by its
				// sponsertype.
				if (sponserType.get(arg2).getShowontab()
						.equalsIgnoreCase("Weblink")) {
					Intent i = new Intent(SponserType.this, WebLinkPage.class);
					i.putExtra("title", sponserType.get(arg2).getTitle());
					i.putExtra("url", sponserType.get(arg2).getWebsite());
					startActivity(i);
				} else {
					Intent i = new Intent(SponserType.this, Sponsor.class);
					i.putExtra("type", sponserType.get(arg2).getSponsertype());
					// The heading and tab id received by this screen are forwarded unchanged, so
					// the next screen shows the same title.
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
		// Fetching here instead of in onCreate reloads the list each time the user comes back from
		// a Weblink or Sponsor screen.
		getSponserList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismissing here keeps the dialog from staying attached while the activity is in the
		// background.
		pd.dismiss();
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The club id is held as a string and parsed to an int; a non-numeric value throws
				// NumberFormatException on this worker thread.
				sponserType = KsopDAO.getSponserTypeList(Integer
						.parseInt(userBean.getClubid()));
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Results that arrive after the activity has started finishing are
						// dropped, because its views are being torn down.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + sponserType.size());
						lst.setAdapter(new SponserTypeAdapter(SponserType.this,
								R.layout.list_item_image, sponserType));
					}
				});
			}
		}).start();
	}

	// List Adapter
	class SponserTypeAdapter extends ArrayAdapter<sponsorBeen> {
		/**
		 * The same list object given to the superclass, cast to ArrayList so rows can be read by
		 * position.
		 */
		ArrayList<sponsorBeen> item;

		public SponserTypeAdapter(Context context, int textViewResourceId,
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

			// The label follows the click routing: Weblink entries show their title, and all
			// others show their sponsor type name.
			if (item.get(position).getShowontab()
					.equalsIgnoreCase("Weblink")) {
				txt.setText("" + item.get(position).getTitle());
			} else {
				txt.setText("" + item.get(position).getSponsertype());
			}
			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			// The shared row layout has an image slot, hidden here because these rows are text
			// only.
			img.setVisibility(View.GONE);
			return convertView;
		}

	}

}
