/*
 * Holds ten String values for one record behind get/set pairs that store and return them
 * unchanged. Dates and rounds are kept as text, so this class does no parsing or ordering, and
 * every field reads null until its setter runs.
 */
package com.beans;

public class statisticsBean {

	String showontab;
	String teamname;
	String achievement;
	/**
	 * Raw text; sorting by it as a String gives calendar order only if the text is written in a
	 * sortable format.
	 */
	String createdate;
	String opposition;
	String playername;
	/**
	 * Text, so rounds compared as Strings put "10" before "2".
	 */
	String round;
	String title;
	String linkname;
	String heading;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	public String getAchievement() {
		return achievement;
	}

	public void setAchievement(String achievement) {
		this.achievement = achievement;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getOpposition() {
		return opposition;
	}

	public void setOpposition(String opposition) {
		this.opposition = opposition;
	}

	public String getPlayername() {
		return playername;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getRound() {
		return round;
	}

	public void setRound(String round) {
		this.round = round;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}
}
