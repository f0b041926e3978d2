/*
 * Holds one record of sixteen String fields through get/set pairs that do nothing but store and
 * return the value. No field is checked or derived from another, so values such as venue and
 * address are independent and may disagree. Each field starts as null and is package-private, so
 * other com.beans classes can reach it directly.
 */
package com.beans;

public class groundsBean {

	String showontab;
	/**
	 * Text rather than int, so an unset id is null and ids compare by string value.
	 */
	String id;
	String melwayreference;
	String venue;
	String description;
	String oppositionclubname;
	String address;
	String city;
	String country;
	/**
	 * Both coordinates are Strings here, named latitude and longitude, while fixtureBean and
	 * trainingBean use lati and longi. Code copying between these beans must map the names itself.
	 */
	String latitude;
	String longitude;
	/**
	 * Held as text exactly as set, so leading zeros are kept.
	 */
	String postcode;
	String state;
	String title;
	String teamname;
	String linkname;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMelwayreference() {
		return melwayreference;
	}

	public void setMelwayreference(String melwayreference) {
		this.melwayreference = melwayreference;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOppositionclubname() {
		return oppositionclubname;
	}

	public void setOppositionclubname(String oppositionclubname) {
		this.oppositionclubname = oppositionclubname;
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

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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
}
