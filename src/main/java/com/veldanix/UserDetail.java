/*
 * Shows the logged-in user's name, phone, email and a "check" flag, all read from the "LOGIN"
 * preferences, and lets the user edit the profile in a web page. The edit button fetches a key on
 * a worker thread and then starts EditInfoWebPage with a URL that carries the club id, user id and
 * key. When that screen returns result code 112, onActivityResult fetches the user's details again
 * on a worker thread. It copies them into userBean and the preferences, then redraws the fields
 * through setValues. Network calls run off the UI thread, and every view update goes back through
 * runOnUiThread.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import org.json.JSONObject;

public class UserDetail extends Activity {

	TextView txt_name;
	TextView txt_phone;
	TextView txt_email;
	ToggleButton btn_toggle;
	Button btn_editdetail;
	TextView txtHeading;
	SharedPreferences spf;
	String userid="";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		spf = getSharedPreferences("LOGIN", MODE_PRIVATE);
		// If no user id has been stored, the id is "0", and both the key fetch and the detail
		// fetch are sent with that value.
		userid = spf.getString("userid", "0");

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		// Set the club name text
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText("Settings");

		txt_name = (TextView) findViewById(R.id.txt_name);
		txt_phone = (TextView) findViewById(R.id.txt_phone);
		txt_email = (TextView) findViewById(R.id.txt_email);
		btn_toggle = (ToggleButton) findViewById(R.id.btn_toggle);
		btn_editdetail = (Button) findViewById(R.id.btn_editdetail);
		// setValues writes into the views, so it has to run after all of them have been looked up
		// above.
		setValues();
		btn_toggle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The branch is chosen by the toggle's shown text ("on", any case), not by
				// isChecked. The "off" path unchecks and disables the toggle, so it can't be
				// switched back on from this screen until the stored flag is true again. commit
				// writes the flag before returning.
				if (btn_toggle.getText().toString().equalsIgnoreCase("on")) {
					spf.edit().putBoolean("check", true).commit();
				}

				else {
					btn_toggle.setChecked(false);
					btn_toggle.setEnabled(false);
					spf.edit().putBoolean("check", false).commit();
				}
			}
		});

		btn_editdetail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				final ProgressDialog pd = ProgressDialog
						.show(UserDetail.this, "", "Please Wait...");
				new Thread(new Runnable() {

					@Override
					public void run() {
						// The key fetch is a network call, so it runs on this worker thread; the
						// result is handed to the UI thread in the final local.
						final String key = KsopDAO.GetEditProfileKey(userid);
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								pd.dismiss();
								
								// A null or empty key shows a retry toast, and no page is opened.
								if(key!=null&&key.length()>0){
									
									String  clubid =userBean.getClubid();
									String  url = "https://clubportal.example/admin/EditProfileApp.aspx?clubid="+clubid+"&userid="+userid+"&key="+key;
									// The key is replaced with "***" in the logged copy of the URL
									// only; the intent still gets the real key.
									Log.d("url", url.replace(key, "***"));
									
									Intent i = new Intent(UserDetail.this, EditInfoWebPage.class);
									i.putExtra("url", url);
									// Request code 111 is the one onActivityResult checks before
									// it refreshes the profile.
									startActivityForResult(i, 111);
								}else{
									Toast.makeText(UserDetail.this, "Please try again...", Toast.LENGTH_SHORT).show();
								}
							}
						});
					}
				}).start();

			}
		});

	}

	private void setValues() {

		Log.d("name-phone",
				spf.getString("name", "")+": "+spf.getString("phone", ""));
		
		// Each field is set only when its stored string is non-empty; otherwise the view keeps its
		// layout text.
		if (spf.getString("name", "").length() > 0
				&& spf.getString("name", "") != null)
			txt_name.setText(spf.getString("name", ""));

		if (spf.getString("phone", "").length() > 0
				&& spf.getString("phone", "") != null)
			txt_phone.setText(spf.getString("phone", ""));

		if (spf.getString("email", "").length() > 0
				&& spf.getString("email", "") != null)
			txt_email.setText(spf.getString("email", ""));

		// A false flag disables the toggle but doesn't uncheck it here.
		if (spf.getBoolean("check", false))
			btn_toggle.setChecked(true);
		else
			btn_toggle.setEnabled(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the pair 111/112 triggers a refresh; any other result, such as going back without
		// saving, changes nothing.
		if (requestCode == 111 && resultCode == 112) {
			final ProgressDialog pd = ProgressDialog.show(this, "",
					"Please Wait...");

			new Thread(new Runnable() {

				@Override
				public void run() {
					final JSONObject jObj = KsopDAO.GetClubUserDetails(userid);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							pd.dismiss();
							
							// A missing JSON key, or a null jObj (the resulting
							// NullPointerException), is caught below and shows the retry toast;
							// fields copied before the failure stay updated.
							try {
								userBean.setActiveflag("" + jObj.getString("Activeflag"));
								userBean.setAddress("" + jObj.getString("address"));
								userBean.setCity("" + jObj.getString("city"));
								userBean.setCountry("" + jObj.getString("country"));
								// The full name joins first and last name with a space, for
								// example "Ana" and "Ruiz" give "Ana Ruiz"; the same string is
								// stored under "name" below.
								userBean.setName("" + jObj.getString("name")+" "+jObj.getString("lastName"));
								userBean.setPassowrd("" + jObj.getString("passowrd"));
								userBean.setPostcode("" + jObj.getString("postcode"));
								userBean.setState("" + jObj.getString("state"));
								userBean.setPhoneNum("" + jObj.getString("phoneNo"));
								
								spf.edit().putString("name", ""+jObj.getString("name")+" "+jObj.getString("lastName")).commit();
								spf.edit().putString("phone", jObj.getString("phoneNo")).commit();
								spf.edit().putString("email", jObj.getString("email")).commit();
								
								// Redraws from the preferences just written, so the screen shows
								// the fresh values.
								setValues();
							}catch (Exception e) {
								Log.e("err",""+e.toString());
								Toast.makeText(UserDetail.this, "Please try again...", Toast.LENGTH_SHORT).show();
							}
						}
					});
				}
			}).start();
		}
	}
}
