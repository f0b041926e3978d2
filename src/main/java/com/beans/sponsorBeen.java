/*
 * Holds one record of seventeen fields behind get/set pairs that store and return values
 * unchanged. Two fields, id and club_id, are int and read 0 until set; the other fifteen are
 * Strings that read null. No field is validated or derived, and all are package-private, so
 * same-package code can bypass the accessors.
 */
package com.beans;

public class sponsorBeen {

	String showontab;
	String title;
	String website;
	/**
	 * An int id, so 0 cannot be told apart from an id that was never set.
	 */
	int id;
	String bannerimage;
	String spins;
	String address;
	String city;
	/**
	 * logoimage and bannerimage are separate values; neither falls back to the other.
	 */
	String logoimage;
	String country;
	String description;
	String sponsertype;
	/**
	 * lat and longi are text, so a caller that needs coordinates parses them and handles null
	 * itself.
	 */
	String lat;
	String longi;
	String pin;
	String state;
	/**
	 * Its accessors are getClub_id and setClub_id, so the bean property name keeps the underscore.
	 */
	int club_id;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBannerimage() {
		return bannerimage;
	}

	public void setBannerimage(String bannerimage) {
		this.bannerimage = bannerimage;
	}

	public String getSpins() {
		return spins;
	}

	public void setSpins(String spins) {
		this.spins = spins;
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

	public String getLogoimage() {
		return logoimage;
	}

	public void setLogoimage(String logoimage) {
		this.logoimage = logoimage;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSponsertype() {
		return sponsertype;
	}

	public void setSponsertype(String sponsertype) {
		this.sponsertype = sponsertype;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLongi() {
		return longi;
	}

	public void setLongi(String longi) {
		this.longi = longi;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getClub_id() {
		return club_id;
	}

	public void setClub_id(int club_id) {
		this.club_id = club_id;
	}
}
