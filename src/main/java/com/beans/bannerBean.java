/*
 * Holds one banner's fields as a mutable bean with paired getters and setters; nothing is
 * validated, so unset strings read as null and spin reads as 0.
 */
package com.beans;

public class bannerBean {

	int spin;
	public int getSpin() {
		return spin;
	}

	public void setSpin(int spin) {
		this.spin = spin;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	String website;
	String bannerimage;

	public String getBannerimage() {
		return bannerimage;
	}

	public void setBannerimage(String bannerimage) {
		this.bannerimage = bannerimage;
	}

	String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
