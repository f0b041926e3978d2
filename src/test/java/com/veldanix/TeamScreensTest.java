/*
 * Tests the team screens reached from Home's tabs. Each list is started with the "name" and
 * "tabid" extras, its row texts are checked, and a clicked row's recorded intent is followed to
 * the next screen. Detail assertions run after settle, because those screens fill their views only
 * once their progress dialog is gone. Table screens are compared row by row through table, which
 * flattens each row's text views into one "|"-joined string. The sub-team without images is
 * checked for its no-data alert and for finishing once the alert's positive button is clicked.
 */
package com.veldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import clubservice.ClubService;

/**
 * The team screens of Home's tabs 8 to 16 (grounds, training, teams, results,
 * ladders, statistics, players, images, videos), started as Home starts them,
 * from the list to the detail screen, showing the stand-in club's data.
 */
public class TeamScreensTest extends ClubTestCase {

	@Test
	public void groundsListOpensGroundDetail() {
		GraoundsActivity list = startList(GraoundsActivity.class,
				intent(GraoundsActivity.class, "name", "Grounds", "tabid", 8), R.id.lst);
		assertEquals("Grounds", text(list, R.id.txtScreenTitle));
		// Rows are checked at both ends of the list, row 0 and row 2, on the row's txt view.
		assertEquals("Eastside United", rowText(list, R.id.lst, 0, R.id.txt));
		assertEquals("League grounds map", rowText(list, R.id.lst, 2, R.id.txt));
		click(list, R.id.lst, 0);
		GroundsDetail ground = follow(list, GroundsDetail.class);
		settle();
		assertEquals("Eastside Reserve", text(ground, R.id.txtScreenTitle));
		assertEquals("Opposition Club: Eastside United", text(ground, R.id.txtOppositionclub));
		assertEquals("Melway Reference: 18 C4", text(ground, R.id.txtMelVareRef));
		// Address parts are joined by newlines. The link view lists each URL as "- " plus the URL
		// and a trailing newline.
		assertEquals("Eastside\nVIC Australia\n3040", text(ground, R.id.txtAddressOther));
		assertEquals("- https://www.eastsideunited.example/ground\n", text(ground, R.id.txtUrlLink));
	}

	@Test
	public void trainingListOpensTrainingDetail() {
		TrainingScreen list = startList(TrainingScreen.class,
				intent(TrainingScreen.class, "name", "Training", "tabid", 9), R.id.lst);
		assertEquals("Senior Men training", rowText(list, R.id.lst, 0, R.id.txtTitle));
		// The double space before the year is part of the expected date text.
		assertEquals("Tue 17 November  2026", rowText(list, R.id.lst, 0, R.id.txtDate));
		// For row 2, the expected text sits in the txtDate view, so that view is the one checked.
		assertEquals("Under 12 training roster", rowText(list, R.id.lst, 2, R.id.txtDate));
		click(list, R.id.lst, 0);
		TrainingDetail training = follow(list, TrainingDetail.class);
		settle();
		assertEquals("Senior Men training", text(training, R.id.txtScreenTitle));
		assertEquals("Nov 17 2026  6:00PM", text(training, R.id.txtNewsTitle));
		assertEquals("Rovers Park", text(training, R.id.txtVenue));
		assertEquals("1 Riverside Drive\nNorthbank", text(training, R.id.txtAddress));
		assertEquals("- https://www.northbankrovers.example/training\n", text(training, R.id.txtUrlLink));
	}

