/*
 * Shows one sponsor taken from Sponsor.sponser by the "pos" extra. It shows the title, type,
 * clickable website, address lines, description and logo image. For a sponsor id above 0 it
 * fetches a related link on a worker thread and reveals the link views when text comes back. The
 * map button is hidden when coordinates are missing. Otherwise a tap opens WebLinkPage with a
 * directions address and a geo query built from the coordinates and title.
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

import com.beans.sponsorBeen;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

public class SponserDetail extends Activity {
	TextView txtHeading, txtTitle, txtDate, txtDesc, txtVenue, txtCost, txtAdd,
			txtAddOther;
	/**
	 * Read on the worker thread and in the map click listener, so it is assigned before either is
	 * set up.
	 */
	sponsorBeen obj;
	Button btnMap;
	Bitmap bitmap;
	ImageView imgIcon;
	TextView labelRelatedLink, txtUrlLink;
	String urlText = "";
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.event_detail);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtCost = (TextView) findViewById(R.id.txtCost);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtVenue = (TextView) findViewById(R.id.txtVenue);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		txtAdd = (TextView) findViewById(R.id.txtAddress);
		txtAddOther = (TextView) findViewById(R.id.txtAddressOther);
		btnMap = (Button) findViewById(R.id.btnMapView);
		imgIcon = (ImageView) findViewById(R.id.imgIcon);
		// Returning here leaves pd null, which onDestroy allows for.
		if (Sponsor.sponser == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to 0, the first sponsor.
		obj = Sponsor.sponser.get(getIntent().getIntExtra("pos", 0));
		txtTitle.setText(obj.getTitle());
		txtHeading.setText(getIntent().getStringExtra("name"));
		txtCost.setText("" + obj.getSponsertype());
		// The website goes into the date view, and Linkify below makes it tappable.
		txtDate.setText(obj.getWebsite());
		txtDate.setLinkTextColor(getResources().getColor(R.color.orange));
		Linkify.addLinks(txtDate, Linkify.ALL);
		txtVenue.setText(obj.getAddress());
		txtDesc.setText(obj.getDescription());
		txtAdd.setText(obj.getCity());
		txtAddOther.setText(obj.getState() + " " + obj.getCountry() + "\n"
				+ obj.getPin());
		ImageLoader loader = new ImageLoader();
		loader.loadSingleImageBm(obj.getLogoimage(), imgIcon);
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);
		 // Because of the inner check only ids above 0 fetch a link; an id of 0 or below,
		 // including -1, shows no dialog and leaves the link views hidden.
		 if (obj.getId() != -1) {
			  if (obj.getId() > 0) {
			 pd = ProgressDialog.show(SponserDetail.this, "", getString(R.string.loading));
			 pd.setCancelable(true);
			  new Thread(new Runnable() {
			   public void run() {
			    // "tabid" falls back to 0 when absent.
			    urlText = KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"), obj.getId());
			    runOnUiThread(new Runnable() {
			     public void run() {
			      if (isFinishing())
			       return;
			      pd.dismiss();
			      // Link views appear only for non-empty text.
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
			  }).start();
			 }
			}
		// && binds tighter than ||, so the button hides when either coordinate is null or when
		// both are empty. With lat "" and longi "2.5" it stays visible.
		if ((obj.getLat() == null || obj.getLongi() == null)
				|| obj.getLat().length() == 0 && obj.getLongi().length() == 0) {
			btnMap.setVisibility(View.GONE);
		}
		// The touch effect is attached even when the button is hidden.
		btnMap.setOnTouchListener(new TouchEffect());
		btnMap.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				 Intent i = new Intent(SponserDetail.this,WebLinkPage.class);
						 i.putExtra("title",getIntent().getStringExtra("name"));
						 // With lat 1.5 and longi 2.5 the url extra ends in daddr=1.5,2.5, and the
						 // map extra's query becomes 1.5,2.5 followed by the title in parentheses.
						 i.putExtra("url","https://maps.google.com/?f=d&daddr="+obj.getLat()+","+ obj.getLongi());
						 i.putExtra("map","geo:0,0?q="+ obj.getLat()+","+ obj.getLongi()+"("+obj.getTitle()+")");
						 startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is null when the sponsor id is not above 0 or when onCreate finished early.
		if (pd != null)
			pd.dismiss();
	}
}
