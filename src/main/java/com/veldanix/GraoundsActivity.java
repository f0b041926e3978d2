/*
 * Lists grounds loaded on a background thread each time the screen resumes, with a loading dialog
 * shown until the load returns. The loaded list is kept in a static field that GroundsDetail reads
 * by row position. A row whose showontab is "detail" opens GroundsDetail with that position and
 * the incoming tabid. Any other row opens WebLinkPage with the row's title and link.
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

import com.beans.groundsBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GraoundsActivity extends Activity {
	ListView lst;
	/**
	 * Static so GroundsDetail can index the same list with the "pos" extra it receives; every
	 * resume replaces it with a fresh load.
	 */
	static ArrayList<groundsBean> graounds;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);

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
				// arg2 is the row position, and it equals the list index because the adapter is
				// built directly from graounds. The match ignores case, so "Detail" also opens the
				// detail screen.
				if (graounds.get(arg2).getShowontab()
						.equalsIgnoreCase("detail")) {
					Intent i = new Intent(GraoundsActivity.this,
							GroundsDetail.class);
					i.putExtra("pos", arg2);
					// tabid is passed through from this screen's own intent so GroundsDetail can
					// use it for its related-link lookup.
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				} else {
					Intent i = new Intent(GraoundsActivity.this,
							WebLinkPage.class);
					i.putExtra("title", graounds.get(arg2).getTitle());
					i.putExtra("url", graounds.get(arg2).getLinkname());
					startActivity(i);
				}
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Because loading runs in onResume, returning from a detail or web page loads the list
		// again and shows the dialog again.
		getSponserList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				// The network-bound load runs off the UI thread, and the static field is assigned
				// before the UI update is posted.
				graounds = KsopDAO.getGroundListt(0);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If the activity is closing by the time the load returns, the dialog and
						// list views are left untouched.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + (graounds == null ? 0 : graounds.size()));
						if (graounds != null && graounds.size() > 0) {
							lst.setAdapter(new GroundsAdapter(
									GraoundsActivity.this,
									R.layout.list_item_image, graounds));
						} else {
							Utils.showDialog(GraoundsActivity.this,
									getString(R.string.no_data)).show();
						}
					}
				});
			}
		}).start();
	}

	class GroundsAdapter extends ArrayAdapter<groundsBean> {
		ArrayList<groundsBean> item;

		public GroundsAdapter(Context context, int textViewResourceId,
				List<groundsBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast relies on the caller passing an ArrayList, which graounds is.
			item = (ArrayList<groundsBean>) objects;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.list_item_image, null);
			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			// Row labels follow the same "detail" test as the click handler: opposition club name
			// for detail rows, title otherwise.
			if (item.get(position).getShowontab().equalsIgnoreCase("detail"))
				txt.setText(item.get(position).getOppositionclubname() + "");
			else
				txt.setText(item.get(position).getTitle() + "");
			txt.setPadding(10, 10, 10, 10);
			// The shared row layout has an image, which is hidden here because this list is text
			// only.
			convertView.findViewById(R.id.img).setVisibility(View.GONE);
			return convertView;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}
}
