/*
 * Lists a team's videos and reloads them each time the screen resumes. The load shows a progress
 * dialog, then a worker thread fetches the videos for the "id" int extra into the static images
 * list. On the UI thread the list is bound through NewsAdapter, or, if empty, a no-data dialog is
 * shown whose button closes the screen. Tapping a row whose showontab is "weblink" (any case)
 * opens WebLinkPage with that row's title and path. Any other row opens VideoPlayer_Activity and
 * passes only the tapped position into images.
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
import android.widget.TextView;

import com.beans.imageBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeamVideo extends Activity {

	/**
	 * Static and replaced on every load; the positions handed to the player index into this list.
	 */
	static ArrayList<imageBean> images;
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
				// Tapped positions map to images entries because the adapter is built over this
				// same list.
				if (images.get(arg2).getShowontab().equalsIgnoreCase("weblink")) {
					Intent i = new Intent(TeamVideo.this, WebLinkPage.class);
					i.putExtra("title", images.get(arg2).getTitle());
					// For weblink rows the image path field carries the URL that is passed on.
					i.putExtra("url", images.get(arg2).getImagePath());
					startActivity(i);
				} else {
					Intent i = new Intent(TeamVideo.this, VideoPlayer_Activity.class);
					i.putExtra("pos", arg2);
					startActivity(i);
				}

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here refreshes the list whenever the screen comes back to the front. It also
		// assigns pd before onPause can dismiss it.
		getImagesList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	public void getImagesList() {

		pd = ProgressDialog.show(TeamVideo.this, "", getString(R.string.loading));
		pd.setCancelable(true);

		Thread m = new Thread(new Runnable() {
			public void run() {

				// Written on the worker thread; the UI callback posted below reads it only after
				// this assignment.
				images = KsopDAO.getTeamVideos(getIntent().getIntExtra("id", 0));

			
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							Log.d("List ", "size " + images.size());
							if (images.size() > 0) {
								lst.setAdapter(new NewsAdapter(TeamVideo.this, R.layout.list_item_image, images));
							} else {
								Utils.showDialog(TeamVideo.this, "" + getString(R.string.no_data), new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										// With no videos there is nothing to show, so confirming
										// the dialog closes the screen.
										finish();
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

	class NewsAdapter extends ArrayAdapter<imageBean> {
		ArrayList<imageBean> item;
		ImageLoader Loader;

		public NewsAdapter(Context context, int textViewResourceId, List<imageBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds because the only caller passes the ArrayList images.
			this.item = (ArrayList<imageBean>) objects;
			Loader = new ImageLoader();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A new row is inflated only when no recycled view is offered; a reused row has
				// every field below overwritten.
				convertView = getLayoutInflater().inflate(R.layout.news_item, null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			// The description goes in the title slot and the title in the date slot. The "" prefix
			// turns a null value into the text "null" rather than throwing.
			txt.setText("" + item.get(position).getDescription());
			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			txtDate.setText("" + item.get(position).getTitle());

			ImageView imgImageView = (ImageView) convertView.findViewById(R.id.imgIcon);
			// The icon is hidden, so the video background set on the next line is not visible
			// while it stays GONE.
			imgImageView.setVisibility(View.GONE);
			imgImageView.setBackgroundResource(R.drawable.videos_normal);

			return convertView;
		}
	}
}
