/*
 * Holds one result record behind get/set pairs that store and return values unchanged. Every field
 * is a String except resultid, which is an int. Nothing here compares scores or fills one field
 * from another.
 */
package com.beans;

public class resultBean {

	String showontab;
	String resultdate;
	/**
	 * The only int field, so it reads 0 until set, unlike the null default of the String ids in
	 * other beans.
	 */
	int resultid;
	/**
	 * Stored as given, with no allowed-value check.
	 */
	String resultype;
	/**
	 * Scores are kept as text, so comparing them needs parsing; as strings, "10" sorts before "9".
	 */
	String score1;
	String score2;
	String title;
	String team1;
	String team2;
	String linkname;
	String teamname;
	String heading;

	public String getShowontab() {
		return showontab;
	}

	public void setShowontab(String showontab) {
		this.showontab = showontab;
	}

	public String getResultdate() {
		return resultdate;
	}

	public void setResultdate(String resultdate) {
		this.resultdate = resultdate;
	}

	public int getResultid() {
		return resultid;
	}

	public void setResultid(int resultid) {
		this.resultid = resultid;
	}

	public String getResultype() {
		return resultype;
	}

	public void setResultype(String resultype) {
		this.resultype = resultype;
	}

	public String getScore1() {
		return score1;
	}

	public void setScore1(String score1) {
		this.score1 = score1;
	}

	public String getScore2() {
		return score2;
	}

	public void setScore2(String score2) {
		this.score2 = score2;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTeam1() {
		return team1;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getTeamname() {
		return teamname;
	}

	public void setTeamname(String teamname) {
		this.teamname = teamname;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}
}
