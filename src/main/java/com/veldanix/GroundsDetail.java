/*
 * Shows one ground from the list GraoundsActivity holds, chosen by the "pos" extra, and closes at
 * once if that shared list is null. A background thread fetches a related link using the tabid
 * extra and the ground's id, and reveals it only when the result is non-empty. A map button opens
 * WebLinkPage with a maps URL and a geo URI built from the ground's coordinates, and the button is
 * hidden when coordinates are missing.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.groundsBean;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class GroundsDetail extends Activity {
	groundsBean obj;
	TextView txtHeading, txtVenue, txtDesc, txtAdd, txtMelway, txtOpposition,
			txtAddOther, labelRelatedLink, txtUrlLink;
	Button btnMap;
	ProgressDialog pd;
	/**
	 * Starts empty and is replaced by the background fetch; the UI step checks its length.
	 */
	String urlText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ground);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtMelway = (TextView) findViewById(R.id.txtMelVareRef);
		txtOpposition = (TextView) findViewById(R.id.txtOppositionclub);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);
		btnMap = (Button) findViewById(R.id.btnMapView);

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		if (GraoundsActivity.graounds == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to the first ground.
		obj = GraoundsActivity.graounds.get(getIntent().getIntExtra("pos", 0));
		txtHeading.setText(obj.getVenue());
		txtVenue.setText("Venue: " + obj.getVenue());
		txtDesc.setText(obj.getDescription());
		txtAdd.setText(obj.getAddress());
		// Gives three lines: city, then state and country separated by a space, then postcode.
		txtAddOther.setText(obj.getCity() + "\n" + obj.getState() + " "
				+ obj.getCountry() + "\n" + obj.getPostcode());
		txtMelway.setText("Melway Reference: " + obj.getMelwayreference());
		txtOpposition.setText("Opposition Club: " + obj.getOppositionclubname());

		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				// The ground id is held as a string and parsed to an int for the lookup.
				urlText = KsopDAO.GetliveLinkData(getIntent().getExtras()
						.getInt("tabid"), Integer.parseInt(obj.getId()));
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						if (urlText.length() > 0) {
							// set visible
							labelRelatedLink.setVisibility(View.VISIBLE);
							txtUrlLink.setVisibility(View.VISIBLE);
							// set data
							txtUrlLink.setText(urlText);
							// Linkify.ALL makes any web address, email, phone number or map
							// address in the text clickable.
							Linkify.addLinks(txtUrlLink, Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources()
									.getColor(R.color.orange));
						}
					}
				});
			}
		}).start();

		// Hidden if either coordinate is null, or if both are empty; when only one is empty, the
		// button stays visible.
		if ((obj.getLatitude() == null || obj.getLongitude() == null)
				|| (obj.getLatitude().length() == 0 && obj.getLongitude().length() == 0)) {
			btnMap.setVisibility(View.GONE);
		}
		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(GroundsDetail.this, WebLinkPage.class);
				i.putExtra("title", obj.getVenue() + "");
				// With latitude -37.8 and longitude 144.9 this gives daddr=-37.8,144.9, and the
				// map extra becomes geo:0,0?q=-37.8,144.9(venue name).
				i.putExtra("url", "https://maps.google.com/?f=d&daddr="
						+ obj.getLatitude() + "," + obj.getLongitude());
				i.putExtra("map", "geo:0,0?q=" + obj.getLatitude() + ","
						+ obj.getLongitude() + "(" + obj.getVenue() + ")");
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is still null when onCreate returned early because the list was null, hence the
		// check.
		if (pd != null)
			pd.dismiss();
	}
}
