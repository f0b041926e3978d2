/*
 * Carries one player's profile, team link and sponsor data as a mutable bean; every field is a
 * String, including the ids and the creation date, and each accessor only stores or returns its
 * value without parsing or validation.
 */
package com.beans;

public class playerBean {

	/**
	 * Fields are package-private, so other classes in this package can read or write them directly
	 * without going through the setters.
	 */
	String teamname;
	String teamid;
	String playername;
	String playerimage;
	/**
	 * Kept as a String rather than a number, so any numeric comparison or lookup has to parse it
	 * where it is used.
	 */
	String id;
	String sportinghero;
	String description;
	String nickname;
	String careerhighlight;
	/**
	 * Stored exactly as given with no date format enforced, so comparing two values as Strings
	 * compares characters, not points in time.
	 */
	String createdate;
	String facebookpage;
	String twitterpage;
	String showontab;
	String linkname;
	String playersponser;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSponserlogo() {
		return sponserlogo;
	}

	public void setSponserlogo(String sponserlogo) {
		this.sponserlogo = sponserlogo;
	}

	public String getSponserlogolink() {
		return sponserlogolink;
	}

	public void setSponserlogolink(String sponserlogolink) {
		this.sponserlogolink = sponserlogolink;
	}

	public String getPlayersponser() {
		return playersponser;
	}

	public void setPlayersponser(String playersponser) {
		this.playersponser = playersponser;
	}

	/**
	 * Declared apart from the other fields, but like them these start as null and are set
	 * independently of playersponser, with nothing keeping the three consistent.
	 */
	String sponserlogo;
	String sponserlogolink;

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getTwitterpage() {
		return twitterpage;
	}

	public void setTwitterpage(String twitterpage) {
		this.twitterpage = twitterpage;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getFacebookpage() {
		return facebookpage;
	}

	public void setFacebookpage(String facebookpage) {
		this.facebookpage = facebookpage;
	}

	public String getPlayerimage() {
		return playerimage;
	}

	public void setPlayerimage(String playerimage) {
		this.playerimage = playerimage;
	}

	public String getSportinghero() {
		return sportinghero;
	}

	public void setSportinghero(String sportinghero) {
		this.sportinghero = sportinghero;
	}

	public String getPlayername() {
		return playername;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCareerhighlight() {
		return careerhighlight;
	}

	public void setCareerhighlight(String careerhighlight) {
		this.careerhighlight = careerhighlight;
	}
}
