/*
 * Shows one training session read from TrainingScreen.training at the "pos" int extra, filling
 * title, venue, description, date and a two-part address. If the session id parses to a positive
 * number, a worker thread fetches a related link for the "tabid" extra and that id. When that text
 * is non-empty, the UI thread reveals the link views. The map button is hidden when coordinates
 * are missing. Otherwise it opens WebLinkPage with a maps URL and a geo URI built from latitude
 * and longitude.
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

import com.beans.trainingBean;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class TrainingDetail extends Activity {

	TextView txtDate, txtHeading, txtVenue, txtDesc, txtAdd, txtAddOther, labelRelatedLink, txtUrlLink;
	Button btnMap;
	ProgressDialog pd;
	String urlText = "";

	trainingBean obj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixture);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtDate = (TextView) findViewById(R.id.txtNewsTitle);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);

		btnMap = (Button) findViewById(R.id.btnMapView);
		if (TrainingScreen.training == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// Falls back to position 0 when "pos" is absent; the index has to fit the list
		// TrainingScreen last loaded.
		obj = TrainingScreen.training.get(getIntent().getIntExtra("pos", 0));
		txtHeading.setText(obj.getTitle());
		txtVenue.setText(obj.getVenue());
		txtDesc.setText(obj.getDesc());

		// Street and city go on two lines; state, country and postcode follow on two more lines,
		// with state and country sharing one.
		txtAdd.setText(obj.getAddress() + "\n" + obj.getCity());
		txtAddOther.setText(obj.getState() + " " + obj.getCountry() + "\n" + obj.getPostcode());

		txtDate.setText(obj.getTrainingdatetime());
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);

		// Only trainings with a real id can have a related link
		if (Integer.parseInt(obj.getId()) != -1 && Integer.parseInt(obj.getId()) > 0) {
			// pd is only created on this branch, which is why onDestroy checks it for null.
			pd = ProgressDialog.show(TrainingDetail.this, "", getString(R.string.loading));
			pd.setCancelable(true);

			Thread m = new Thread(new Runnable() {
				public void run() {
					// Runs off the UI thread; the result is stored in urlText and read by the
					// callback posted below.
					urlText = KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"), Integer.parseInt(obj.getId()));

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							if (urlText.length() > 0) {
								labelRelatedLink.setVisibility(View.VISIBLE);
								txtUrlLink.setVisibility(View.VISIBLE);

								txtUrlLink.setText(urlText);
								Linkify.addLinks(txtUrlLink, Linkify.ALL);
								txtUrlLink.setLinkTextColor(getResources().getColor(R.color.orange));
							}
						}
					});
				}
			});
			m.start();
		}
		// Hidden when either coordinate is null, or when both are empty strings; with only one
		// empty the button stays visible.
		if ((obj.getLati() == null || obj.getLongi() == null) || (obj.getLati().length() == 0 && obj.getLongi().length() == 0)) {
			btnMap.setVisibility(View.GONE);
		}

		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent i = new Intent(TrainingDetail.this, WebLinkPage.class);
				i.putExtra("title", obj.getTitle());
				i.putExtra("url", "https://maps.google.com/?f=d&daddr=" + obj.getLati() + "," + obj.getLongi());

				// The geo URI uses the 0,0 form with a q query holding the coordinates, and
				// appends the title in parentheses as the point's label.
				i.putExtra("map", "geo:0,0?q=" + obj.getLati() + "," + obj.getLongi() + "(" + obj.getTitle() + ")");

				startActivity(i);

			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is null when the id check skipped the link fetch.
		if (pd != null)
			pd.dismiss();
	}
}
