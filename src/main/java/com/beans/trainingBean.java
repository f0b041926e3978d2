/*
 * Holds one record of fifteen String fields through get/set pairs that only store and return
 * values. Its fields match fixtureBean's, except that it has trainingdatetime in place of
 * matchdatetime and has no team1, team2 or heading, so copying between the two needs
 * field-by-field mapping. Every field starts as null.
 */
package com.beans;

public class trainingBean {

	String showontab;
	String teamname;
	String linkname;
	String title;
	/**
	 * A String id, null until set.
	 */
	String id;
	/**
	 * Raw text; nothing here parses it into a time or checks its format.
	 */
	String trainingdatetime;
	String venue;
	/**
	 * Free text, stored as given.
	 */
	String desc;
	String address;
	String city;
	String country;
	String postcode;
	String state;
	/**
	 * lati and longi are text; parsing and null handling belong to the reader.
	 */
	String lati;
	String longi;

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

	public String getTrainingdatetime() {
		return trainingdatetime;
	}

	public void setTrainingdatetime(String trainingdatetime) {
		this.trainingdatetime = trainingdatetime;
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
}
