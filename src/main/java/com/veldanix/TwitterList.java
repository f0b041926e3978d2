/*
 * Shows a tweet feed and reloads it on every resume. Each load shows a progress dialog and fetches
 * the feed on a worker thread. The result is then either bound through TwitterAdapter, or, if
 * empty, a no-data dialog is shown whose button only closes the dialog and leaves the screen open.
 * Tapping a row opens WebLinkPage with the fixed title "twt" and the tapped item's link. Each row
 * shows the item's title, datetime and a description rendered from HTML.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.beans.twitterBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TwitterList extends Activity {

	/**
	 * Replaced by each load on the worker thread and read by the UI callback after assignment.
	 */
	ArrayList<twitterBean> twitter;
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
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

				// The item comes from the adapter rather than the field, so the link matches the
				// row actually displayed.
				twitterBean b = (twitterBean) arg0.getAdapter().getItem(arg2);
				
				Intent intent = new Intent(TwitterList.this,WebLinkPage.class);
				intent.putExtra("title","twt");
				intent.putExtra("url",b.getLinkname());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading here refreshes the feed on each return to the screen and assigns pd before
		// onPause dismisses it.
		getTwitterList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	public void getTwitterList() {

		pd = ProgressDialog.show(TwitterList.this, "", getString(R.string.loading));
		pd.setCancelable(true);

		Thread m = new Thread(new Runnable() {
			public void run() {

				// The feed request takes no parameter from the intent, unlike the other list
				// screens.
				twitter = KsopDAO.GettweetRSSfeed();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + twitter.size());
						if (twitter.size() > 0) {
							lst.setAdapter(new TwitterAdapter(TwitterList.this, R.layout.list_item_image, twitter));
						} else {
							Utils.showDialog(TwitterList.this, "No Data Available!", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							}).show();
						}

					}
				});
			}
		});
		m.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}

	class TwitterAdapter extends ArrayAdapter<twitterBean> {
		ArrayList<twitterBean> item;

		public TwitterAdapter(Context context, int textViewResourceId, List<twitterBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because the only caller passes the ArrayList twitter.
			this.item = (ArrayList<twitterBean>) objects;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Inflated only when no recycled row is offered; each field below is overwritten
				// on reuse.
				convertView = getLayoutInflater().inflate(R.layout.twitter_row, null);
			}
			TextView txt_sender = (TextView) convertView.findViewById(R.id.txt_sender);

			TextView txt_datetime = (TextView) convertView.findViewById(R.id.txt_datetime);

			TextView txt_desc = (TextView) convertView.findViewById(R.id.txt_desc);
			txt_sender.setText("" + item.get(position).getTitle());
			txt_datetime.setText(item.get(position).getDatetime());
			// Html.fromHtml renders tags and entities in the description as styled text instead of
			// raw markup.
			txt_desc.setText(Html.fromHtml(item.get(position).getDesc()));

			return convertView;
		}
	}
}
