/*
 * Holds four Strings for one entry. datetime is stored as raw text with no parsing, and the
 * getters return whatever the setters stored, which is null by default.
 */
package com.beans;

public class twitterBean {

	String datetime;
	String title;
	String desc;
	String linkname;

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}
}
