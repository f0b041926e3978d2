/*
 * Holds ten String values for one item behind get/set pairs that store and return them as given.
 * Nothing is validated or derived, and the fields are package-private, so code in com.beans may
 * set them without the setters.
 */
package com.beans;

public class merchandiseBean {

	String showontab;
	String linkname;
	String id;
	String name;
	String description;
	/**
	 * Text, not a number. Formatting or arithmetic on it is the caller's job, and null means it
	 * was never set.
	 */
	String price;
	String productimage;
	/**
	 * size and type are free text with no allowed-value check.
	 */
	String size;
	String type;
	String website;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProductimage() {
		return productimage;
	}

	public void setProductimage(String productimage) {
		this.productimage = productimage;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
