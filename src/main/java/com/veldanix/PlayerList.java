/*
 * Shows a searchable list of players fetched for the "id" passed in the launching intent. Each
 * onResume shows a progress dialog and starts a background thread that loads the list through
 * KsopDAO into the static playerList and copies it into temp. The UI thread then either binds the
 * list or shows a no-data dialog. Typing in the search field rebuilds playerList from temp.
 * Tapping a row opens PlayerDetails when its showontab value is "Detail", or WebLinkPage with its
 * link otherwise.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.playerBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PlayerList extends Activity {

	ListView lst;
	ProgressDialog pd;
	/**
	 * Static, so the loaded list outlives this instance; search refills this same list, so the
	 * "pos" sent to PlayerDetails indexes the list as last filtered.
	 */
	static ArrayList<playerBean> playerList;
	EditText search;
	/**
	 * Unfiltered copy of the last load, so clearing playerList during a search loses nothing.
	 */
	ArrayList<playerBean> temp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		temp = new ArrayList<playerBean>();
		
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		search = (EditText) findViewById(R.id.editSearch);
		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every keystroke and filters on the field's full current text.
				searchPlayer(search.getText().toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		lst = (ListView) findViewById(R.id.lst);
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position matches playerList because every adapter set on lst is built on that
				// list.
				if (playerList.get(position).getShowontab()
						.equalsIgnoreCase("Detail")) {
					Intent i = new Intent(PlayerList.this, PlayerDetails.class);
					i.putExtra("pos", position);
					i.putExtra("name", getIntent().getStringExtra("name"));
					i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
					startActivity(i);
				} else {
					Intent i = new Intent(PlayerList.this, WebLinkPage.class);
					i.putExtra("title", playerList.get(position).getPlayername());
					i.putExtra("url", playerList.get(position).getLinkname());
					startActivity(i);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to this screen, restoring the full list even if search text
		// remains.
		getSponserList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pd is always set here because onResume calls getSponserList before any pause.
		pd.dismiss();
	}

	public void getSponserList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the UI thread; a missing "id" extra reads as 0.
				playerList = KsopDAO.getPlayerList(getIntent().getIntExtra("id",
						0));
				temp.clear();
				temp.addAll(playerList);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Skips UI work if the activity is already closing.
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + playerList.size());
						// An empty result shows the no-data dialog instead of an adapter.
						if (playerList != null && playerList.size() > 0) {
							lst.setAdapter(new playerListAdapter(PlayerList.this,
									R.layout.list_item_image, playerList));
						} else {
							Utils.showDialog(PlayerList.this,
									getString(R.string.no_data)).show();
						}
					}
				});
			}
		}).start();

	}

	/**
	 * Case-insensitive substring match; for example, with "Ravi" and "Arun", typing "AV" keeps
	 * only "Ravi", and empty text keeps every player because any string contains "".
	 */
	public void searchPlayer(String serach) {
		playerList.clear();
		for (playerBean bean : temp) {
			if (bean.getPlayername().toLowerCase()
					.contains("" + serach.toLowerCase())) {
				playerList.add(bean);
				
				
			}
		}
		// A new adapter is set on each search rather than the old one being notified.
		lst.setAdapter(new playerListAdapter(PlayerList.this,
				R.layout.list_item_image, playerList));
	}

	class playerListAdapter extends ArrayAdapter<playerBean> {
		ImageLoader loader;
		ArrayList<playerBean> item;

		public playerListAdapter(Context context, int textViewResourceId,
				List<playerBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast holds for the callers here, which always pass the ArrayList playerList.
			item = (ArrayList<playerBean>) objects;
			loader = new ImageLoader();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are always inflated fresh; convertView is not reused
			View view = null;
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.player_item, null);
				LinearLayout lnSection = (LinearLayout) view
						.findViewById(R.id.section);
				// The section header is hidden on every row.
				lnSection.setVisibility(View.GONE);
				TextView txt = (TextView) view.findViewById(R.id.txt);
				txt.setText("" + item.get(position).getPlayername());
				final ImageView img = (ImageView) view.findViewById(R.id.img);
				if (item.get(position).getShowontab()
						.equalsIgnoreCase("Detail")) {
					// Images are requested only for "Detail" rows; a non-null return is shown at
					// once, otherwise the listener fires later.
					Bitmap bmp = loader.loadImage(item.get(position)
							.getPlayerimage(),
							new ImageLoader.ImageLoadedListener() {

								@Override
								public void imageLoaded(Bitmap imageBitmap) {
									if (imageBitmap != null) {
										// Redraws the rows so getView runs again and asks the
										// loader for the image once more.
										notifyDataSetChanged();
									}
								}

							});
					if (bmp != null) {
						img.setImageBitmap(bmp);
					}
				}

			}
			return view;
		}
	}

}
