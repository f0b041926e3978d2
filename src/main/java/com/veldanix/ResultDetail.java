/*
 * Shows one match result chosen from ResultScren.result by the "pos" extra, then loads that
 * result's player rows and related link in the background. onCreate fills the heading, scores,
 * date and team labels from the bean and then calls getPlayerData. getPlayerData runs both lookups
 * on a worker thread and hands the results to the UI thread. There it either hides both team
 * tables or calls addRowDeatil, and it reveals the link views only when the link text is
 * non-empty. The worker writes the static player list and urlText, and the UI-thread callback
 * reads them.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.beans.resultBean;
import com.beans.resultPlayer;
import com.utils.KsopDAO;
import com.utils.Utils;

import java.util.ArrayList;

public class ResultDetail extends Activity {
	TextView txtTeam1Title, txtTeam2Title, txtTeam1Score, txtTeam2Score,
			txtDate;
	TextView txtTeam1, txtTeam2;
	TableLayout tblTeam1, tblTeam2;
	/**
	 * Static, so every instance of this activity shares it; the worker thread in getPlayerData
	 * writes it and addRowDeatil reads it on the UI thread.
	 */
	static ArrayList<resultPlayer> player;
	TextView labelRelatedLink, txtUrlLink;
	/**
	 * Starts empty so the link label and link text stay hidden unless the fetch returns some text.
	 */
	String urlText = "";

	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtTeam1Title = (TextView) findViewById(R.id.txtTeam1);
		txtTeam2Title = (TextView) findViewById(R.id.txtTeam2);
		txtTeam1Score = (TextView) findViewById(R.id.txtTeam1Score);
		txtTeam2Score = (TextView) findViewById(R.id.txtTeam2Score);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtTeam1 = (TextView) findViewById(R.id.txtTeam1table);
		txtTeam2 = (TextView) findViewById(R.id.txtTeam2table);
		// Returning right after finish() stops the rest of onCreate, including the list lookup and
		// the fetch, from running.
		if (ResultScren.result == null) { // the list is gone with the app's process
			finish();
			return;
		}
		// A missing "pos" extra falls back to 0 and shows the first result, so the index must lie
		// within the list that ResultScren built.
		resultBean obj = ResultScren.result.get(getIntent().getIntExtra("pos",
				0));
		txtHeading.setText(obj.getTeam1() + " " + obj.getResultype() + " "
				+ obj.getTeam2());
		// Concatenating with "" always passes a String, so setText never treats the score as a
		// resource id.
		txtTeam1Score.setText("" + obj.getScore1());
		txtTeam2Score.setText("" + obj.getScore2());
		txtDate.setText(obj.getResultdate());
		txtTeam1Title.setText(obj.getTeam1() + " ");
		txtTeam2Title.setText(" " + obj.getTeam2());
		txtTeam1.setText(obj.getTeam1() + " ");
		txtTeam2.setText(obj.getTeam2() + " ");

		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText("" + Utils.logoText);

		tblTeam1 = (TableLayout) findViewById(R.id.tblTeam1);
		tblTeam2 = (TableLayout) findViewById(R.id.tblTeam2);
		labelRelatedLink = (TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink = (TextView) findViewById(R.id.txtUrlLink);

		// The fetch starts only after every view field is assigned, because its callback uses
		// tblTeam1, tblTeam2, labelRelatedLink and txtUrlLink.
		getPlayerData(obj.getResultid());
	}

	/**
	 * Shows a cancelable progress dialog and runs both lookups on a new thread, then posts the
	 * view updates to the UI thread. Cancelling the dialog only hides it; the thread keeps
	 * running.
	 */
	public void getPlayerData(final int id) {
		pd = ProgressDialog.show(ResultDetail.this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run() {
				player = KsopDAO.getResultTeamData(id);
				// Bundle.getInt returns 0 when "tabid" is absent, so the link lookup then runs
				// with tab 0.
				urlText = KsopDAO
						.GetliveLinkData(getIntent().getExtras().getInt("tabid"), id);
				runOnUiThread(new Runnable() {
					public void run() {
						// If the activity is already finishing when the worker completes, its
						// views and dialog are left alone, and onDestroy dismisses the dialog.
						if (isFinishing())
							return;
						pd.dismiss();
						// An empty player list hides both tables instead of showing empty ones.
						if (player.size() == 0) {
							tblTeam1.setVisibility(View.GONE);
							tblTeam2.setVisibility(View.GONE);
						} else
							addRowDeatil();

						if (urlText.length() > 0) {
							labelRelatedLink.setVisibility(View.VISIBLE);
							txtUrlLink.setVisibility(View.VISIBLE);
							txtUrlLink.setText(urlText);
							// Linkify.ALL makes any web address, email address, phone number or
							// map address in the text clickable.
							Linkify.addLinks(txtUrlLink, Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources().getColor(
									R.color.orange));
						}
					}
				});
			}
		}).start();

	}

	/**
	 * Inflates one result_player row per entry, in list order. Rows whose team is "Team1",
	 * ignoring case, go to tblTeam1 and every other row goes to tblTeam2. Rows are appended to
	 * what the tables already hold.
	 */
	public void addRowDeatil() {
		for (resultPlayer type : player) {
			View row1 = getLayoutInflater().inflate(R.layout.result_player,
					null);
			// Inside the loop this local TextView shadows the static player list.
			TextView player = (TextView) row1.findViewById(R.id.txtPlayerName);
			TextView value = (TextView) row1.findViewById(R.id.txtValue);
			player.setText("" + type.getPlayerName());
			// For example, value 3 and attribute "goals" show as "3 goals".
			value.setText(type.getValue() + " " + type.getAttribute());

			if (type.getTeam().equalsIgnoreCase("Team1")) {
				tblTeam1.addView(row1);
				// Lets the table's second column (index 1) take the spare width; it is set again
				// for each row with the same effect.
				tblTeam1.setColumnStretchable(1, true);
			} else {
				tblTeam2.addView(row1);
				tblTeam2.setColumnStretchable(1, true);
			}

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd stays null when onCreate finishes early, before getPlayerData creates the dialog.
		if (pd != null)
			pd.dismiss();
	}
}
