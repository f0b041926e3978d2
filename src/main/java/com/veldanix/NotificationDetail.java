/*
 * Shows one entry of ArchivNotification.notification, picked by the "pos" extra: its reformatted
 * date as title, the "name" extra as heading and its message as body.
 */
package com.veldanix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.notificationBean;
import com.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class NotificationDetail extends Activity {
	
	TextView txtHeading;
	TextView txtTitle, txtDesc;
	private notificationBean obj;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_details);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtTitle = (TextView) findViewById(R.id.txtNewsTitle);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		if (ArchivNotification.notification == null) { // the list is gone with the app's process
			finish();
			return;
		}
		obj = ArchivNotification.notification.get(getIntent().getIntExtra("pos",
							0));
		
		// Parses the stored date in US English, e.g. "Mar 05 2014", and dfn rewrites it in the
		// device locale, in English "Wed 05 March  2014", with two spaces before the year.
		SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy", Locale.US);
		SimpleDateFormat dfn = new SimpleDateFormat("EEE dd MMMMM  yyyy");
		try {
			txtTitle.setText(dfn.format( df.parse(obj.getDate())));
		} catch (ParseException e) {
			e.printStackTrace();
			txtTitle.setText(obj.getDate());
		}
		txtHeading.setText(""+getIntent().getStringExtra("name"));
		txtDesc.setText(obj.getMessage());
		
	}

}
