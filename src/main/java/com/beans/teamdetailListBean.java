/*
 * Holds ten String values behind get/set pairs that store and return them unchanged. No field
 * depends on another and none is required, so any subset may be left null. The fields are
 * package-private, so code in com.beans may set them directly.
 */
package com.beans;

public class teamdetailListBean {

	/**
	 * headerfield1 and headerfield2 are plain text with no link to the other fields.
	 */
	String headerfield1;
	String headerfield2;
	String email;
	/**
	 * fieldName and fieldValue are set separately, so nothing keeps the pair consistent.
	 */
	String fieldName;
	String fieldValue;
	String venue;
	String playernames;
	/**
	 * Text, so no format check happens here.
	 */
	String mobile;
	String teamName;
	String opposition;

	public String getHeaderfield1() {
		return headerfield1;
	}

	public void setHeaderfield1(String headerfield1) {
		this.headerfield1 = headerfield1;
	}

	public String getHeaderfield2() {
		return headerfield2;
	}

	public void setHeaderfield2(String headerfield2) {
		this.headerfield2 = headerfield2;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getPlayernames() {
		return playernames;
	}

	public void setPlayernames(String playernames) {
		this.playernames = playernames;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public String getOpposition() {
		return opposition;
	}

	public void setOpposition(String opposition) {
		this.opposition = opposition;
	}
}
