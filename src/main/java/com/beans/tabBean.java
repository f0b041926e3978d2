/*
 * Holds one entry's name, title, id, order and flags behind accessors that store and return values
 * unchanged. The booleans default to false and the ints to 0.
 */
package com.beans;

public class tabBean {

	String name;
	int id;
	/**
	 * The boolean getters use the is prefix, so bean tools see display and heading as properties.
	 */
	boolean display;
	String title;
	boolean heading;
	String showontab;
	/**
	 * Read back through getOrder; 0 until set.
	 */
	int order;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isHeading() {
		return heading;
	}

	public void setHeading(boolean heading) {
		this.heading = heading;
	}

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}
}
