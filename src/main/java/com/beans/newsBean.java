/*
 * Carries one news article's data as a mutable bean: each field has a plain getter and setter that
 * store and return the value unchanged, with no validation or copying.
 */
package com.beans;

public class newsBean {

	String url;
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * The numeric id defaults to 0 until set, so this class alone cannot tell a 0 id apart from
	 * one that was never assigned.
	 */
	int id;
	String titleNews;
	String thumbnail;
	String thumbIamge;
	public String getThumbIamge() {
		return thumbIamge;
	}

	public void setThumbIamge(String thumbIamge) {
		this.thumbIamge = thumbIamge;
	}

	public String getOriginalImage() {
		return OriginalImage;
	}

	/**
	 * The field name is capitalised, so the lower-case parameter does not shadow it and the
	 * assignment needs no this prefix.
	 */
	public void setOriginalImage(String originalImage) {
		OriginalImage = originalImage;
	}

	String OriginalImage;
	public String getMediamIamge() {
		return MediamIamge;
	}

	public void setMediamIamge(String mediamIamge) {
		MediamIamge = mediamIamge;
	}

	String MediamIamge;
	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitleNews() {
		return titleNews;
	}

	public void setTitleNews(String titleNews) {
		this.titleNews = titleNews;
	}

	public String getArticledate() {
		return articledate;
	}

	public void setArticledate(String articledate) {
		this.articledate = articledate;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	String articledate;
	String detail;
	String showontab;
}