	@Test
	public void teamsListOpensTeamScreenWithItsRows() {
		TeamListActivity list = startList(TeamListActivity.class,
				intent(TeamListActivity.class, "name", "Our Teams", "tabid", 10), R.id.lst);
		assertEquals("Senior Men", rowText(list, R.id.lst, 0, R.id.txt));
		assertEquals("Junior registrations", rowText(list, R.id.lst, 2, R.id.txt));
		click(list, R.id.lst, 0);
		TeamScreen team = follow(list, TeamScreen.class);
		settle();
		assertEquals("Senior Men", text(team, R.id.txtTeamName));
		assertEquals("J. Smith, T. Nguyen, S. Reid, M. Kelly, D. Rossi", text(team, R.id.txtDesc));
		// One table row for the coach and one for the team manager; each joins its text views by
		// "|".
		assertEquals(List.of(
				"Coach: Peter Walsh|Mobile: 0400 111 222|Email: coach.men@northbankrovers.example",
				"Team Manager: Lisa Brennan|Mobile: 0400 333 444|Email: manager.men@northbankrovers.example"),
				table(team, R.id.tblDetail));
		assertEquals("- https://www.northbankrovers.example/teams/senior-men\n", text(team, R.id.txtUrlLink));
	}

	@Test
	public void resultsListOpensResultDetailWithEachTeamsPlayers() {
		ResultScren list = startList(ResultScren.class,
				intent(ResultScren.class, "name", "Results", "tabid", 11), R.id.lst);
		assertEquals("Northbank Rovers defeated Eastside United", rowText(list, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Oct 17 2026", rowText(list, R.id.lst, 0, R.id.txtDate));
		assertEquals("Under 12", rowText(list, R.id.lst, 2, R.id.txtTitle));
		click(list, R.id.lst, 0);
		ResultDetail result = follow(list, ResultDetail.class);
		settle();
		assertEquals("Northbank Rovers defeated Eastside United", text(result, R.id.txtScreenTitle));
		assertEquals("12.10 (82)", text(result, R.id.txtTeam1Score));
		assertEquals("8.6 (54)", text(result, R.id.txtTeam2Score));
		// Each team's goal kickers go into that team's own table, one "name|goals" row per player.
		assertEquals(List.of("John Smith|4 goals", "Tom Nguyen|3 goals"), table(result, R.id.tblTeam1));
		assertEquals(List.of("Sam Carter|2 goals"), table(result, R.id.tblTeam2));
		assertEquals("- https://www.league.example/match/301\n", text(result, R.id.txtUrlLink));
	}

	/**
	 * Clicking "Finals" (row 1) must open ResultScren listing two rows, headed by a Sep 26 result
	 * rather than the Oct 17 one of the plain results list.
	 */
	@Test
	public void resultHeadingPassesTheChosenHeadingOn() {
		ResultHeadingList headings = startList(ResultHeadingList.class,
				intent(ResultHeadingList.class, "name", "Results", "tabid", 11), R.id.lst);
		assertEquals("Home & Away", rowText(headings, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Finals", rowText(headings, R.id.lst, 1, R.id.txtTitle));
		click(headings, R.id.lst, 1);
		ResultScren results = follow(headings, ResultScren.class);
		ListView lst = waitForRows(results, R.id.lst);
		assertEquals("Results", text(results, R.id.txtScreenTitle));
		assertEquals(2, lst.getAdapter().getCount());
		assertEquals("Sep 26 2026", rowText(results, R.id.lst, 0, R.id.txtDate));
		assertEquals("Northbank Rovers defeated Eastside United", rowText(results, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Junior finals (league site)", rowText(results, R.id.lst, 1, R.id.txtDate));
	}

	@Test
	public void laddersTableShowsEachTeamsRecord() {
		LadderScreen ladder = start(LadderScreen.class,
				intent(LadderScreen.class, "name", "Ladders", "tabid", 12));
		settle();
		assertEquals("Ladders", text(ladder, R.id.txtScreenTitle));
		// Started without a division, LadderScreen must show its table: the header row first, then
		// one row per team.
		assertEquals(View.VISIBLE, ladder.findViewById(R.id.scrollTable).getVisibility());
		assertEquals(List.of("Team|P|W|L|Pts|%",
				"Northbank Rovers|18|15|3|60|142.5", "Eastside United|18|13|5|52|121.8",
				"Westgate City|18|9|9|36|98.2", "Hillcrest Juniors|16|12|4|48|130.4",
				"Northbank Rovers U16|16|11|5|44|118.9"), table(ladder, R.id.tblDetail));
	}

	@Test
	public void ladderDivisionOpensThatDivisionsLadder() {
		LadderDivision divisions = startList(LadderDivision.class,
				intent(LadderDivision.class, "name", "Ladders", "tabid", 12), R.id.lst);
		assertEquals("Division 1", rowText(divisions, R.id.lst, 0, R.id.txt));
		assertEquals("Division 2", rowText(divisions, R.id.lst, 1, R.id.txt));
		click(divisions, R.id.lst, 1);
		LadderScreen ladder = follow(divisions, LadderScreen.class);
		// Opened from Division 2, the same screen fills lstList with a single entry, which is
		// waited for instead of the table.
		ListView lst = waitForRows(ladder, R.id.lstList);
		assertEquals("Ladders", text(ladder, R.id.txtScreenTitle));
		assertEquals(1, lst.getAdapter().getCount());
		assertEquals("Senior Women", rowText(ladder, R.id.lstList, 0, R.id.txtTitle));
		assertEquals("Division 2 ladder (league site)", rowText(ladder, R.id.lstList, 0, R.id.txtDate));
	}

	@Test
	public void statisticsTableShowsEachAchievement() {
		StatisticsScreen stats = start(StatisticsScreen.class,
				intent(StatisticsScreen.class, "name", "Statistics", "tabid", 13));
		settle();
		assertEquals("Statistics", text(stats, R.id.txtScreenTitle));
		assertEquals(List.of("Player|Achievement|Opposition|Date|Round",
				"John Smith|4 goals|Eastside United|Oct 17 2026|Round 18",
				"Tom Nguyen|3 goals|Eastside United|Oct 17 2026|Round 18",
				"Liam Brown|2 goals|Hillcrest Juniors|Oct 18 2026|Round 18"), table(stats, R.id.tblDetail));
	}

	@Test
	public void statisticsHeadingOpensItsTable() {
		StatisticsHeadingList headings = startList(StatisticsHeadingList.class,
				intent(StatisticsHeadingList.class, "name", "Statistics", "tabid", 13), R.id.lst);
		assertEquals("Goal Kickers", rowText(headings, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Best & Fairest", rowText(headings, R.id.lst, 1, R.id.txtTitle));
		click(headings, R.id.lst, 1);
		StatisticsScreen stats = follow(headings, StatisticsScreen.class);
		ListView lst = waitForRows(stats, R.id.lstList);
		assertEquals("Statistics", text(stats, R.id.txtScreenTitle));
		assertEquals(1, lst.getAdapter().getCount());
		assertEquals("Senior Men", rowText(stats, R.id.lstList, 0, R.id.txtTitle));
		assertEquals("2026 Best & Fairest count", rowText(stats, R.id.lstList, 0, R.id.txtDate));
	}

	@Test
	public void playerSearchFiltersByNameAndOpensThePlayer() {
		PlayerList list = startList(PlayerList.class,
				intent(PlayerList.class, "name", "Player Profiles", "tabid", 14), R.id.lst);
		ListView lst = list.findViewById(R.id.lst);
		// Four players before filtering. The mixed-case search "bRO" leaves only Liam Brown, so
		// the filter must ignore case and match within the name.
		assertEquals(4, lst.getAdapter().getCount());
		((EditText) list.findViewById(R.id.editSearch)).setText("bRO");
		assertEquals(1, lst.getAdapter().getCount());
		assertEquals("Liam Brown", rowText(list, R.id.lst, 0, R.id.txt));
		// The detail must show Liam Brown, so the click has to be resolved against the filtered
		// rows.
		click(list, R.id.lst, 0);
		PlayerDetails player = follow(list, PlayerDetails.class);
		settle();
		assertEquals("Player Profiles", text(player, R.id.txtScreenTitle));
		assertEquals("Liam Brown", text(player, R.id.txtPlayer_Name));
		assertEquals("Brownie", text(player, R.id.txtNick_Name));
		assertEquals("Under 16", text(player, R.id.txtPlayer_team));
		assertEquals("Dustin Martin", text(player, R.id.txtSportsHero));
		assertEquals("Northbank Bakery", text(player, R.id.txtSponsord_text));
	}

	@Test
	public void teamImageOpensTheImageWithItsDescription() {
		TeamImages list = startList(TeamImages.class,
				intent(TeamImages.class, "name", "Photo Gallery", "tabid", 15), R.id.lst);
		assertEquals("Grand Final day", rowText(list, R.id.lst, 0, R.id.txtDate));
		assertEquals("Team photo, 2026 season", rowText(list, R.id.lst, 1, R.id.txtTitle));
		click(list, R.id.lst, 1);
		ImageActivity image = follow(list, ImageActivity.class);
		assertEquals("Under 16 squad", text(image, R.id.txtScreenTitle));
		assertEquals("Team photo, 2026 season", text(image, R.id.txtDesc));
		// The expected video and image URLs are built on ClubService.start(), followed by the
		// file's path.
		assertEquals(ClubService.start() + "/files/team-2.png",
				shadowOf((WebView) image.findViewById(R.id.web)).getLastLoadedUrl());
	}

	@Test
	public void teamVideoPlaysItsVideo() {
		TeamVideo list = startList(TeamVideo.class,
				intent(TeamVideo.class, "name", "Videos", "tabid", 16), R.id.lst);
		assertEquals("Grand Final highlights", rowText(list, R.id.lst, 0, R.id.txtDate));
		assertEquals("The best moments of the 2026 grand final", rowText(list, R.id.lst, 0, R.id.txtTitle));
		click(list, R.id.lst, 0);
		VideoPlayer_Activity video = follow(list, VideoPlayer_Activity.class);
		assertEquals("Grand Final highlights", text(video, R.id.txtScreenTitle));
		assertEquals("The best moments of the 2026 grand final", text(video, R.id.txtVideoDetail));
		assertEquals(ClubService.start() + "/files/highlights.mp4",
				shadowOf((VideoView) video.findViewById(R.id.surface_view)).getVideoPath());
	}

	@Test
	public void subTeamWithoutImagesShowsNoDataAndCloses() {
		// Senior Women (sub-team 102) has no images in the club's data
		TeamImages images = start(TeamImages.class,
				intent(TeamImages.class, "id", 102, "name", "Photo Gallery", "tabid", 15));
		// With no images, the screen must show an alert with no_data and set no adapter on its
		// list.
		AlertDialog dialog = shownDialog();
		assertEquals(images.getString(R.string.no_data), shadowOf(dialog).getMessage().toString());
		assertNull(((ListView) images.findViewById(R.id.lst)).getAdapter());
		// The positive button's listener runs through a message posted to the main looper, so the
		// looper is idled before isFinishing is checked.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(images.isFinishing());
	}

	/** Waits until the screen's worker is done: its loading dialog is gone. */
	private static void settle() {
		// The wait ends as soon as the latest dialog is not a showing ProgressDialog. An alert, or
		// no dialog at all, also ends it.
		waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return !(d instanceof ProgressDialog && d.isShowing());
		});
	}

	/** Each row of a table as the texts of its text views, joined by "|". */
	private static List<String> table(Activity a, int tableId) {
		// Every direct child of the table counts as one row, header rows included.
		TableLayout tbl = a.findViewById(tableId);
		List<String> rows = new ArrayList<>();
		for (int r = 0; r < tbl.getChildCount(); r++) {
			// Cells are joined with "|"; a row with no text views becomes an empty string.
			StringJoiner cells = new StringJoiner("|");
			texts(tbl.getChildAt(r), cells);
			rows.add(cells.toString());
		}
		return rows;
	}

	/**
	 * Collects texts depth-first in child order. Any TextView subclass, such as a Button,
	 * contributes its text, and other leaf views add nothing.
	 */
	private static void texts(View v, StringJoiner out) {
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
	}
}
