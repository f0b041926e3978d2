/*
 * Holds four Strings for one row of player data. The attribute and the value are stored as
 * separate text fields, so nothing ties a value's format to its attribute, and the getters return
 * what the setters stored.
 */
package com.beans;

public class resultPlayer {

	String playerName;
	String attribute;
	String value;
	String team;

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}
}
