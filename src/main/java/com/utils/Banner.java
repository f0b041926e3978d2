/*
 * Shows banner content in a WebView that first loads a club-specific banner page built from the
 * club id in userBean. getBannerImages fetches the banner list on a new thread into the shared
 * banner field and then sends an empty message. The handler then schedules one WebView load per
 * banner image URL, spaced a second apart. loadBanner does the same scheduling directly, so it
 * needs banner already filled, because it iterates that field.
 */
package com.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beans.bannerBean;
import com.beans.userBean;
import com.veldanix.R;

import java.util.ArrayList;

public class Banner extends LinearLayout {

	
	private ImageView imgBanner;

	ImageLoader imgLoader;
	private ArrayList<bannerBean> banner;
	private Context ctx;
	private String website = "";
	WebView webView ;
    
	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);

		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater infl = (LayoutInflater) context.getSystemService(infService);
		infl.inflate(R.layout.banner, this);
		
		webView = (WebView)findViewById(R.id.webAdd);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.loadUrl("http://clubportal.example/admin/bannershow.aspx?clubid="+userBean.getClubid());

	}
	/**
	 * The no-argument constructor ties this handler to the looper of the thread that builds the
	 * view, so the WebView loads it schedules run on that thread.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int delay = 0;
			for(final bannerBean item :banner){
		
				// each banner shows for a second before the next one loads
				postDelayed(new Runnable() {

					@Override
					public void run() {
						webView.loadUrl(""+Uri.parse(item.getBannerimage()).toString());
					}
				}, delay);
				// All loads are queued at once with offsets from now, so three banners load at 0,
				// 1000 and 2000 ms.
				delay += 1000;
				webView.setHorizontalScrollBarEnabled(false);
				webView.setVerticalScrollBarEnabled(false);
			}
		}

	
	};

  public void loadBanner(){
	  
	  int delay = 0;
	  for(final bannerBean item :banner){
		
		postDelayed(new Runnable() {

			@Override
			public void run() {
				webView.loadUrl(""+Uri.parse(item.getBannerimage()).toString());
			}
		}, delay);
		delay += 1000;
	  }
	 
}
  // Fetches the banner list in the background and notifies the handler; always returns null
  public ArrayList<bannerBean> getBannerImages() {
		
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Written on the worker thread and read by the handler only after the message
				// below arrives.
				banner = KsopDAO.getBannerList();
				handler.sendEmptyMessage(0);
			}
		});
		t.start();
		return null;

	}

}
