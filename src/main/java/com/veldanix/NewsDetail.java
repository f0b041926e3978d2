/*
 * Shows one entry of News.news, chosen by the "pos" extra, with its date as heading, its title,
 * its description and its thumbnail. A cancelable progress dialog stays up while a worker thread
 * fetches the entry's gallery images by id, and its related link by the "tabid" extra and the id.
 * On the UI thread the dialog is closed, the link is shown if one came back, and addImages turns
 * the images field into tappable tiles. The thumbnail opens the full-size image in
 * DetailImageActivity.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.beans.galleryBean;
import com.beans.newsBean;
import com.utils.ImageLoader;
import com.utils.ImageLoader.ImageLoadedListener;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NewsDetail extends Activity{

	TextView txtHeading;
	ImageView mediumImage;
	TextView txtTitle,txtDesc;
	private LinearLayout hrLayout;
	ArrayList<galleryBean> images;
	/**
	 * Loop counter for addImages only; listeners copy it, because once the loop ends it holds
	 * images.size().
	 */
	int i;
	String urlText="";
	TextView labelRelatedLink;
	TextView txtUrlLink;
	ProgressDialog pd;
	 SimpleDateFormat df,dfn;
	private newsBean obj; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_details);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		txtHeading=(TextView) findViewById(R.id.txtScreenTitle);
		 txtTitle=(TextView)findViewById(R.id.txtNewsTitle);
		mediumImage=(ImageView) findViewById(R.id.mediumImage);
		txtDesc=(TextView) findViewById(R.id.txtDesc);
		labelRelatedLink=(TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink=(TextView) findViewById(R.id.txtUrlLink);
		
		hrLayout = (LinearLayout) findViewById(R.id.gallery);
		if (News.news == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// The static list is indexed directly by the "pos" extra, which defaults to 0 when absent.
		obj=News.news.get(getIntent().getIntExtra("pos", 0));
		txtHeading.setText(obj.getArticledate());
		ImageLoader loader = new ImageLoader();
		loader.loadSingleImageBm(obj.getThumbIamge(),mediumImage);
		mediumImage.setVisibility(View.VISIBLE);
		txtTitle.setText(""+obj.getTitleNews());
	
		txtDesc.setText(obj.getDetail());
			pd=ProgressDialog.show(NewsDetail.this, "", getString(R.string.loading));
		// Cancelable, so the back key closes the dialog while the fetch is still pending.
		pd.setCancelable(true);
		
		/*here we will fetch the related link and the Images of this Post and add them into gallery/linear layout
		 * if there is Galleries (Images) against this Post.
		 */
		mediumImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent	i=new Intent(NewsDetail.this,DetailImageActivity.class);
				i.putExtra("title", obj.getArticledate()+"");
				i.putExtra("url",obj.getOriginalImage());
				startActivity(i);
				
			}
		});
		// Network work stays off the UI thread; the images and urlText fields carry the results
		// over to the runOnUiThread callback.
		new Thread(new Runnable() {
			public void run(){
				images =KsopDAO.getNewsImages(obj.getId());
				urlText=KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"),obj.getId());
				runOnUiThread(new Runnable() {	
					@Override
					public void run() {
						// The activity may be finishing by the time the fetch returns, and then
						// the views are left alone.
						if (isFinishing())
							return;
						pd.dismiss();
						if(urlText.length()>0){
							labelRelatedLink.setVisibility(View.VISIBLE) ;
							txtUrlLink.setVisibility(View.VISIBLE);
							txtUrlLink.setText(urlText);
							// Every pattern kind Linkify knows, such as web addresses, e-mail
							// addresses and phone numbers, becomes tappable.
							Linkify.addLinks(txtUrlLink,Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources().getColor(R.color.orange));
						}
						
					
					// Called only here, after images has been assigned by the worker.
					addImages();			
									
					}
				});
			}
		}).start();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null pd means onCreate stopped at the null-list check before creating the dialog.
		if (pd != null)
			pd.dismiss();
	}

	/**
	 * Each image gets a vertical tile, bold orange name above a 150 by 160 pixel picture stretched
	 * with FIT_XY, appended to the gallery layout. Nothing is added when the list is empty.
	 */
	public void addImages(){
		if(images.size()>0){
			final ImageLoader imageLoader=new ImageLoader();
			for( i=0;i<images.size();i++){
				LinearLayout layout = new LinearLayout(this);
				layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setClickable(true);
				
				final ImageView imgView = new ImageView(this);
				imgView.setBackgroundResource(R.drawable.border);
				
				// Either the returned bitmap or the later listener call fills imgView, so a
				// picture not yet loaded still appears once it is.
				Bitmap bm=imageLoader.loadImage(images.get(i).getPath(), new ImageLoadedListener() {
					@Override
					public void imageLoaded(Bitmap imageBitmap) {
						imgView.setImageBitmap(imageBitmap);
						
					}
				});
				if(bm!=null){
					imgView.setImageBitmap(bm);
				}
				LayoutParams lp=new LayoutParams(150, 160);
				imgView.setLayoutParams(lp);
				imgView.setScaleType(ScaleType.FIT_XY);
				TextView txtView=new TextView(this);
				txtView.setGravity(Gravity.CENTER);
				txtView.setText(images.get(i).getName());
				txtView.setSingleLine(true);
				txtView.setTextSize(16);
				txtView.setPadding(2,2,2,2);
				txtView.setTextColor(getResources().getColor(R.color.orange));
				txtView.setTypeface(Typeface.DEFAULT, Typeface.BOLD); 
				layout.addView(txtView);
				layout.addView(imgView);
				layout.setPadding(5, 5, 5,5);
				// j freezes the current index for the listener. Without it, every tile would read
				// images.get(images.size()) at click time.
				final int j=i;
				layout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i=new Intent(NewsDetail.this,ImageActivity.class);
						i.putExtra("title", obj.getArticledate()+"");
						i.putExtra("url", images.get(j).getPath());
						i.putExtra("desc", images.get(j).getName());
						startActivity(i);
						
					}
				});
				
				hrLayout.addView(layout);
			}
			
		}
	}

}
