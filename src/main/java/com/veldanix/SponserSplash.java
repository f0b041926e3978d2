/*
 * Shows the current club's sponsor web page in a WebView while a background thread waits a
 * configured number of seconds, then opens Home and closes itself. The page address is the
 * sponsor_url string resource with the club id appended as a clubid query parameter. The wait is
 * read in seconds from the default shared preferences key "delay"; when the key is missing it is
 * 0, so Home opens at once.
 */
package com.veldanix;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.beans.userBean;

public class SponserSplash extends Activity {

	private WebView web;
	private ProgressBar pbMain;
	private String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sponsor_splash);
		pbMain = (ProgressBar) findViewById(R.id.progressBarWeb);
		web = (WebView) findViewById(R.id.web);
		web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		WebSettings setting = web.getSettings();
		setting.setBuiltInZoomControls(true);
		setting.setJavaScriptEnabled(true);
		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The spinner is hidden only when the page reports full progress; every lower
				// value leaves it showing.
				if (progress == 100) {
					pbMain.setVisibility(View.GONE);
				}

			}
		});
		web.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Followed links load inside this same WebView, and returning true stops the
				// system from handing the URL to another app.
				view.loadUrl(url);

				return true;
			}

		});
		web.loadUrl(getString(R.string.sponsor_url) + "?clubid="
				+ userBean.getClubid());
		startSplash();
	}

	private void startSplash() {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					SharedPreferences	sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					int i = sp.getInt("delay", 0);
					// A delay of 3 sleeps 3000 ms; any exception here, interruption included, is
					// only logged, and the activity still goes on to Home.
					Thread.sleep(i * 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				doFinish();
			}
		});
		thread.start();
	}

	/**
	 * Runs on the background thread; finishing after starting Home keeps Back from returning to
	 * the splash.
	 */
	private synchronized void doFinish() {
		Intent i = new Intent(SponserSplash.this, Home.class);
		startActivity(i);
		finish();
	}
}
