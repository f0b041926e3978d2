/*
 * Holds user account fields as static state, so there is one set of values per loaded class rather
 * than per object, and every caller reads whatever the last setter wrote.
 */
package com.beans;

public class userBean {

	/**
	 * Public and static, so code anywhere can assign these directly without the setters, and
	 * concurrent requests or threads share and overwrite the same values.
	 */
	public static String id, clubid, passowrd, email, address, city, state, country, postcode, name, phoneNum;

	public static String getPhoneNum() {
		return phoneNum;
	}

	public static void setPhoneNum(String phoneNum) {
		userBean.phoneNum = phoneNum;
	}

	public static String getId() {
		return id;
	}

	public static void setId(String id) {
		userBean.id = id;
	}

	public static String getClubid() {
		return clubid;
	}

	public static void setClubid(String clubid) {
		userBean.clubid = clubid;
	}

	public static String getPassowrd() {
		return passowrd;
	}

	public static void setPassowrd(String passowrd) {
		userBean.passowrd = passowrd;
	}

	public static String getEmail() {
		return email;
	}

	public static void setEmail(String email) {
		userBean.email = email;
	}

	public static String getAddress() {
		return address;
	}

	public static void setAddress(String address) {
		userBean.address = address;
	}

	public static String getCity() {
		return city;
	}

	public static void setCity(String city) {
		userBean.city = city;
	}

	public static String getState() {
		return state;
	}

	public static void setState(String state) {
		userBean.state = state;
	}

	public static String getCountry() {
		return country;
	}

	public static void setCountry(String country) {
		userBean.country = country;
	}

	public static String getPostcode() {
		return postcode;
	}

	public static void setPostcode(String postcode) {
		userBean.postcode = postcode;
	}

	public static String getName() {
		return name;
	}

	public static void setName(String name) {
		userBean.name = name;
	}

	/**
	 * Declared apart from the other statics but shared the same way; it is a String, so checks on
	 * it compare text rather than a boolean.
	 */
	public static String Activeflag;

	public static String getActiveflag() {
		return Activeflag;
	}

	public static void setActiveflag(String activeflag) {
		Activeflag = activeflag;
	}
}
