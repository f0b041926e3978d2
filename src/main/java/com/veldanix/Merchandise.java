/*
 * Shows one merchandise item chosen by the "pos" extra from the list that MerchandiseList holds
 * statically. It fills the price, type, size and description fields and hands the product image
 * URL to an ImageLoader. It then fetches related link text on a worker thread using the "tabid"
 * extra and the item's id. The link row is revealed on the UI thread only when that text is
 * non-empty, and the loading dialog is dismissed then or in onDestroy.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.merchandiseBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

public class Merchandise extends Activity {

	Bitmap bitmap;
	ProgressDialog pd;
	ImageView imgIcon;
	TextView txtType, txtSize, txtDesc, txtHeading, txtCost;
	
	TextView txtUrlLink,labelRelatedLink;
	String urlText = "";
	
	merchandiseBean obj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.merchandise);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtCost = (TextView) findViewById(R.id.txtCost);
		txtType = (TextView) findViewById(R.id.txtType);
		txtSize = (TextView) findViewById(R.id.txtSize);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		imgIcon = (ImageView) findViewById(R.id.imgIcon);

		if (MerchandiseList.merchandise == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to 0, so the first item is shown.
		obj = MerchandiseList.merchandise.get(getIntent().getIntExtra("pos",  0));
		
		txtHeading.setText(obj.getName());
		txtCost.setText("Price: " + obj.getPrice());
		txtType.setText("Type: " + obj.getType());
		txtSize.setText("Size: " + obj.getSize());
		txtDesc.setText(obj.getDescription());
		
	
		ImageLoader loader = new ImageLoader(); 
		// The loader is given the target ImageView directly, so no bitmap is handled in this
		// class.
		loader.loadSingleImageBm(obj.getProductimage(), imgIcon);

		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);

		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				// The item id is held as a string and must parse as an int, otherwise parseInt
				// throws a NumberFormatException on this worker thread.
				urlText = KsopDAO.GetliveLinkData(getIntent().getExtras()
						.getInt("tabid"), Integer.parseInt(obj.getId()));
				runOnUiThread(new Runnable() {
					public void run() {
						if (isFinishing())
							return;
						pd.dismiss();
						// Empty text leaves the link label and link view as the layout declared
						// them.
						if (urlText.length() > 0) {
							labelRelatedLink.setVisibility(View.VISIBLE);
							txtUrlLink.setVisibility(View.VISIBLE);
							txtUrlLink.setText(urlText);
							Linkify.addLinks(txtUrlLink, Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources()
									.getColor(R.color.orange));
						}
					}
				});
			}
		}).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is still null when onCreate finished early because the list was missing, since the
		// dialog is created only after that check.
		if (pd != null)
			pd.dismiss();
	}
}
