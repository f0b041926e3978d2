/*
 * Shows the developer's profile screen: each resume starts a background fetch through
 * KsopDAO.getDeveloper, and the result is posted back to the UI thread. That callback fills the
 * name, email, website, phone and description views and hides any link button whose URL is empty.
 * The fb, twt and link fields are shared between that callback and onClick. onClick opens
 * WebLinkPage with the chosen URL and the title taken from this screen's launch intent.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.KsopDAO;
import com.utils.TouchEffect;
import com.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class About extends Activity implements View.OnClickListener {
	TextView txtName,txtDesc,txtEmai,txtPhone,txtWebsite;
	/**
	 * URLs from the last successful fetch; they stay null until then, which is why onClick tests
	 * link before doing anything.
	 */
	String fb,twt,link;
	Button btnFb,btnTwt,btnLink;
	/**
	 * Dialog of the fetch in flight; both onPause and the result callback dismiss it.
	 */
	private ProgressDialog pd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		TextView txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo=(ImageView)findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt=(TextView)findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		txtDesc=(TextView)findViewById(R.id.txtDesc);
		txtEmai=(TextView)findViewById(R.id.txtEmail);
		txtName=(TextView)findViewById(R.id.txtName);
		txtPhone=(TextView)findViewById(R.id.txtPhone);
		txtWebsite=(TextView)findViewById(R.id.txtWebSite);
		
		btnFb=(Button)findViewById(R.id.btnFb);
		btnTwt=(Button)findViewById(R.id.btnTwt);
		btnLink=(Button)findViewById(R.id.btnLink);
		
		btnFb.setOnTouchListener(new TouchEffect());
		btnTwt.setOnTouchListener(new TouchEffect());
		btnLink.setOnTouchListener(new TouchEffect());
		
		btnFb.setOnClickListener(this);
		btnTwt.setOnClickListener(this);
		btnLink.setOnClickListener(this);
	}
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from WebLinkPage loads the profile again.
		getDeveloper();  
	};	
	protected void onPause() {
		super.onPause();
		// pd is set only once getDeveloper has shown a dialog, so it is still null if the device
		// was offline on every resume so far.
		if (pd != null)
			pd.dismiss();
	};
	private void getDeveloper(){
		// When offline nothing is fetched and no message is shown; the views keep whatever text
		// they already had.
		if(Utils.isOnline()){
			pd = ProgressDialog.show(this, "", ""+getString(R.string.processing));
			// Cancelling only closes the dialog; the thread keeps running and its callback still
			// fills the views.
			pd.setCancelable(true);
			new Thread(new Runnable() {               
				@Override
				public void run() {
					// The network call runs off the UI thread; a null response is handled below as
					// a failure.
					final JSONObject response=KsopDAO.getDeveloper();   
					runOnUiThread(new Runnable() {
						public void run() {
							if (isFinishing())
								return;
							pd.dismiss();
							try{
								Log.d("response", ""+response);
								// The reply code is compared ignoring case, so "success" and
								// "SUCCESS" both pass; a null response or any other code shows the
								// invalid dialog.
								if(response!=null && response.get("ReplyCode").toString().equalsIgnoreCase("Success")){									
									// Only the first entry of Response.Result is used; an empty
									// array makes get(0) throw JSONException, which goes to the
									// catch below.
									JSONObject jObj=(JSONObject) ((JSONObject) response.get("Response")).getJSONArray("Result").get(0);
									txtName.setText("Name: "+jObj.getString("name"));
									txtEmai.setText("Emali: "+jObj.getString("email"));
									txtWebsite.setText("WebSite: "+jObj.getString("website"));
									txtPhone.setText("Phone: "+jObj.getString("phone"));
									txtDesc.setText(jObj.getString("description"));
									
									fb=""+jObj.getString("facebook");
									twt=""+jObj.getString("twitter");
									link=""+jObj.getString("linkedin");
									// A hidden button is never made visible again in this activity
									// instance, even if a later fetch returns a URL.
									if(fb.equalsIgnoreCase("")){btnFb.setVisibility(View.GONE);}
									if(twt.equalsIgnoreCase("")){btnTwt.setVisibility(View.GONE);}
									if(link.equalsIgnoreCase("")){btnLink.setVisibility(View.GONE);}
									
									
									// Linkify scans the text already set, so it must run after
									// setText; it finds the address, URL or number inside the
									// labelled text such as "Phone: ...".
									Linkify.addLinks(txtWebsite, Linkify.ALL);
									Linkify.addLinks(txtEmai, Linkify.ALL);
									Linkify.addLinks(txtPhone, Linkify.ALL);
									
								}else{									
									Utils.showDialog(About.this, getString(R.string.invalid)).show();
								}									
							} catch (JSONException e) {
								e.printStackTrace();
								Utils.showDialog(About.this, getString(R.string.invalid)).show();
							}                        
						}
					});
				}
			}).start();       
		}
	}
	@Override
	public void onClick(View v) {
		if(link==null) // the developer's links have not loaded yet
			return;
		if(v.getId()==R.id.btnFb){
			Intent i=new Intent(this, WebLinkPage.class);
			// The title is this screen's own "name" extra, so WebLinkPage shows the same heading.
			i.putExtra("title", ""+getIntent().getStringExtra("name"));
			i.putExtra("url", ""+fb);
			startActivity(i);
		}
		if(v.getId()==R.id.btnTwt){
			Intent i=new Intent(this, WebLinkPage.class);
			i.putExtra("title", ""+getIntent().getStringExtra("name"));
			i.putExtra("url", ""+twt);
			startActivity(i);
		}
		if(v.getId()==R.id.btnLink){
			Intent i=new Intent(this, WebLinkPage.class);
			i.putExtra("title", ""+getIntent().getStringExtra("name"));
			i.putExtra("url", ""+link);
			startActivity(i);
		}
	}
	
}
