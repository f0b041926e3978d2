/*
 * Lists the tabs that do not fit on the main bar, taken from Home.tabRemaining, each with a name
 * and an icon chosen by tab id. Tapping a row routes to a screen through a switch on the tab id.
 * The tab id is also forwarded as the "tabid" extra, together with the tab name. The "IsTeam"
 * preference sends many of the ids to TeamList instead of their usual screen. The isHeading flag
 * and the showontab text choose between heading lists and flat lists, and between web pages and
 * detail screens.
 */
package com.veldanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.tabBean;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class More extends Activity {

	ListView lst;

	/**
	 * Default shared preferences, read on each tap for the "IsTeam" flag.
	 */
	private SharedPreferences shf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.club);
		shf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		TextView txtHeading = (TextView) findViewById(R.id.txtScreenTitle);
		txtHeading.setText(getIntent().getStringExtra("name"));
		
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		
		
		lst = (ListView) findViewById(R.id.lst);
		// Rows are built from Home.tabRemaining, so this screen shows whatever tabs that list
		// holds when it opens.
		lst.setAdapter(new tabMoreAdapter(this, R.layout.list_item_image,
				Home.tabRemaining));
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long rowId) {

				tabBean tab = (tabBean) parent.getAdapter().getItem(position);
				// The tab id is passed both as the switch key and as the tabid extra. For example,
				// a tab with id 12 and isHeading true, with IsTeam unset, opens LadderDivision
				// with tabid 12.
				startActivity(tab.getId(), tab.getName(), tab.getId(),
						tab.getShowontab(), tab.isHeading());
			}
		});

	}

	/**
	 * Overloads Activity.startActivity by signature. It builds one Intent whose target class
	 * depends on id, the isTeam preference, isHeading and showontab, then launches it.
	 */
	public void startActivity(int id, String name, int tabid,
			String showontab, boolean isHeading) {

		Intent intent = null;
		// Defaults to false when the preference has never been written.
		boolean isTeam = shf.getBoolean("IsTeam", false);

		// When isTeam is true, ids 3, 5, 9, 10, 11, 12, 13, 14, 15, 16 and 24 all open TeamList.
		// The other ids route the same way whatever the preference holds.
		switch (id) {
		case 3:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}			
			else{
				intent = new Intent().setClass(this, News.class);
			}
			intent.putExtra("tabid", tabid);
			intent.putExtra("name", name);
			break;
		case 10:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}			
			else{
				intent = new Intent().setClass(this, TeamListActivity.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 1:
			intent = new Intent().setClass(this, About.class);
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 2:
			intent = new Intent().setClass(this, Event.class);
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 4:
			// Sponsors ignore the team flag, and only isHeading chooses between the grouped screen
			// and the flat screen.
			if(isHeading)
			{
				intent = new Intent().setClass(this, SponserType.class);
			}
			else{
				intent = new Intent().setClass(this, Sponsor.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 5:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);
				// Only cases 5, 11, 12 and 13 forward isHeading to TeamList. The other team
				// redirects send only name and tabid.
				intent.putExtra("isHeading", isHeading);
			}
			else if(isHeading)
			{
				intent = new Intent().setClass(this, FixtureHeadingList.class);
			}
			else{
				intent = new Intent().setClass(this, FixtureList.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 6:
			// showontab must be non-null, since equalsIgnoreCase is called on it. "Detail" in any
			// letter case opens Membership, and any other text opens WebLinkPage tagged
			// "membership_web".
			if (!showontab.equalsIgnoreCase("Detail")) {
				intent = new Intent().setClass(this, WebLinkPage.class);
				intent.putExtra("title", "membership_web");
			} else {
				intent = new Intent().setClass(this, Membership.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 7:
			// Same rule as case 6: "detail" in any case opens the native list, and anything else
			// opens WebLinkPage tagged "merchandise_web".
			if (!showontab.equalsIgnoreCase("Detail")) {
				intent = new Intent().setClass(this, WebLinkPage.class);
				intent.putExtra("title", "merchandise_web");
			} else {
				intent = new Intent().setClass(this, MerchandiseList.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 8:
			intent = new Intent().setClass(this, GraoundsActivity.class);
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 9:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);
			}
			else{
				intent = new Intent().setClass(this, TrainingScreen.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 11:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);
				intent.putExtra("isHeading", isHeading);
			}
			else if(isHeading)
			{
				intent = new Intent().setClass(this, ResultHeadingList.class);
			}
			else{
				intent = new Intent().setClass(this, ResultScren.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 12:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);
				intent.putExtra("isHeading", isHeading);
			}
			else if (isHeading)
			{
				intent = new Intent().setClass(this, LadderDivision.class);
			}
			else{
				intent = new Intent().setClass(this, LadderScreen.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 13:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);
				intent.putExtra("isHeading", isHeading);
			}
			else if (isHeading) {
				intent = new Intent().setClass(this, StatisticsHeadingList.class);
			} else {
				intent = new Intent().setClass(this, StatisticsScreen.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 14:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}
			else{
				intent = new Intent().setClass(this, PlayerList.class);
			}
			
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 15:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}
			else{
				intent = new Intent().setClass(this, TeamImages.class);
			}
			
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);

			break;
		case 16:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}
			else{
				intent = new Intent().setClass(this, TeamVideo.class);
			}
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 18:
			// Unlike the other cases, this one sends only the name and no tabid.
			intent = new Intent().setClass(this, ArchivNotification.class);
			intent.putExtra("name", name);
			break;
		case 19:
			intent = new Intent().setClass(this, ContactUs.class);
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 20:
			intent = new Intent().setClass(this,
					CommitteeActivity.class);
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 21:
			intent = new Intent().setClass(this, WebLinkPage.class);
			intent.putExtra("title", "fb");
			intent.putExtra("name", name);
			intent.putExtra("tabid", tabid);
			break;
		case 22:
			intent = new Intent().setClass(this, TwitterList.class);
			 intent.putExtra("name", name);
			 intent.putExtra("title", "twt");
			 intent.putExtra("tabid", tabid);
			break;
		case 24:
			if(isTeam)
			{
				intent = new Intent().setClass(this, TeamList.class);				
			}			
			else{
				intent = new Intent().setClass(this, NewsByUser.class);
			}
			
			intent.putExtra("tabid", tabid);
			intent.putExtra("name", name);
			break;
		case 25:
			intent = new Intent().setClass(this, ClubMessageList.class);
			intent.putExtra("tabid", tabid);
			intent.putExtra("name", name);
			break;
		case 101:
			// This case also sets the "twt" title extra, the same value case 22 sends to
			// TwitterList.
			intent = new Intent().setClass(this, UserDetail.class);
			intent.putExtra("name", name);
			intent.putExtra("title", "twt");
			intent.putExtra("tabid", tabid);
			break;
		default:
			break;

		}

		startActivity(intent);

	}
	
	/**
	 * Maps a tab id to its row icon using the same ids as the routing switch. For example, 7 gives
	 * merchandise_normal, while an unlisted id such as 17 or 23 falls to the default more_btn
	 * icon.
	 */
	public int getLogo(int id)
	{
		int i = 0;
		switch (id) {

		case 1:
			i=R.drawable.developer_normal;
			break;
		case 2:
			i=R.drawable.event_normal;
			break;
		case 3:
			i=R.drawable.news_normal;
			break;
		case 4:
			i=R.drawable.sponser_normal;
			break;
		case 5:
			i=R.drawable.fixtures_normal;
			break;
		case 6:
			i=R.drawable.membership_normal;
			break;
		case 7:
			i=R.drawable.merchandise_normal;
			break;
		case 8:
			i=R.drawable.grounds_normal;
			break;
		case 9:
			i=R.drawable.training_normal;
		
			break;
		case 10:
			i=R.drawable.team_normal;
			break;
		case 11:
			i=R.drawable.result_normal;
			break;
		case 12:
			i=R.drawable.ladders_normal;
			break;
		case 13:
			i=R.drawable.statistics_normal;
			break;
		case 14:
			i=R.drawable.player_profile_normal;
			break;
		case 15:
			i=R.drawable.images_normal;
			break;
		case 16:
			i=R.drawable.videos_normal;			    							
			break;
		case 18:
			i=R.drawable.noti_normal;
			break;
		case 19:
			i=R.drawable.contact_us_normal;
			break;
		case 20:
			i=R.drawable.committee_icon_normal;
			break;
		case 21:
			i=R.drawable.facebook_normal;
			break;
		case 22:
			i=R.drawable.twitter_normal;
			break;
		case 24:
			i=R.drawable.newsfiltered_normal;
			break;
		case 25:
			i=R.drawable.message_normal;
			break;
		case 101:
			i=R.drawable.setting;
			break;
		default:
			i=R.drawable.more_btn;
			break;

		
		}
		return i;

	}
	
	
	/**
	 * Draws each tab as a row showing its name and the icon chosen by getLogo.
	 */
	class tabMoreAdapter extends ArrayAdapter<tabBean> {

		ArrayList<tabBean> item;

	
		public tabMoreAdapter(Context context, int textViewResourceId,
				List<tabBean> objects) {
			super(context, textViewResourceId, objects);
			// The cast needs an ArrayList, so Home.tabRemaining must be one or construction throws
			// a ClassCastException.
			item = (ArrayList<tabBean>) objects;
			

		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			if (convertView == null) {
				convertView = More.this.getLayoutInflater().inflate(
						R.layout.list_item_image, null);
			}

			TextView txt = (TextView) convertView.findViewById(R.id.txt);
			// Concatenating with "" turns a null name into the text "null" rather than throwing.
			txt.setText(""+item.get(position).getName());

			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			// getLogo always returns a drawable id because of its default case, so every row gets
			// an icon.
			img.setBackgroundResource(getLogo(item.get(position).getId()));

			
			return convertView;
		}

	}

}
