/*
 * Shows one membership entry chosen from the list that Membership holds statically, indexed by the
 * "pos" extra, and then fetches related link text on a background thread using the "tabid" extra
 * and the entry's id. Name, cost and description are filled in synchronously in onCreate. The link
 * row appears only once the fetch returns non-empty text. A cancelable progress dialog covers the
 * wait until the result arrives or onDestroy runs.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beans.membershipBean;
import com.utils.KsopDAO;
import com.utils.Utils;

public class MembershipDetail extends Activity {

	TextView txtDesc, txtHeading, txtTitle;
	private int i;
	private LinearLayout hrLayout;
	TextView txtUrlLink,labelRelatedLink;
	String urlText = "";

	private membershipBean obj;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.news_details);

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);

		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);

		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtTitle = (TextView) findViewById(R.id.txtNewsTitle);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		hrLayout=(LinearLayout)findViewById(R.id.gallery);
		
		// Returning right after finish skips the rest of onCreate, so no progress dialog is shown
		// and no fetch thread is started.
		if (Membership.membership == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to 0, the first entry.
		obj = Membership.membership.get(getIntent().getIntExtra("pos", 0));

		txtHeading.setText(obj.getName());

		// The cost is shown after a literal "$", so a cost of 20 reads "Cost : $20".
		txtTitle.setText("Cost : $"+obj.getCost());
		txtDesc.setText(obj.getDesc());

		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);

		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				urlText = KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"), Integer.parseInt(obj.getId()));
				runOnUiThread(new Runnable() {
					public void run() {
						// The result can arrive after the user has left, and returning here keeps
						// the callback from dismissing or filling views on a closing screen.
						if (isFinishing())
							return;
						pd.dismiss();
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
		if (pd != null)
			pd.dismiss();
	}
}
