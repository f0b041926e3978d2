/*
 * Lists training sessions for the "id" int extra and reloads them behind a progress dialog on each
 * resume. The worker thread fetches into a local list. Only on the UI thread, and only when that
 * list is non-empty, is the static training list replaced and bound through FixtureAdapter, so the
 * rows shown and the list other screens index stay the same. Rows whose showontab is "detail" open
 * TrainingDetail with their position and the "tabid" extra, and TrainingDetail reads the same
 * static list. Other rows open WebLinkPage with the row's link. Detail rows show a reformatted
 * date; other rows show team name and title.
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

import com.beans.trainingBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TrainingScreen extends Activity {

	/**
	 * Shared with TrainingDetail, which reads one entry by position; it stays null until a
	 * non-empty load completes.
	 */
	static ArrayList<trainingBean> training;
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
				// Indexed by the tapped position, which is valid because the adapter was built
				// over this same list.
				if (training.get(arg2).getShowontab().equalsIgnoreCase("detail")) {
					Intent i = new Intent(TrainingScreen.this, TrainingDetail.class);
					i.putExtra("pos", arg2);
					// Forwarded so the detail screen can fetch the related link for the same tab.
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				} else {
					Intent i = new Intent(TrainingScreen.this, WebLinkPage.class);
					i.putExtra("title", training.get(arg2).getTitle());
					i.putExtra("url", training.get(arg2).getLinkname());
					startActivity(i);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		getSponserList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pd is assigned in onResume, which always runs before onPause.
		pd.dismiss();
	}

	public void getSponserList() {

		pd = ProgressDialog.show(TrainingScreen.this, "", getString(R.string.loading));
		pd.setCancelable(true);

		Thread m = new Thread(new Runnable() {
			public void run() {

				// Kept local so an empty result leaves both the shown list and the static copy
				// untouched.
				final ArrayList<trainingBean> list = KsopDAO.getTrainingList(getIntent().getIntExtra("id", 0));

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + list.size());
						if (list.size() == 0) {
							// In the empty case the previous adapter, if any, keeps showing the
							// earlier rows.
							Utils.showDialog(TrainingScreen.this, getString(R.string.no_data)).show();
						} else {
							training = list; // replaced here, with the rows it shows
							lst.setAdapter(new FixtureAdapter(TrainingScreen.this, R.layout.list_item_image, training));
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

	class FixtureAdapter extends ArrayAdapter<trainingBean> {
		ArrayList<trainingBean> item;

		public FixtureAdapter(Context context, int textViewResourceId, ArrayList<trainingBean> training) {
			super(context, textViewResourceId, training);
			this.item = training;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item, null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);

			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);

			// Parses the stored text as short English month, two-digit day and year. dfn then
			// writes weekday, day, full month name and year, with two spaces before the year, in
			// the default locale.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);
			SimpleDateFormat dfn = new SimpleDateFormat("EEE dd MMMMM  yyyy");

			if (item.get(position).getShowontab().equalsIgnoreCase("detail")) {
				txt.setText("" + item.get(position).getTitle());

				try {
					txtDate.setText(dfn.format(df.parse(item.get(position).getTrainingdatetime())));
				} catch (ParseException e) {
					// When the text does not match the input pattern, the raw stored value is
					// shown instead.
					e.printStackTrace();
					txtDate.setText(item.get(position).getTrainingdatetime());
				}
			} else {
				// Non-detail rows show the team name as the heading and the training title in the
				// date slot.
				txt.setText(""+item.get(position).getTeamname());
				txtDate.setText("" + item.get(position).getTitle());
			}

			return convertView;
		}
	}
}
