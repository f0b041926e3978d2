/*
 * Shows a web page on its own screen: onCreate sets the title and logo, hides the progress bar,
 * and loads the URL from the launching intent's "url" extra, with JavaScript on. Back returns
 * result code 112 to the caller.
 */
package com.veldanix;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.utils.Utils;

public class EditInfoWebPage extends Activity {
	private WebView web;
	private TextView txtHeading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText("Edit Information");
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		web = (WebView) findViewById(R.id.web);
		ProgressBar pbMain = (ProgressBar) findViewById(R.id.progressBarWeb);
		pbMain.setVisibility(View.GONE);
		web.getSettings().setJavaScriptEnabled(true);
		web.requestFocus(View.FOCUS_DOWN);
		web.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public void onBackPressed() {

		// The result is set before super.onBackPressed() finishes the activity, so the caller
		// receives 112.
		this.setResult(112);
		super.onBackPressed();
	}
}
