/*
 * Lists news for one subteam as seen by the logged-in user. The user id comes from the "LOGIN"
 * preferences and the subteam id from the "id" extra. On every resume, a background thread fetches
 * the list from KsopDAO.GetuserTeamNewsBySubTeamID while a progress dialog shows. The result then
 * fills the ListView through NewsAdapter, or an empty-list dialog appears. Tapping an item opens
 * WebLinkPage for "Weblink" items and NewsByUserDetail otherwise.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.newsBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewsByUser extends Activity {

	ListView lst;
	ProgressDialog pd;
	/**
	 * Static, so the list is held at class level and replaced on each fetch; the adapter wraps
	 * this same list object.
	 */
	static ArrayList<newsBean> userNews;
	/**
	 * Private "LOGIN" preferences holding the logged-in user's id as a string.
	 */
	SharedPreferences spf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);

		spf = getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(Utils.logoText + "");

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		lst = (ListView) findViewById(R.id.lst);

		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				newsBean b = (newsBean) arg0.getAdapter().getItem(arg2);

				// Title and url come from the tapped bean itself, so they always match the row the
				// user chose.
				if (b.getShowontab().equalsIgnoreCase("Weblink")) {
					Intent i = new Intent(NewsByUser.this, WebLinkPage.class);
					i.putExtra("title", b.getTitleNews());
					i.putExtra("url", b.getUrl());
					startActivity(i);
				} else {
					Intent i = new Intent(NewsByUser.this,
							NewsByUserDetail.class);
					// The detail screen gets only the row position and the incoming tabid.
					i.putExtra("pos", arg2);
					i.putExtra("tabid",
							getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				}

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The list is fetched again on each resume, so returning from a detail screen refreshes
		// it.
		getNewsList();

	}

	public void getNewsList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		// Cancelable lets back dismiss the spinner, but the fetch thread keeps running.
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {

				int i = 0;
				try {
					// A missing "id" extra gives 0, and any exception while reading it also falls
					// back to 0.
					i = getIntent().getIntExtra("id", 0);
					Log.d("News ID", "Id " + i);
				} catch (Exception e) {
					i = 0;
				}
				Log.d("News ID", "Id " + i);

				// userid is stored as a string and parsed to an int, with a missing key treated as
				// "0". The subteam id is read from the intent again here, not taken from i.
				userNews = KsopDAO.GetuserTeamNewsBySubTeamID(
						Integer.parseInt(spf.getString("userid", "0")),
						getIntent().getIntExtra("id", 0));

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If the activity is already finishing, the result is dropped without
						// touching the UI.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + userNews.size());
						if (userNews.size() > 0) {
							lst.setAdapter(new NewsAdapter(NewsByUser.this,
									R.layout.list_item_image, userNews));
						} else {
							Utils.showDialog(NewsByUser.this,
									"No News Available!",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									}).show();
						}

					}
				});

			}
		}).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismissing on pause keeps the dialog from outliving the activity's window.
		pd.dismiss();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}

	class NewsAdapter extends ArrayAdapter<newsBean> {

		ArrayList<newsBean> item;
		ImageLoader Loader;

		public NewsAdapter(Context context, int textViewResourceId,
				List<newsBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<newsBean>) objects;
			Loader = new ImageLoader();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, so title, date and icon visibility are all reset for the
			// current item.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item,
						null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			txt.setText(item.get(position).getTitleNews() + "");

			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			txtDate.setText(item.get(position).getArticledate());

			// Only "detail" items show a thumbnail; others hide the icon so a reused row does not
			// show a stale image.
			if (item.get(position).getShowontab()
					.equalsIgnoreCase("detail")) {

				ImageView imgImageView = (ImageView) convertView
						.findViewById(R.id.imgIcon);
				imgImageView.setVisibility(View.VISIBLE);

				// The bitmap returned right now is shown at once. Once the listener gets a
				// non-null image, notifyDataSetChanged redraws the rows, and getView runs
				// loadImage again for them.
				Bitmap bmp = Loader.loadImage(item.get(position)
						.getThumbIamge(),
						new ImageLoader.ImageLoadedListener() {

							@Override
							public void imageLoaded(Bitmap imageBitmap) {

								if (imageBitmap != null) {
									notifyDataSetChanged();
								}

							}
						});
				imgImageView.setImageBitmap(bmp);
			} else {
				convertView.findViewById(R.id.imgIcon).setVisibility(View.GONE);
			}

			return convertView;
		}
	}
}
