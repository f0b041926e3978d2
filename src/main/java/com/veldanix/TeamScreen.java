/*
 * Shows one team's detail rows and an optional related link. onCreate binds the header views and
 * starts a background load keyed by the club id from userBean and the "id" string extra, both
 * parsed as ints. Once both network calls return, the UI thread hides the progress dialog. It then
 * either shows a no-data dialog for an empty list, or fills the team name and rebuilds the table
 * through addRowDeatil. The link label and text become visible only when the fetched link text is
 * non-empty. The progress dialog pd is created before the thread starts, and is dismissed on
 * completion and again in onDestroy.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.beans.teamdetailListBean;
import com.beans.userBean;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;

public class TeamScreen extends Activity {

	ProgressDialog pd;
	TextView txtDate, txtTeamName, txtDesc,txtHeading;
	/**
	 * Starts empty, so the link views stay hidden unless the load replaces it with non-empty text.
	 */
	String urlText = "";
	TableLayout tblDetail;
	TextView  labelRelatedLink, txtUrlLink;

	/**
	 * Holds the rows from the latest load; row 0 also supplies the team name and the description
	 * shown above the table.
	 */
	ArrayList<teamdetailListBean> teamDetailList = new ArrayList<teamdetailListBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.team);

		tblDetail = (TableLayout) findViewById(R.id.tblDetail);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);
		
		txtHeading = (TextView) findViewById(R.id.txtScreenTitle);

		txtHeading.setText("Team Detail");
		txtDate = (TextView) findViewById(R.id.txtMatchDate);
		txtTeamName = (TextView) findViewById(R.id.txtTeamName);
		txtDesc = (TextView) findViewById(R.id.txtDesc);

		// This runs before labelRelatedLink and txtUrlLink are looked up. That is still fine: the
		// callback that touches them is posted to the UI thread, so it can only run after onCreate
		// returns.
		getSubTeamListBySubTeamIdNewTeam();

		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);
		
	}

	
	public void getSubTeamListBySubTeamIdNewTeam() {
		pd = ProgressDialog.show(TeamScreen.this, "", getString(R.string.loading));
		pd.setCancelable(true);

		Thread m = new Thread(new Runnable() {
			public void run() {
				// Both ids go through Integer.parseInt on this worker thread, so a missing or
				// non-numeric value throws here before any UI work is posted.
				teamDetailList = KsopDAO.GetSubTeamListBySubTeamIdNewTeam(Integer.parseInt(userBean.getClubid()), Integer.parseInt(getIntent().getStringExtra("id")));
				urlText = KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"), Integer.parseInt(getIntent().getStringExtra("id")));
				 
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Skips all view work if the activity is already closing when the network
						// calls finish.
						if (isFinishing())
							return;
						pd.dismiss();
						if (teamDetailList.size() == 0) {
							Utils.showDialog(TeamScreen.this, getString(R.string.no_data), new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									  
								}
							}).show();
						} else {
							txtTeamName.setText(teamDetailList.get(0).getTeamName()); 
							// addRowDeatil reads row 0 of teamDetailList, so it is called only on
							// this non-empty branch.
							addRowDeatil();
						}

						if (urlText.length() > 0) {
							labelRelatedLink.setVisibility(View.VISIBLE);
							txtUrlLink.setVisibility(View.VISIBLE);

							txtUrlLink.setText(urlText);
							Linkify.addLinks(txtUrlLink, Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources().getColor(R.color.orange));
						}
					}
				});
			}
		});
		m.start();
	}

	public void addRowDeatil() {
		// Clears rows from any earlier call, so a repeated load does not stack duplicate rows.
		tblDetail.removeAllViews();
		txtDesc.setText(teamDetailList.get(0).getPlayernames());

		for (int i = 0; i < teamDetailList.size(); i++) {
			teamdetailListBean teamDetailBean = teamDetailList.get(i);
			View row = getLayoutInflater().inflate(R.layout.tablerowteamdetail, null);

			// The first row hides its separator line, so the table starts without a divider above
			// it.
			if (i == 0) {
				row.findViewById(R.id.line_view).setVisibility(View.GONE);
			}
			TextView txtFieldName = (TextView) row.findViewById(R.id.txtFieldName);
			TextView txtMobile = (TextView) row.findViewById(R.id.txtMobile);
			TextView txtEmail = (TextView) row.findViewById(R.id.txtEmail);

			// Each label is wrapped in bold tags and rendered with Html.fromHtml. For example,
			// field name "Coach" with value "Head" shows a bold "Coach" followed by ": Head"; the
			// same pattern is used for the two header fields below.
			txtFieldName.setText(Html.fromHtml("<b>" + teamDetailBean.getFieldName() + "</b>: " + teamDetailBean.getFieldValue()));
			txtMobile.setText(Html.fromHtml("<b>" + teamDetailBean.getHeaderfield1() + "</b>: " + teamDetailBean.getMobile()));
			txtEmail.setText(Html.fromHtml("<b>" + teamDetailBean.getHeaderfield2() + "</b>: " + teamDetailBean.getEmail()));
			
			// Linkify makes numbers, emails and web addresses in these two lines tappable, and the
			// links are coloured white.
			Linkify.addLinks(txtEmail, Linkify.ALL);
			Linkify.addLinks(txtMobile, Linkify.ALL);
		    txtMobile.setLinkTextColor(getResources().getColor(R.color.white));
		    txtEmail.setLinkTextColor(getResources().getColor(R.color.white));
		    
			tblDetail.addView(row);
			
			tblDetail.setColumnStretchable(1, true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is always assigned in onCreate before this can run, so it is non-null here.
		pd.dismiss();
	}
}
