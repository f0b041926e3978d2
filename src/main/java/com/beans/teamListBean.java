/*
 * Holds one team or fixture entry as a mutable bean that mixes an int id with a separate String
 * newTeamId; accessors store and return values unchanged.
 */
package com.beans;

public class teamListBean {

	String title;
	/**
	 * Defaults to 0 until set, while newTeamId defaults to null; the two ids are independent and
	 * nothing here ties them together.
	 */
	int id;
	String linkname;
	String newTeamId;
	String opposition;
	String showontab;
	String venue;
	/**
	 * A single String holds all player names, so splitting or joining them is left to callers.
	 */
	String playernames;
	String address;
	/**
	 * Date and time are kept as unparsed text.
	 */
	String matchdatetime;

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getOpposition() {
		return opposition;
	}

	public void setOpposition(String opposition) {
		this.opposition = opposition;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getPlayernames() {
		return playernames;
	}

	public void setPlayernames(String playernames) {
		this.playernames = playernames;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMatchdatetime() {
		return matchdatetime;
	}

	public void setMatchdatetime(String matchdatetime) {
		this.matchdatetime = matchdatetime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNewTeamId() {
		return newTeamId;
	}

	public void setNewTeamId(String newTeamId) {
		this.newTeamId = newTeamId;
	}

}
