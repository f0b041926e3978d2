/*
 * Holds five String values behind get/set pairs. Setters store what they are given, null included,
 * and getters return it unchanged. Fields start as null and are package-private, so same-package
 * code can bypass the accessors.
 */
package com.beans;

public class committeBean {

	String title;
	String email;
	String phone;
	String website;
	String name;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
