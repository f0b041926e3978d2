/*
 * Lists results in one of two modes and routes each tap to a detail or web page. In heading mode,
 * when the "isHeading" extra is present, the lookup uses "id" and the heading at "pos" in
 * ResultHeadingList.resultHeading; otherwise it uses "id" alone. Each onResume refetches into the
 * static result list, which ResultDetail later indexes by position. A row whose showontab is
 * "detail" opens ResultDetail; any other row opens WebLinkPage with the row's title and link.
 * ResultAdapter uses the same flag to pick which fields each row shows.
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

import com.beans.resultBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ResultScren extends Activity {
	ListView list;
	ProgressDialog pd;
	/**
	 * Static and shared with ResultDetail, which reads it by the "pos" it is sent; each fetch
	 * replaces it.
	 */
	static ArrayList<resultBean> result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		// Plain mode, without "isHeading", needs no earlier list and always continues past this
		// check.
		if (getIntent().hasExtra("isHeading") && ResultHeadingList.resultHeading == null) { // the headings are gone with the app's process
			finish();
			return;
		}

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		list = (ListView) findViewById(R.id.lst);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The comparison ignores case, so "Detail" and "DETAIL" also open the detail page.
				if (result.get(arg2).getShowontab()
						.equalsIgnoreCase("detail")) {

					Intent i = new Intent(ResultScren.this, ResultDetail.class);
					// The position is also the index in result, because the adapter wraps that
					// list.
					i.putExtra("pos", arg2);
					i.putExtra("name", getIntent().getStringExtra("name"));
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				} else {
					Intent i = new Intent(ResultScren.this, WebLinkPage.class);
					// Concatenating with "" always passes a String extra.
					i.putExtra("title", "" + result.get(arg2).getTitle());
					i.putExtra("url", "" + result.get(arg2).getLinkname());
					startActivity(i);

				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on every resume rebuilds the list when the user returns from a detail or web
		// page.
		getladderData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	/**
	 * Shows a cancelable progress dialog, picks the lookup by the presence of "isHeading", and
	 * posts the handling of the result to the UI thread.
	 */
	public void getladderData() {
		pd = ProgressDialog.show(ResultScren.this, "",
				getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				if (getIntent().hasExtra("isHeading")) {
					// In heading mode the heading text at "pos" (0 when absent) in
					// ResultHeadingList.resultHeading goes to the lookup together with "id".
					result = KsopDAO.getResultList_V_1(
							getIntent().getIntExtra("id", 0),
							ResultHeadingList.resultHeading.get(getIntent()
									.getIntExtra("pos", 0)).getHeading());
				} else {
					result = KsopDAO.getResultData(getIntent().getIntExtra(
							"id", 0));
				}
				runOnUiThread(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						// On an empty result a no-data dialog appears whose button listener does
						// nothing, and the list keeps any adapter it had before.
						if (result.size() == 0) {
							Utils.showDialog(ResultScren.this,
									getString(R.string.no_data),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface arg0,
												int arg1) {
											 
										}
									}).show();
						}else{
							list.setAdapter(new ResultAdapter(ResultScren.this,
									R.layout.news_item, result));
						}
						// Logs the size after either branch.
						Log.d("Ladder", "List " + result.size());

					}
				});
			}
		}).start();
	}

	/**
	 * Formats each result as a news_item row, choosing the fields by the showontab value.
	 */
	class ResultAdapter extends ArrayAdapter<resultBean> {
		ArrayList<resultBean> item;

		public ResultAdapter(Context context, int textViewResourceId,
				List<resultBean> objects) {
			super(context, textViewResourceId, objects);
			item = (ArrayList<resultBean>) objects;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item,
						null);
			}
			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			TextView txtDate = (TextView) convertView
					.findViewById(R.id.txtDate);
			// Detail rows show the date and "team1 resulttype team2" as the title. Other rows put
			// their title in the date view and the team name in the title view.
			if (item.get(position).getShowontab().equalsIgnoreCase("detail")) {
				txtDate.setText(item.get(position).getResultdate());
				txt.setText(item.get(position).getTeam1()
						+ " "
						+ item.get(position).getResultype()
						+ " "
						+ item.get(position).getTeam2());
			} else {
				txtDate.setText(item.get(position).getTitle());
				txt.setText("" + item.get(position).getTeamname());

			}
			return convertView;
		}
	}
}
