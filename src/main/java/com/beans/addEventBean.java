/*
 * Holds one event's values as plain fields behind get/set pairs. Each setter stores its argument
 * and each getter returns it unchanged, with no validation or derived state. The fields are
 * package-private, so other classes in com.beans can read or write them directly and skip the
 * setters.
 */
package com.beans;

public class addEventBean {

	String description;
	/**
	 * endMills and startMills are longs that read 0 until set, so an unset value cannot be told
	 * apart from epoch zero; nothing here checks that the end comes after the start.
	 */
	long endMills;
	String frequency;
	String location;
	String reminder;
	long startMills;
	String title;
	String eventId;
	String reminderId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getEndMills() {
		return endMills;
	}

	public void setEndMills(long endMills) {
		this.endMills = endMills;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getReminder() {
		return reminder;
	}

	public void setReminder(String reminder) {
		this.reminder = reminder;
	}

	public long getStartMills() {
		return startMills;
	}

	public void setStartMills(long startMills) {
		this.startMills = startMills;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getReminderId() {
		return reminderId;
	}

	public void setReminderId(String reminderId) {
		this.reminderId = reminderId;
	}
}
