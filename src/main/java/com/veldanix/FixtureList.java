/*
 * Lists fixtures in one of two modes, chosen by whether the "isHeading" extra is present. With it,
 * the load uses the club "id" and the heading text that FixtureHeadingList.fixturesHeading holds
 * at "pos". Without it, every fixture for "id" is loaded. Each onResume reloads on a worker thread
 * into the static fixtures, then sets an adapter or shows a no-data dialog. Tapping a row whose
 * showontab is "detail" opens Fixtures with that position; any other row opens WebLinkPage with
 * the fixture's title and link.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FixtureList extends Activity {
	ListView lst;
	/**
	 * Static so that Fixtures can look up the tapped fixture by its "pos" index.
	 */
	static ArrayList<fixtureBean> fixtures;
	ProgressDialog pd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		// Heading mode reads FixtureHeadingList.fixturesHeading later in getSponserList, so the
		// screen closes if that list is null.
		if (getIntent().hasExtra("isHeading") && FixtureHeadingList.fixturesHeading == null) { // the headings are gone with the app's process
			finish();
			return;
		}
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

				// The comparison ignores case; any other value, the empty string included, goes to
				// the web page branch.
				if (fixtures.get(arg2).getShowontab()
						.equalsIgnoreCase("detail")) {
					Intent i = new Intent(FixtureList.this, Fixtures.class);
					// Fixtures reads FixtureList.fixtures at this same index.
					i.putExtra("pos", arg2);
					i.putExtra("name", getIntent().getStringExtra("name"));
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				} else {
					Intent i = new Intent(FixtureList.this, WebLinkPage.class);
					i.putExtra("title", fixtures.get(arg2).getTitle());
					i.putExtra("url", fixtures.get(arg2).getLinkname());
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
		// pd is always set by onResume before any pause.
		pd.dismiss();
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				if (getIntent().hasExtra("isHeading")) {
					// For example, "pos" 2 passes the heading text of the third heading row
					// together with the club id.
					fixtures = KsopDAO.getFixtureList_V_1(getIntent()
							.getIntExtra("id", 0),
							FixtureHeadingList.fixturesHeading.get(getIntent()
									.getIntExtra("pos", 0)).getHeading());
				} else {
					fixtures = KsopDAO.getFixtureList(getIntent().getIntExtra(
							"id", 0));
				}
				runOnUiThread(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + fixtures.size());
						if (fixtures.size() == 0)
							Utils.showDialog(FixtureList.this,
									getString(R.string.no_data)).show();
						else
							lst.setAdapter(new FixtureAdapter(
									FixtureList.this, R.layout.list_item_image,
									fixtures));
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
			item = (ArrayList<fixtureBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.news_item, null);
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			TextView txtDate = (TextView) convertView
					.findViewById(R.id.txtDate);
			// df parses the stored match date as an English month abbreviation, day and year. dfn
			// rewrites it as weekday, day, full month name and year in the default locale, keeping
			// the double space before the year.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);
			SimpleDateFormat dfn = new SimpleDateFormat("EEE dd MMMMM  yyyy");
			if (item.get(position).getShowontab().equalsIgnoreCase("detail")) {
				txt.setText(item.get(position).getTeam1() + " v/s "
						+ item.get(position).getTeam2());
				try {
					txtDate.setText(dfn.format(df.parse(item.get(position)
							.getMatchdatetime())));
				} catch (ParseException e) {
					// An unparseable date is shown exactly as stored.
					e.printStackTrace();
					txtDate.setText(item.get(position).getMatchdatetime());
				}
			} else {
				// Link rows put the title in the date line and the team name in the main line.
				txtDate.setText(""
						+ item.get(position).getTitle());
				txt.setText(""
						+ item.get(position).getTeamname());
			}
			return convertView;
		}

	}

}
