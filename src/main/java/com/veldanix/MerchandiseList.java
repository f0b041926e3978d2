/*
 * Lists merchandise items fetched on a background thread each time the screen resumes. The fetched
 * list is stored in a static field that the Merchandise detail screen reads by row position. A
 * non-empty result is bound to an adapter that shows price, name and a lazily loaded product
 * image. An empty result shows a no-data dialog instead. Tapping a row opens the detail screen
 * with the row position and the "tabid" extra this screen was started with.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.beans.merchandiseBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseList extends Activity {

	ListView lst;
	ProgressDialog pd;
	/**
	 * Shared with Merchandise, which indexes it by the clicked row position. Each fetch replaces
	 * it, so the detail screen reads the most recently loaded list.
	 */
	static ArrayList<merchandiseBean> merchandise;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		
		lst = (ListView) findViewById(R.id.lst);
		
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long rowId) {
				Intent i= new Intent(MerchandiseList.this, Merchandise.class);
				// The row position equals the index in merchandise because the adapter is built
				// from that same list.
				i.putExtra("pos", position);
				i.putExtra("tabid", getIntent().getExtras().getInt("tabid"));
				startActivity(i);
				
			}
		});
		

	}// onCreate

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate reloads the list, with a fresh progress dialog,
		// every time the user comes back from the detail screen.
		getMerchandiseList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume always runs before onPause and creates pd, so pd is set by the time this runs.
		pd.dismiss();
	}

	public void getMerchandiseList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				merchandise = KsopDAO.getMechandaiseList();
				
				runOnUiThread(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						Log.d("List ", "size " + merchandise.size());
						// An empty list skips the adapter and shows the no-data dialog, whose
						// listener body is empty, so pressing its button starts no further action.
						if (merchandise.size() > 0) {

							lst.setAdapter(new MerchandiseAdapter(
									MerchandiseList.this, R.layout.list_item_image,
									merchandise));

						} else {
							Utils.showDialog(
									MerchandiseList.this,
									"" + getString(R.string.no_data),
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
	protected void onDestroy() {
		super.onDestroy();
		Log.d("Log", "Destroy ");
	}
	
	
	class MerchandiseAdapter extends ArrayAdapter<merchandiseBean> {

		ArrayList<merchandiseBean> item;

		ImageLoader Loader;

		public MerchandiseAdapter(Context context, int textViewResourceId,
				List<merchandiseBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast only succeeds when the caller passes an ArrayList. Any other List
			// implementation throws a ClassCastException here.
			item = (ArrayList<merchandiseBean>) objects;
			Loader = new ImageLoader();
			

		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Recycled rows keep their old content, so every view in the row is set again below
			// for the current position.
			if (convertView == null) {
				convertView = MerchandiseList.this.getLayoutInflater().inflate(
						R.layout.news_item, null);
			}

			TextView txt = (TextView) convertView.findViewById(R.id.txtTitle);
			txt.setText("Price: " + item.get(position).getPrice());

			TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			txtDate.setText(item.get(position).getName());

			ImageView imgImageView = (ImageView) convertView
					.findViewById(R.id.imgIcon);

			imgImageView.setVisibility(View.VISIBLE);
			// The placeholder is set as the background, so it stays visible when the loader
			// returns a null bitmap.
			imgImageView.setBackgroundResource(R.drawable.merchandise_normal);

			Bitmap bmp = Loader.loadImage(item.get(position).getProductimage(),
					new ImageLoader.ImageLoadedListener() {

						public void imageLoaded(Bitmap imageBitmap) {

							// notifyDataSetChanged makes the list call getView again for the
							// visible rows, which asks the loader for the same image URL once
							// more.
							if (imageBitmap != null) {
								notifyDataSetChanged();
							}

						}
					});
			imgImageView.setImageBitmap(bmp);

			return convertView;
		}

	}
}
