/*
 * Holds six String values behind get/set pairs that store and return them unchanged. cost is text,
 * so no currency or number handling happens here, and every field starts as null.
 */
package com.beans;

public class membershipBean {

	String showontab;
	String url;
	String name;
	String cost;
	String desc;
	/**
	 * String id, null until set.
	 */
	String id;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
