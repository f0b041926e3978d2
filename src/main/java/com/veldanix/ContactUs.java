/*
 * Shows the club's contact details. On each resume, if Utils reports the device online, a worker
 * thread fetches a JSON reply via KsopDAO.GetClubList, and the UI thread fills the text views from
 * the first entry of its Result array. Email, phone and website become links, the ground address
 * appears only when present, and the Facebook and Twitter icons hide when their page values are
 * empty. Tapping an icon opens WebLinkPage with the stored page value as its URL and the screen
 * heading as its title.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.KsopDAO;
import com.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUs extends Activity implements View.OnClickListener {
	private TextView txtName;
	private TextView txtAddress;
	private TextView txtAddressOther;
	private TextView txtGround;
	private TextView txtHistory;
	private TextView txtPhone;
	private TextView txtweb;
	private TextView txtEmail;
	private TextView txtGroundAddress;
	private TextView labelGroundAddress;
	private ImageView imgFb;
	private ImageView imgTwt;
	private ImageView imgLogo;

	private ProgressDialog pd;
	/**
	 * Start empty so that a tap on an icon before the fetch completes passes an empty URL rather
	 * than null.
	 */
	private String fb = "", twt = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		txtName = (TextView) findViewById(R.id.txtClub_Name);
		txtAddress = (TextView) findViewById(R.id.txtAddress);
		txtAddressOther = (TextView) findViewById(R.id.txtAddressOther);

		txtGround = (TextView) findViewById(R.id.txtGround);
		txtHistory = (TextView) findViewById(R.id.txtHistory);
		txtPhone = (TextView) findViewById(R.id.txtPhone);
		txtweb = (TextView) findViewById(R.id.txtWebSite);
		txtEmail = (TextView) findViewById(R.id.txtEmail);
		txtGroundAddress = (TextView) findViewById(R.id.txtGroundAddress);
		labelGroundAddress = (TextView) findViewById(R.id.labelGroundAddress);

		imgFb = (ImageView) findViewById(R.id.imgContact_fb);
		imgTwt = (ImageView) findViewById(R.id.imgContact_twt);
		imgLogo = (ImageView) findViewById(R.id.imgLogo);
		Utils.setLogo(imgLogo);
		imgFb.setOnClickListener(this);
		imgTwt.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getContactUs();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// pd is only created when the device is online, so it can still be null when the screen
		// pauses.
		if (pd != null)
			pd.dismiss();
	}

	private void getContactUs() {
		// When offline nothing is fetched and no dialog is shown, so the views keep their layout
		// defaults.
		if (Utils.isOnline()) {
			pd = ProgressDialog.show(this, "", "" + getString(R.string.processing));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					final JSONObject response = KsopDAO.GetClubList();

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							try {
								Log.d("response", "" + response);
								// Expects a top-level ReplyCode of "Success" in any case, with a
								// Response object holding a Result array; a null reply or any
								// other code shows the invalid-data dialog.
								if (response != null && response.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
									JSONObject jObj = (JSONObject) response.get("Response");
									JSONArray jarr = jObj.getJSONArray("Result");

									// Only the first result is shown; an empty array makes
									// jarr.get throw JSONException, which ends in the invalid-data
									// dialog.
									jObj = (JSONObject) jarr.get(0);
									txtName.setText("" + jObj.getString("name"));
									txtAddress.setText("" + jObj.getString("address"));
									txtAddressOther.setText(jObj.getString("city") + " " + jObj.getString("state") + "\n" + jObj.getString("country") + " "
											+ jObj.getString("pincode"));
									txtGround.setText("" + jObj.getString("groundname"));
									// getString throws when a key is absent, so a missing key also
									// ends in the invalid-data dialog; an empty value leaves the
									// label and text at their layout visibility.
									if (jObj.getString("groundaddress").length() > 0) {
										txtGroundAddress.setText("" + jObj.getString("groundaddress"));
										labelGroundAddress.setVisibility(View.VISIBLE);
										txtGroundAddress.setVisibility(View.VISIBLE);
									}
									txtEmail.setText("" + jObj.getString("email"));
									txtweb.setText("" + jObj.getString("website"));
									txtPhone.setText("" + jObj.getString("phonenumber"));
									txtHistory.setText(jObj.getString("history"));

									fb = "" + jObj.getString("facebookpage");
									twt = "" + jObj.getString("twitterpage");
									// Icons are only ever hidden here, never shown again, so once
									// an icon is hidden it stays hidden for later resumes of this
									// activity instance.
									if (fb.equalsIgnoreCase("")) {
										imgFb.setVisibility(View.GONE);

									}
									if (twt.equalsIgnoreCase("")) {

										imgTwt.setVisibility(View.GONE);
									}
									// Linkify replaces the plain text with link spans, so it must
									// run after the setText calls that fill these views.
									Linkify.addLinks(txtEmail, Linkify.ALL);
									Linkify.addLinks(txtPhone, Linkify.ALL);
									Linkify.addLinks(txtweb, Linkify.ALL);
									txtweb.setLinkTextColor(getResources().getColor(R.color.orange));
									txtPhone.setLinkTextColor(getResources().getColor(R.color.orange));
									txtEmail.setLinkTextColor(getResources().getColor(R.color.orange));

								} else {
									Utils.showDialog(ContactUs.this, getString(R.string.invalid)).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
								Utils.showDialog(ContactUs.this, getString(R.string.invalid)).show();
							}
						}
					});
				}
			}).start();

		}
	}

	@Override
	public void onClick(View v) {
		// Both ids are checked independently, and in both cases the launching intent's "name"
		// extra becomes WebLinkPage's title.
		if (v.getId() == R.id.imgContact_fb) {
			Intent i = new Intent(this, WebLinkPage.class);
			i.putExtra("title", "" + getIntent().getStringExtra("name"));
			i.putExtra("url", "" + fb);
			startActivity(i);
		}
		if (v.getId() == R.id.imgContact_twt) {
			Intent i = new Intent(this, WebLinkPage.class);
			i.putExtra("title", "" + getIntent().getStringExtra("name"));
			i.putExtra("url", "" + twt);
			startActivity(i);
		}
	}
}
