/*
 * Lists fixture headings for the club id in the "id" extra. Each onResume shows a cancelable
 * progress dialog and loads headings on a worker thread into the static fixturesHeading. Then, on
 * the UI thread, it shows either a no-data dialog or an adapter over that list. Tapping a row
 * opens FixtureList in heading mode with the row position, and FixtureList reads the heading text
 * back out of fixturesHeading by that position.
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

import com.beans.fixtureBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FixtureHeadingList extends Activity {
	ListView lst;
	/**
	 * Static so that FixtureList can read the chosen heading by index; it stays null until the
	 * first load finishes.
	 */
	static ArrayList<fixtureBean> fixturesHeading;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		// Club Logo
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent i = new Intent(FixtureHeadingList.this, FixtureList.class);
				// The value does not matter, because FixtureList only checks
				// hasExtra("isHeading").
				i.putExtra("isHeading", "true");
				i.putExtra("name", getIntent().getStringExtra("name"));
				i.putExtra("title", getIntent().getStringExtra("name"));
				i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
				// The row position indexes fixturesHeading directly, because the adapter wraps
				// that same list.
				i.putExtra("pos", arg2);
				// "id" is forwarded only if this screen received one; otherwise FixtureList falls
				// back to its default of 0.
				if (getIntent().hasExtra("id")) {
					i.putExtra("id", getIntent().getExtras().getInt("id"));
				}

				startActivity(i);

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so the list is fetched again after returning from FixtureList.
		getSponserList();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume always assigns pd before the activity can pause, so it is set here.
		pd.dismiss();
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {

				// A missing "id" extra becomes 0.
				fixturesHeading = KsopDAO.getFixtureType_V_2(getIntent()
						.getIntExtra("id", 0));

				runOnUiThread(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + fixturesHeading.size());
						// size() is called on the DAO result directly, so this relies on
						// getFixtureType_V_2 returning a list, which is empty when nothing is
						// found.
						if (fixturesHeading.size() == 0)
							Utils.showDialog(FixtureHeadingList.this,
									getString(R.string.no_data)).show();
						else
							lst.setAdapter(new FixtureAdapter(
									FixtureHeadingList.this,
									R.layout.list_item_image, fixturesHeading));
					}
				});
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}

	class FixtureAdapter extends ArrayAdapter<fixtureBean> {

		ArrayList<fixtureBean> item;

		public FixtureAdapter(Context context, int textViewResourceId,
				List<fixtureBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds for the single caller, which passes fixturesHeading.
			item = (ArrayList<fixtureBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused; rows are inflated from news_item, not from the layout
			// passed to the constructor.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.news_item, null);
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			TextView txtDate = (TextView) convertView
					.findViewById(R.id.txtDate);
			// Heading rows show a single line, so the date view is hidden.
			txtDate.setVisibility(View.GONE);
			txt.setText(item.get(position).getHeading());
			return convertView;
		}

	}

}
