/*
 * Holds one record of twelve String fields through get/set pairs that only store and return
 * values. Counts such as played, won and lost are kept as text, so the bean does no arithmetic and
 * does not check that the numbers agree with each other.
 */
package com.beans;

public class ladderBean {

	String showontab;
	String team;
	/**
	 * A String id, null until set.
	 */
	String id;
	String ladderimage;
	String lost;
	String miscellaneous;
	/**
	 * Set separately from miscellaneous; nothing ties the two together.
	 */
	String miscellaneoustype;
	String played;
	/**
	 * Also text, so any sorting by this value must parse it first, because string order puts "10"
	 * before "9".
	 */
	String totalpoint;
	String won;
	String title;
	String linkname;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLadderimage() {
		return ladderimage;
	}

	public void setLadderimage(String ladderimage) {
		this.ladderimage = ladderimage;
	}

	public String getLost() {
		return lost;
	}

	public void setLost(String lost) {
		this.lost = lost;
	}

	public String getMiscellaneous() {
		return miscellaneous;
	}

	public void setMiscellaneous(String miscellaneous) {
		this.miscellaneous = miscellaneous;
	}

	public String getMiscellaneoustype() {
		return miscellaneoustype;
	}

	public void setMiscellaneoustype(String miscellaneoustype) {
		this.miscellaneoustype = miscellaneoustype;
	}

	public String getPlayed() {
		return played;
	}

	public void setPlayed(String played) {
		this.played = played;
	}

	public String getTotalpoint() {
		return totalpoint;
	}

	public void setTotalpoint(String totalpoint) {
		this.totalpoint = totalpoint;
	}

	public String getWon() {
		return won;
	}

	public void setWon(String won) {
		this.won = won;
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
}
