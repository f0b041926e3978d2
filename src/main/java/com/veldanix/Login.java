/*
 * Signs a user in through KsopDAO.sportsClubUserLogin and copies the returned profile into the
 * static userBean and the "LOGIN" SharedPreferences. onCreate fills the fields from those
 * preferences, and onClick either validates input and calls userLogin or opens WebLinkPage for
 * password recovery or registration. userLogin sends the request on a background thread and parses
 * the reply on the UI thread. When the account is active it opens SponserSplash and finishes.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity implements View.OnClickListener {
	EditText editUser, editPass;
	CheckBox chkRemember;
	Button btnLogin, btnReg, btnForgotton;
	ProgressDialog pd;
	SharedPreferences spf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		spf = getSharedPreferences("LOGIN", MODE_PRIVATE);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getString(R.string.title_login));
		chkRemember = (CheckBox) findViewById(R.id.chkRemember);
		editUser = (EditText) findViewById(R.id.editUser);
		editPass = (EditText) findViewById(R.id.editPass);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnReg = (Button) findViewById(R.id.btnSignUp);
		btnLogin.setOnTouchListener(new TouchEffect());
		btnReg.setOnTouchListener(new TouchEffect());
		btnLogin.setOnClickListener(this);
		btnReg.setOnClickListener(this);
		btnForgotton = (Button) findViewById(R.id.btnForgotton);
		btnForgotton.setOnTouchListener(new TouchEffect());
		btnForgotton.setOnClickListener(this);
		editUser.setText(""+spf.getString("username", ""));
		// Each successful login removes the "password" key, so after one this field starts empty.
		editPass.setText(""+spf.getString("password", ""));
		chkRemember.setChecked(spf.getBoolean("check", false));
	}

	private void userLogin(final String user, final String pass) {
		// When offline, only the no-internet dialog appears and no thread starts.
		if(Utils.isOnline()){
			pd = ProgressDialog.show(this, "", "" + getString(R.string.processing));
			pd.setCancelable(true);
			new Thread(new Runnable() {

				@Override
				public void run() {
					final JSONObject response= KsopDAO.sportsClubUserLogin(user, pass);
					runOnUiThread(new Runnable(){

						@Override
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							JSONObject jObj;
							try {
								// A null response is reported with the same no-internet dialog as
								// the offline case.
								if (response == null) {
									Utils.showDialog(Login.this, getString(R.string.no_internet)).show();
								} else if (response.get("ReplyCode").toString().equalsIgnoreCase("Success")) {
									// The profile is the first element of Response.Result. A
									// missing key here or in the getString calls below throws
									// JSONException, which is only printed and shows no dialog.
									jObj = (JSONObject) ((JSONObject) response.get("Response")).getJSONArray("Result").get(0);
									Log.d("resp", "id " + jObj.optString("id"));
									userBean.setId("" + jObj.getString("id"));
									userBean.setActiveflag("" + jObj.getString("Activeflag"));
									userBean.setAddress("" + jObj.getString("address"));
									userBean.setCity("" + jObj.getString("city"));
									userBean.setClubid("" + jObj.getString("clubid"));
									userBean.setCountry("" + jObj.getString("country"));
									userBean.setEmail("" + jObj.getString("email"));
									String name=jObj.getString("name");
									// optString returns an empty string for a missing key, while
									// getString throws.
									String phone=jObj.optString("phoneNo");
									// A name "X" with lastName "Y" becomes "X Y"; an empty or
									// missing lastName leaves "X".
									if(jObj.optString("lastName").length()>0){
										name+=" "+jObj.optString("lastName");
									}
									userBean.setName(name);
									userBean.setPassowrd("" + jObj.getString("passowrd"));
									userBean.setPostcode("" + jObj.getString("postcode"));
									userBean.setState("" + jObj.getString("state"));
									userBean.setPhoneNum(phone);
									Log.d("n-p", ""+name+": "+phone);
									
									// Each value is written and committed on its own, so every
									// write finishes synchronously before the next one.
									spf.edit().putString("name", ""+name).commit();
									spf.edit().putString("phone", ""+phone).commit();
									spf.edit().putString("email", ""+jObj.getString("email")).commit();
									spf.edit().putString("userid", ""+jObj.getString("id")).commit();

									// The remember flag is stored only when the box is checked and
									// the account is active, so an inactive login starts unchecked
									// next time.
									spf.edit().putBoolean("check", chkRemember.isChecked() && userBean.getActiveflag().equalsIgnoreCase("true")).commit();
									// The username is kept only when the box is checked; otherwise
									// it is cleared.
									spf.edit().putString("username", chkRemember.isChecked() ? user : "").commit();
									spf.edit().remove("password").commit();
									// Only an active account moves on; finish removes Login from
									// the back stack.
									if(userBean.getActiveflag().equalsIgnoreCase("true")){
									startActivity(new Intent(Login.this, SponserSplash.class));
									finish();
									}else{
										Utils.showDialog(Login.this, getString(R.string.not_active)).show();
									}
								} else {
									Utils.showDialog(Login.this, getString(R.string.invalid)).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});

				}
			}).start();
		}else{
			Utils.showDialog(this, getString(R.string.no_internet)).show();
		}


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd stays null if no login was started.
		if (pd != null)
			pd.dismiss();
	}

	@Override
	public void onClick(View v) {
			if (v.getId() == R.id.btnLogin) {
			// Trimming applies only to this emptiness check, and the untrimmed text is what gets
			// sent.
			if (editUser.getText().toString().trim().length() == 0) {
				editUser.setError("Please Enter Username");
			} else if (editPass.getText().toString().trim().length() == 0) {
				editPass.setError("Please Enter Password");
			} else {
				userLogin("" + editUser.getText().toString(),
						"" + editPass.getText().toString());
				
			}
		}else if (v.getId() == R.id.btnForgotton) {
			Intent i=new Intent(this,WebLinkPage.class);
			i.putExtra("title", "Forgot Password");
			// Both web pages get the club id currently held by userBean as the "clubid" query
			// parameter.
			i.putExtra("url",getString(R.string.forgot_password_url)+"?clubid="+userBean.getClubid());
			startActivity(i);
		} else if(v.getId() == R.id.btnSignUp){
			Intent i=new Intent(this,WebLinkPage.class);
			i.putExtra("title", "Registration");
			i.putExtra("url",getString(R.string.registration_url)+"?clubid="+userBean.getClubid());
			startActivity(i);
		}

	}
}
