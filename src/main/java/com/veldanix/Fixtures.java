/*
 * Shows one fixture, taken from FixtureList.fixtures at the "pos" index: teams, match date, venue,
 * description and address. If the fixture's id string parses to a positive number, a worker thread
 * fetches related link text for the "tabid" extra and shows it linkified, unless the activity is
 * finishing. The map button hides when coordinates are missing; otherwise it opens WebLinkPage
 * with a directions URL and a geo query labelled with the date and teams.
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

import com.beans.fixtureBean;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class Fixtures extends Activity {
	/**
	 * An instance field, unlike EventDetail.obj, so the fixture is only held while this screen
	 * lives.
	 */
	fixtureBean obj;
	TextView txtTitle, txtDate, txtVenue, txtDesc, txtHeading, txtAdd,
			txtAddOther;
	Button btnMap;
	ProgressDialog pd;
	TextView labelRelatedLink, txtUrlLink;
	String urlText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixture);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtTitle = (TextView) findViewById(R.id.txtNewsTitle);
		// Club Logo
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);
		btnMap = (Button) findViewById(R.id.btnMapView);

		// FixtureList.fixtures is static and filled by FixtureList; if it is null, the screen
		// closes before indexing into it.
		if (FixtureList.fixtures == null) { // the list is gone with the app's process
			finish();
			return;
		}
		obj = FixtureList.fixtures.get(getIntent().getIntExtra("pos", 0));
		txtHeading.setText(getIntent().getStringExtra("name"));
		txtTitle.setText("" + obj.getTeam1() + " v/s " + obj.getTeam2());
		txtDate.setText(obj.getMatchdatetime());
		txtVenue.setText(obj.getVenue());
		txtDesc.setText(obj.getDesc());
		// Street address and city share two lines; state and country are followed by the postcode
		// on its own line.
		txtAdd.setText(obj.getAddress() + "\n" + obj.getCity());
		txtAddOther.setText(obj.getState() + " " + obj.getCountry() + "\n"
				+ obj.getPostcode());
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);
		// The id is stored as text and parsed here; only values above zero start the fetch and the
		// dialog.
		if (Integer.parseInt(obj.getId()) != -1
				&& Integer.parseInt(obj.getId()) > 0) {
			pd = ProgressDialog.show(this, "", getString(R.string.loading));
			pd.setCancelable(true);
			new Thread(new Runnable() {
				public void run() {
					urlText = KsopDAO.GetliveLinkData(getIntent().getExtras()
							.getInt("tabid"), Integer.parseInt(obj.getId()));
					runOnUiThread(new Runnable() {
						public void run() {
							// Skips touching the dialog and views if the user left during the
							// fetch.
							if (isFinishing())
								return;
							pd.dismiss();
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
		// Hidden when either coordinate is null, or when both are empty.
		if ((obj.getLati() == null || obj.getLongi() == null)
				|| (obj.getLati().length() == 0 && obj.getLongi().length() == 0))
			btnMap.setVisibility(View.GONE);
		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Fixtures.this, WebLinkPage.class);
				i.putExtra("title", getIntent().getStringExtra("name"));
				i.putExtra("url", "https://maps.google.com/?f=d&daddr="
						+ obj.getLati() + "," + obj.getLongi());
				// The geo label joins the match date and the teams, such as (date,A v/s B).
				i.putExtra("map", "geo:0,0?q=" + obj.getLati() + ","
						+ obj.getLongi() + "(" + obj.getMatchdatetime() + ","
						+ obj.getTeam1() + " v/s " + obj.getTeam2() + ")");

				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is null when the id did not start a fetch.
		if (pd != null)
			pd.dismiss();
	}
}
