/*
 * Carries one record as String fields plus an int id, exposed through get/set pairs that only
 * store and return values. Nothing is parsed, checked or combined here, so any format rules for
 * these strings belong to the code that fills or reads the bean. Fields are package-private and
 * start as null, or 0 for id.
 */
package com.beans;

public class eventBean {

	String showontab;
	String name;
	String url;
	/**
	 * Raw text; this class never turns it into a time.
	 */
	String start;
	/**
	 * The only int field, so it reads 0 until set, and 0 also stands for a bean whose id was never
	 * filled in.
	 */
	int id;
	String address;
	String city;
	String cost;
	String country;
	String detail;
	/**
	 * Kept as text, as is longi. Converting them to numbers, and handling null or non-numeric
	 * text, is left to the caller.
	 */
	String lat;
	String longi;
	String pin;
	String state;
	String image;
	String venue;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}
}
