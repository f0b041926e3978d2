/*
 * Loads a web page named by the intent's "url" extra into an embedded WebView with JavaScript and
 * built-in zoom controls turned on, and titles the screen with the "title" extra. A progress bar
 * stays visible until the page reports full progress. Links the user follows keep loading in the
 * same view.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beans.merchandiseBean;
import com.utils.Utils;

import java.util.ArrayList;

public class DetailImageActivity extends Activity {
	private TextView txtHeading;
	private ImageView img;
	private String path;
	private ProgressDialog pd;
	ArrayList<merchandiseBean> merchandise;
	LinearLayout lay;
	Boolean flag = true;
	private WebView web;
	private ProgressBar pbMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_image_view);
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(Utils.logoText + "");
		pbMain = (ProgressBar) findViewById(R.id.progressBarWeb);
		web = (WebView) findViewById(R.id.web);
		web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings setting = web.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setJavaScriptEnabled(true);
		web.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// The bar is hidden only when progress reaches 100, and nothing shows it again for
				// later navigations.
				if (progress == 100) {
					pbMain.setVisibility(View.GONE);
				}
			}
		});
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true after loading the URL here keeps link clicks inside this WebView
				// instead of handing them to another app.
				view.loadUrl(url);
				return true;
			}
		});
		txtHeading.setText(getIntent().getStringExtra("title"));
		path = getIntent().getStringExtra("url");
		if (!path.startsWith("http://") && !path.startsWith("https://"))
			path = "http://" + path;
		Log.d("path ", "path " + path);
		web.loadUrl(path);
	}

}
