/*
 * Shows the profile of one entry of PlayerList.playerList, picked by the "pos" extra: name,
 * nickname, team, sporting hero, career highlights, description, sponsor and photo. A worker
 * thread fetches the related link for the "tabid" extra and the player id. The UI thread reveals
 * the link views only when the result is non-empty. The activity is its own click listener for the
 * Facebook, Twitter and sponsor images, and each opens WebLinkPage with a title and an address
 * from the player.
 */
package com.veldanix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beans.playerBean;
import com.utils.ImageLoader;
import com.utils.KsopDAO;
import com.utils.Utils;

public class PlayerDetails extends Activity implements View.OnClickListener {

	TextView txtHeading,txtSponser;
	TextView txtNickName ,txtPlayerName,txtTeam ,txtHero,txtCarrear,txtDetail;
	ImageView imgFb,imgTw,icon,imgSponser;
	TextView labelRelatedLink;
	TextView txtUrlLink;
	String urlText="";
	ProgressDialog pd;
	private playerBean obj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile_player);
		txtHeading=(TextView)findViewById(R.id.txtScreenTitle);
		ImageView logo = (ImageView) findViewById(R.id.imgClubLogo);
		Utils.setLogo(logo);
		TextView txtLogoTxt = (TextView) findViewById(R.id.txtLogoText);
		txtLogoTxt.setText(""+Utils.logoText);
		txtNickName=(TextView)findViewById(R.id.txtNick_Name);
		txtSponser=(TextView)findViewById(R.id.txtSponsord_text);
		txtPlayerName=(TextView)findViewById(R.id.txtPlayer_Name);
		txtTeam=(TextView)findViewById(R.id.txtPlayer_team);
		txtHero=(TextView)findViewById(R.id.txtSportsHero);
		txtCarrear=(TextView)findViewById(R.id.txtCarear);
		txtDetail=(TextView)findViewById(R.id.txtDeatil);
		imgFb=(ImageView)findViewById(R.id.imgSponsord_fb);
		imgTw=(ImageView)findViewById(R.id.imgSponsord_twt);
		icon=(ImageView)findViewById(R.id.imgPlayer_Image);
		imgSponser=(ImageView)findViewById(R.id.imgSponsord_icon);
		labelRelatedLink=(TextView) findViewById(R.id.labelRelatedLink);
		txtUrlLink=(TextView) findViewById(R.id.txtUrlLink);
		imgSponser.setOnClickListener(this);
		imgFb.setOnClickListener(this);
		imgTw.setOnClickListener(this);
		
		if (PlayerList.playerList == null) { // the list is gone with the app's process
			finish();
			return;
		}
		obj=PlayerList.playerList.get(getIntent().getIntExtra("pos", 0));
		// Concatenating with "" turns a null value into the text "null" before it reaches setText.
		txtHeading.setText(""+getIntent().getStringExtra("name"));
		txtPlayerName.setText(""+obj.getPlayername());
		txtCarrear.setText(""+obj.getCareerhighlight());
		txtDetail.setText(obj.getDescription());
		txtHero.setText(""+obj.getSportinghero());
		txtNickName.setText(""+obj.getNickname());
		txtSponser.setText(""+obj.getPlayersponser());
		txtTeam.setText(""+obj.getTeamname());
		ImageLoader laoder=new ImageLoader();
		laoder.loadSingleImageBm(obj.getPlayerimage(), icon);
		// An empty sponsor logo address hides the sponsor image, which also removes its click
		// target.
		if(!obj.getSponserlogo().equalsIgnoreCase("")){
			laoder.loadSingleImageBm(obj.getSponserlogo(), imgSponser);
		}else{
			imgSponser.setVisibility(View.GONE);
		}
		
		 pd=ProgressDialog.show(PlayerDetails.this, "", getString(R.string.loading));
		pd.setCancelable(true);
		new Thread(new Runnable() {
			public void run(){
				
				// Here the player id is a string, and it must hold a decimal integer, since
				// Integer.parseInt throws NumberFormatException otherwise.
				urlText=KsopDAO.GetliveLinkData(getIntent().getExtras().getInt("tabid"),Integer.parseInt(obj.getId()));
				runOnUiThread(new Runnable() {	
					@Override
					public void run() {
						// Skips the update once the user has left the screen while the request was
						// pending.
						if (isFinishing())
							return;
						pd.dismiss();
						if(urlText.length()>0){
							labelRelatedLink.setVisibility(View.VISIBLE) ;
							txtUrlLink.setVisibility(View.VISIBLE);
							txtUrlLink.setText(urlText);
							Linkify.addLinks(txtUrlLink,Linkify.ALL);
							txtUrlLink.setLinkTextColor(getResources().getColor(R.color.orange));
						}
					}
				});
				
			}
		}).start();
		
	}

	/**
	 * Dispatches on the tapped view's id. The three checks are separate ifs, but a view has one
	 * id, so one tap starts at most one page.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.imgSponsord_fb){
			Intent i=new Intent(PlayerDetails.this,WebLinkPage.class);
			 i.putExtra("title", obj.getPlayername());
			 i.putExtra("url", obj.getFacebookpage());
			 startActivity(i);
		}
		if(v.getId()==R.id.imgSponsord_twt){
			Intent i=new Intent(PlayerDetails.this,WebLinkPage.class);
			 i.putExtra("title", obj.getPlayername());
			 i.putExtra("url", obj.getTwitterpage());
			 startActivity(i);
		}
		
		if(v.getId()==R.id.imgSponsord_icon){
			Intent i=new Intent(PlayerDetails.this,WebLinkPage.class);
			 i.putExtra("title", obj.getPlayersponser());
			 i.putExtra("url", obj.getSponserlogolink());
			 startActivity(i);
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pd is null if onCreate returned early on the null-list check; otherwise dismissing here
		// stops the dialog from outliving the destroyed window.
		if (pd != null)
			pd.dismiss();
	}
}
