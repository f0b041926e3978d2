/*
 * Shows a committee member table. Each resume shows a progress dialog and fetches the list from
 * KsopDAO on a worker thread into the static committee field. It then switches back to the UI
 * thread to either show a no-data dialog or rebuild the table rows. The heading comes from the
 * launching intent's "name" extra, and the logo and logo text come from Utils. The progress dialog
 * field pd is set in GetCommitteeList and dismissed both when data arrives and in onPause.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.beans.committeBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;

public class CommitteeActivity extends Activity {
	ProgressDialog pd;
	/**
	 * Written by the worker thread and read by the UI callback that the thread posts after the
	 * assignment, so the read sees the fetched list.
	 */
	static ArrayList<committeBean> committee;
	TableLayout tblCommittee;
	ScrollView table;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.committee);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		tblCommittee = (TableLayout) findViewById(R.id.tblCommittee);
		table = (ScrollView) findViewById(R.id.scrollTable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen refetches and redraws the whole table.
		GetCommitteeList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pd.dismiss();
	}

	private void GetCommitteeList() {
		pd = ProgressDialog.show(this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {

			@Override
			public void run() {
				committee = KsopDAO.getCommitteeList();

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Skips touching dialogs and views once the activity is closing, since the
						// fetch can outlive the screen.
						if (isFinishing())
							return;
						pd.dismiss();
						if (committee.size() == 0) {
							Utils.showDialog(
									CommitteeActivity.this,
									getString(R.string.no_data),
									new android.content.DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface arg0,
												int arg1) {
										}
									}).show();
						} else {
							addRowDeatil();
						}
					}
				});
			}
		}).start();

	}

	private void addRowDeatil() {
		// Clears rows from an earlier resume so repeated loads do not stack duplicate rows in the
		// table.
		tblCommittee.removeAllViews();
		Iterator<committeBean> obj = committee.iterator();
		while (obj.hasNext()) {
			committeBean type = obj.next();
			View row = getLayoutInflater().inflate(
					R.layout.committee_row, null);
			TextView title = (TextView) row.findViewById(R.id.txtTitle);
			TextView name = (TextView) row.findViewById(R.id.txtName);
			TextView phone = (TextView) row.findViewById(R.id.txtPhone);
			TextView email = (TextView) row.findViewById(R.id.txtEmail);
			TextView web = (TextView) row.findViewById(R.id.txtWeb);
			title.setText("" + type.getTitle());
			name.setText("" + type.getName());
			web.setText("Web Site: " + type.getWebsite());
			email.setText("Email: " + type.getEmail());
			phone.setText("Mobile: " + type.getPhone());
			// The website row is hidden both when empty and when it holds the literal text "null"
			// in any case, so a missing value never shows as a "Web Site: null" line.
			if (type.getWebsite().equalsIgnoreCase("null")
					|| type.getWebsite().equalsIgnoreCase("")) {
				web.setVisibility(View.GONE);

			} else {
				web.setVisibility(View.VISIBLE);
			}
			phone.setLinkTextColor(getResources().getColor(R.color.orange));
			email.setLinkTextColor(getResources().getColor(R.color.orange));
			web.setLinkTextColor(getResources().getColor(R.color.orange));
			// Linkify.ALL scans for web, email, phone and map patterns and turns each match into a
			// tappable link, drawn in the orange color set just above.
			Linkify.addLinks(phone, Linkify.ALL);
			Linkify.addLinks(email, Linkify.ALL);
			Linkify.addLinks(web, Linkify.ALL);
			tblCommittee.addView(row);
			// Column 1 is marked stretchable so it takes up the table's leftover width.
			tblCommittee.setColumnStretchable(1, true);
		}

	}

}
