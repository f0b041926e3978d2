/*
 * Shows one event, taken from the static list Event.event at the index given by the "pos" extra,
 * and fills the labels from it. When the event has a positive id, a worker thread fetches related
 * link text for the "tabid" extra and that id. The result is shown as clickable links on the UI
 * thread, provided the activity is not finishing. The map button hides when coordinates are
 * missing; otherwise it opens WebLinkPage with a directions URL and a geo query. The add button
 * opens NewEvent with no extras.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.eventBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class EventDetail extends Activity {
	/**
	 * Public and static, so the shown event stays reachable after this screen closes; each
	 * onCreate overwrites it.
	 */
	public static eventBean obj;
	TextView txtTitle, txtCost, txtDate, txtVenue, txtDesc, txtHeading,
			txtAdd, txtAddOther, txtNewVenue;
	Button btnMap, btnAddEvent;
	ProgressDialog pd;
	ImageView imgIcon;
	TextView labelRelatedLink, txtUrlLink;
	String urlText = "";
	Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_detail);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtCost = (TextView) findViewById(R.id.txtCost);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);
		btnMap = (Button) findViewById(R.id.btnMapView);
		txtNewVenue = (TextView) findViewById(R.id.txtNewVenue);

		imgIcon = (ImageView) findViewById(R.id.imgIcon);
		// ClubLogo
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		// Event.event is filled by another screen; if it is null, closing here avoids calling get
		// on null.
		if (Event.event == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to 0, which shows the first event.
		obj = Event.event.get(getIntent().getIntExtra("pos", 0));
		txtTitle.setText(obj.getName());
		txtHeading.setText(getIntent().getStringExtra("name"));
		txtCost.setText("" + obj.getCost());
		txtDate.setText(obj.getStart());
		txtVenue.setText(obj.getAddress());
		txtDesc.setText(obj.getDetail());
		txtAdd.setText(obj.getCity());
		// State and country share one line, with the pin code on the next line.
		txtAddOther.setText(obj.getState() + " " + obj.getCountry() + "\n"
				+ obj.getPin());
		txtNewVenue.setText("Venue: " + obj.getVenue());
		txtNewVenue.setVisibility(View.VISIBLE);
		ImageLoader loader = new ImageLoader();
		loader.loadSingleImageBm(obj.getImage(), imgIcon);
		btnAddEvent = (Button) findViewById(R.id.btnAddEvent);
		btnAddEvent.setVisibility(View.VISIBLE);
		btnAddEvent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent calIntent = new Intent(EventDetail.this, NewEvent.class);
				startActivity(calIntent);
			}
		});
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);

		// Only ids above zero start the fetch, so the first test adds nothing; ids of -1 and 0
		// show no progress dialog.
		if (obj.getId() != -1 && obj.getId() > 0) {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {
				public void run() {
					// Runs off the UI thread; urlText is written here and read only inside the
					// posted runnable below.
					urlText = KsopDAO.GetliveLinkData(getIntent().getExtras()
							.getInt("tabid"), obj.getId());
					runOnUiThread(new Runnable() {
						public void run() {
							// If the user left during the fetch, the dialog and views are left
							// alone.
							if (isFinishing())
								return;
							pd.dismiss();
							// An empty result leaves the link label and text view as they are in
							// the layout.
							if (urlText.length() > 0) {
								labelRelatedLink.setVisibility(View.VISIBLE);
								txtUrlLink.setVisibility(View.VISIBLE);
								txtUrlLink.setText(urlText);
								Linkify.addLinks(txtUrlLink,
										Linkify.ALL);
								txtUrlLink.setLinkTextColor(getResources()
										.getColor(R.color.orange));
							}
						}
					});
				}
			}).start();
		}

		// The button hides when either coordinate is null, or when both are empty; one empty and
		// one filled keeps it visible.
		if ((obj.getLat() == null || obj.getLongi() == null)
				|| (obj.getLat().length() == 0 && obj.getLongi().length() == 0))
			btnMap.setVisibility(View.GONE);
		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(EventDetail.this, WebLinkPage.class);
				i.putExtra("title", getIntent().getStringExtra("name"));
				// For lat "1.5", longi "2.5" and name "Cup", "map" becomes geo:0,0?q=1.5,2.5(Cup),
				// with the name used as the label.
				i.putExtra("url", "https://maps.google.com/?f=d&daddr="
						+ obj.getLat() + "," + obj.getLongi());
				i.putExtra("map", "geo:0,0?q=" + obj.getLat() + ","
						+ obj.getLongi() + "(" + obj.getName() + ")");

				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is only assigned when the fetch started, hence the null check.
		if (pd != null)
			pd.dismiss();
	}
}
