/*
 * Shows a web page in an embedded WebView, under a heading and a collapsible description. The page
 * address, heading and description come from the launching intent's "url", "title" and "desc"
 * extras. onCreate sets up the shared logo header and the arrow that shows or hides the
 * description. It then configures the WebView and its two clients, and loads the address last so
 * that the clients are in place before the first page starts.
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
import com.utils.TouchEffect;
import com.utils.Utils;

import java.util.ArrayList;

public class ImageActivity extends Activity {

	private WebView web;
	private String path;
	private ProgressBar pbMain;
	private TextView txtHeading;
	private TextView txtDesc ;
	private ProgressDialog pd;
	private ImageView img;
	LinearLayout lay;
	/**
	 * True while the description is showing, so the first tap on the arrow hides it.
	 */
	Boolean flag = true;
	ArrayList<merchandiseBean> merchandise;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_view);
		txtHeading=(TextView) findViewById(R.id.txtScreenTitle);
		ImageView logo=(ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt=(TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		txtDesc = (TextView)findViewById(R.id.txtDesc);
		pbMain = (ProgressBar)findViewById(R.id.progressBarWeb);
		img=(ImageView) findViewById(R.id.imgExp);
		img.setOnTouchListener(new TouchEffect());
		// toggles the description text and the expand/collapse arrow
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap swaps description visibility and the arrow drawable together, then
				// flips flag, so the pair alternates on every tap.
				if(flag){
					txtDesc.setVisibility(View.GONE);
					img.setBackgroundResource(R.drawable.navigate_up);
				}else{
					img.setBackgroundResource(R.drawable.navigate_down);
					txtDesc.setVisibility(View.VISIBLE);
				}
				flag=!flag;
			}
		});
		web = (WebView)findViewById(R.id.web);
		web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings setting = web.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setJavaScriptEnabled(true);
		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar is hidden once, at 100, and nothing shows it again, so later link loads
				// in this view run without it.
				if(newProgress==100){
					pbMain.setVisibility(View.GONE);
				}
				
			}
		});

		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView wView, String url) {
				// Loading the URL into the same view and returning true keeps followed links
				// inside this WebView instead of handing them to another app.
				wView.loadUrl(url);
				return true;
			}
		});

		txtHeading.setText(getIntent().getStringExtra("title"));
		txtDesc.setText(getIntent().getStringExtra("desc"));
		path = getIntent().getStringExtra("url");
		if(!path.startsWith("http://") && !path.startsWith("https://")){
			path = "http://"+path;
		}
		Log.d("path ", "path "+path);
		web.loadUrl(path);

	}

}
