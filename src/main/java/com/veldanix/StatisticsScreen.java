/*
 * Shows one set of statistics, either as a link list or as a detail table, depending on the first
 * entry returned. With the "isHeading" extra it fetches by the "id" extra plus the heading text at
 * "pos" in StatisticsHeadingList's static list; otherwise it fetches by "id" alone. Every onResume
 * fetches on a worker thread into the static statics field. The UI thread then shows either the
 * scrollable table or the list and hides the other. Tapping a list row opens WebLinkPage with that
 * row's title and link.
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
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.beans.statisticsBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class StatisticsScreen extends Activity {

	/**
	 * Static results, replaced on each fetch and read by the click handler, the table builder and
	 * the adapter.
	 */
	static ArrayList<statisticsBean> statics;
	ListView list;
	ScrollView table;
	TableLayout tblDetail;

	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statics);
		if (getIntent().hasExtra("isHeading") && StatisticsHeadingList.statisticsHeading == null) { // the headings are gone with the app's process
			// Calling finish inside onCreate makes the system go straight to onDestroy, so
			// onResume and its fetch, which would index the missing headings, never run.
			finish();
			return;
		}
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		tblDetail = (TableLayout) findViewById(R.id.tblDetail);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));

		table = (ScrollView) findViewById(R.id.scrollTable);
		list = (ListView) findViewById(R.id.lstList);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// List rows open their linkname address under their title.
				Intent i = new Intent(StatisticsScreen.this, WebLinkPage.class);
				i.putExtra("title", statics.get(arg2).getTitle());
				i.putExtra("url", statics.get(arg2).getLinkname());
				startActivity(i);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		getladderData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	public void getladderData() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {

				// The heading path depends on StatisticsHeadingList.statisticsHeading still
				// holding the list the position was taken from; with pos 2, the third heading's
				// text is sent.
				if (getIntent().hasExtra("isHeading")) {
					statics = KsopDAO.getstatisticsList_V_1(getIntent()
							.getIntExtra("id", 0),
							StatisticsHeadingList.statisticsHeading.get(
									getIntent().getIntExtra("pos", 0))
									.getHeading());
				} else {
					statics = KsopDAO.getStaticsData(getIntent().getIntExtra(
							"id", 0));
				}
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();

						// With no data, only a dialog with a do-nothing button appears, and the
						// table and list keep their earlier visibility.
						if (statics.size() == 0) {
							Utils.showDialog(StatisticsScreen.this,
									getString(R.string.no_data),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface arg0,
												int arg1) {
										}
									}).show();
						} else if (statics.get(0).getShowontab()
								.equalsIgnoreCase("Detail")) {
							table.setVisibility(View.VISIBLE);
							list.setVisibility(View.GONE);
							addRowDeatil();
						} else {
							table.setVisibility(View.GONE);
							list.setVisibility(View.VISIBLE);
							list.setAdapter(new LadderAdapter(
									StatisticsScreen.this,
									R.layout.news_item, statics));
						}
						Log.d("Ladder", "List " + statics.size());
					}
				});
			}
		}).start();
	}

	public void addRowDeatil() {
		// Clearing first matters because this runs on every resume; without it the header and rows
		// would pile up again each time.
		tblDetail.removeAllViews();
		View view = getLayoutInflater().inflate(
				R.layout.statics_header_bar, null);
		tblDetail.addView(view);
		// Column 1 takes up any spare width, and every other column keeps its natural size.
		tblDetail.setColumnStretchable(1, true);

		for (statisticsBean type : statics) {
			view = getLayoutInflater().inflate(
					R.layout.staticstableheader, null);
			TextView player = (TextView) view.findViewById(R.id.txtTeamName);
			TextView achive = (TextView) view.findViewById(R.id.txtAchive);
			TextView opp = (TextView) view.findViewById(R.id.txtOpposite);
			TextView date = (TextView) view.findViewById(R.id.txtDate);
			TextView round = (TextView) view.findViewById(R.id.txtRound);

			player.setText("" + type.getPlayername());
			achive.setText("" + type.getAchievement());
			opp.setText("" + type.getOpposition());
			round.setText("" + type.getRound());

			// Each created date must already match the US-English "MMM dd yyyy" pattern; it is
			// parsed and reformatted with that same pattern, which normalizes the layout.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);

			try {
				date.setText(""
						+ df.format(df.parse(type.getCreatedate())));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			tblDetail.addView(view);
			tblDetail.setColumnStretchable(1, true);
		}
	}

	// List Adapter
	class LadderAdapter extends ArrayAdapter<statisticsBean> {
		ArrayList<statisticsBean> item;

		public LadderAdapter(Context context, int textViewResourceId,
				ArrayList<statisticsBean> statics) {
			super(context, textViewResourceId, statics);
			this.item = statics;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(R.layout.news_item,
						null);
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			// In list mode the title line holds the team name and the date slot holds the
			// statistic's title.
			txt.setText("" + item.get(position).getTeamname());
			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			txtDate.setText("" + item.get(position).getTitle());

			return convertView;
		}

	}

}
