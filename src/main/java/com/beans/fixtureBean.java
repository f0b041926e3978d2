/*
 * Holds one record of eighteen String fields behind get/set pairs that store and return values
 * unchanged. Unlike eventBean, every field here is a String, including id, so there is no numeric
 * default and each unset field reads as null. The accessors do no copying, trimming or checks, and
 * the fields are package-private, so code in com.beans can set them without going through the
 * setters.
 */
package com.beans;

public class fixtureBean {

	String showontab;
	String teamname;
	String linkname;
	String title;
	/**
	 * A String here, while eventBean and sponsorBeen use int ids, so comparing ids across these
	 * beans needs a conversion.
	 */
	String id;
	/**
	 * Stored as raw text; nothing in this class parses it into a time or checks its format.
	 */
	String matchdatetime;
	String team1;
	String team2;
	String venue;
	String desc;
	String address;
	String city;
	String country;
	String postcode;
	String state;
	/**
	 * Text like longi, not a number; parsing and null handling are up to the reader.
	 */
	String lati;
	String longi;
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

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMatchdatetime() {
		return matchdatetime;
	}

	public void setMatchdatetime(String matchdatetime) {
		this.matchdatetime = matchdatetime;
	}

	public String getTeam1() {
		return team1;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLati() {
		return lati;
	}

	public void setLati(String lati) {
		this.lati = lati;
	}

	public String getLongi() {
		return longi;
	}

	public void setLongi(String longi) {
		this.longi = longi;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}
}
