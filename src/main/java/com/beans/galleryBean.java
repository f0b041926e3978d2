/*
 * Pairs two String values behind get/set accessors that store and return them unchanged.
 */
package com.beans;

public class galleryBean {

	String name;
	String path;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
