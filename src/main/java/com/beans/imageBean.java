/*
 * Holds eight String values for one image entry behind get/set pairs that store and return them as
 * given. The class does not choose between its path fields or check that any of them is set. Each
 * field reads null until its setter runs.
 */
package com.beans;

public class imageBean {

	String showontab;
	String description;
	/**
	 * Plain text with no check on which values are allowed.
	 */
	String fromlinkorfile;
	String imagePath;
	String title;
	/**
	 * thumbImage, mediumImage and originalImage are independent; setting one leaves the others
	 * untouched.
	 */
	String thumbImage;
	String mediumImage;
	String originalImage;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFromlinkorfile() {
		return fromlinkorfile;
	}

	public void setFromlinkorfile(String fromlinkorfile) {
		this.fromlinkorfile = fromlinkorfile;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbImage() {
		return thumbImage;
	}

	public void setThumbImage(String thumbImage) {
		this.thumbImage = thumbImage;
	}

	public String getMediumImage() {
		return mediumImage;
	}

	public void setMediumImage(String mediumImage) {
		this.mediumImage = mediumImage;
	}

	public String getOriginalImage() {
		return originalImage;
	}

	public void setOriginalImage(String originalImage) {
		this.originalImage = originalImage;
	}
}
