/*
 * Checks the club's list screens and their detail screens under Robolectric: it starts each screen
 * as Home or More would, waits for rows that workers load, taps a row and follows the started
 * intent into the next screen. Detail screens fill their related-link field last, so openEvent and
 * several tests wait on that field before they assert. Other checks cover the two calendar inserts
 * that NewEvent makes, gallery images loaded into the news detail, lists narrowed by a chosen
 * sponsor type or fixture heading, and web-link pages that load a link, open a PDF through a
 * viewer or close after a no-data dialog.
 */
package com.veldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import clubservice.ClubService;

/**
 * The club's list screens and their detail screens, started with the
 * intents that Home, More and the list screens build.
 */
public class ClubListsTest extends ClubTestCase {

	@Test
	public void eventsListOpensEventDetailWithRelatedLinkAndMap() {
		// Home opens events with this name and tab id; the name is carried through to the detail
		// screen's title.
		Event list = startTab(Event.class, "Club Events", 2);
		assertEquals("Presentation Night", rowText(list, R.id.lst, 0, R.id.txt));
		// The image cell holds text, a line break and then a number, rather than only a picture.
		assertEquals("\n12", rowText(list, R.id.lst, 0, R.id.img));
		EventDetail d = openEvent(list, 0);
		assertEquals("Club Events", text(d, R.id.txtScreenTitle));
		assertEquals("Presentation Night", text(d, R.id.txtTitle));
		// The detail keeps the service's date-time text, with two spaces before the time.
		assertEquals("Dec 12 2026  7:30PM", text(d, R.id.txtDate));
		assertEquals("Venue: Rovers Park Clubrooms", text(d, R.id.txtNewVenue));
		assertEquals(View.VISIBLE, d.findViewById(R.id.labelRelatedLink).getVisibility());
		// Each related link is shown as one line that starts with a dash and ends with a line
		// break.
		assertEquals("- https://www.northbankrovers.example/events/presentation-night\n", text(d, R.id.txtUrlLink));
		View map = d.findViewById(R.id.btnMapView);
		assertEquals(View.VISIBLE, map.getVisibility());
		// The map button opens WebLinkPage with a directions url built from the venue's
		// coordinates, and the maps-app button on that page is visible.
		map.performClick();
		WebLinkPage page = follow(d, WebLinkPage.class);
		assertEquals("Club Events", text(page, R.id.txtScreenTitle));
		assertEquals("https://maps.google.com/?f=d&daddr=-37.7801,144.9402", loadedUrl(page));
		assertEquals(View.VISIBLE, page.findViewById(R.id.btnMapApp).getVisibility());
	}

	@Test
	public void addEventPutsTheEventAndItsReminderInTheCalendar() {
		EventDetail d = openEvent(startTab(Event.class, "Club Events", 2), 0);
		d.findViewById(R.id.btnAddEvent).performClick();
		// NewEvent starts filled in from the event: title, location, a start date in the same
		// short form Utils.getDate gives, and a 24-hour start time.
		NewEvent add = follow(d, NewEvent.class);
		assertEquals("Presentation Night", text(add, R.id.txtTitle));
		assertEquals("1 Riverside Drive", text(add, R.id.txtLoc));
		assertEquals("Dec 12 2026", text(add, R.id.btnSDate));
		assertEquals("19:30", text(add, R.id.btnSTime));
		((Spinner) add.findViewById(R.id.spinAlert)).setSelection(6); // "Before 1 hour"
		// Saving shows a toast and finishes the screen; the shadow content resolver records both
		// inserts in the order they were made.
		add.findViewById(R.id.btn_save).performClick();
		assertEquals("New Event Added", ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(add.getContentResolver()).getInsertStatements();
		// Exactly two inserts are expected: the event row first, then its reminder.
		assertEquals(2, inserts.size());
		assertEquals("content://com.android.calendar/events", inserts.get(0).getUri().toString());
		ContentValues ev = inserts.get(0).getContentValues();
		assertEquals("Presentation Night", ev.getAsString(Events.TITLE));
		// The start time is compared as local time, so the event's time zone must be the default
		// one, as the next assertion checks.
		assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 12, 19, 30).getTimeInMillis(), (long) ev.getAsLong(Events.DTSTART));
		assertEquals(TimeZone.getDefault().getID(), ev.getAsString(Events.EVENT_TIMEZONE));
		assertNull("repeat \"None\" is a single event", ev.getAsString(Events.RRULE));
		assertEquals("content://com.android.calendar/reminders", inserts.get(1).getUri().toString());
		ContentValues rem = inserts.get(1).getContentValues();
		// The reminder carries the chosen minutes, the alert method and a non-null event id.
		assertEquals(60, (int) rem.getAsInteger(Reminders.MINUTES));
		assertEquals(Reminders.METHOD_ALERT, (int) rem.getAsInteger(Reminders.METHOD));
		assertNotNull(rem.getAsLong(Reminders.EVENT_ID));
	}

	@Test
	public void newsDetailShowsGalleryAndOpensItsImages() {
		News list = startTab(News.class, "Club News", 3);
		assertEquals("Seniors win the 2026 premiership", rowText(list, R.id.lst, 0, R.id.txtTitle));
		assertIconOnlyOnDetailRows(list, 0, 2); // row 2 is the "Weblink" season draw
		// Tapping the first row opens NewsDetail, whose gallery and medium image load
		// asynchronously from the service's files.
		click(list, R.id.lst, 0);
		NewsDetail d = follow(list, NewsDetail.class);
		LinearLayout gallery = (LinearLayout) d.findViewById(R.id.gallery);
		// The wait needs both gallery entries and the medium image to have drawables, not just the
		// entries to exist.
		waitFor(() -> gallery.getChildCount() == 2 && imageShown(gallery.getChildAt(0))
				&& imageShown(gallery.getChildAt(1)) && imageShown(d.findViewById(R.id.mediumImage)));
		// The news date goes into the screen title field and the headline into the news title
		// field.
		assertEquals("Oct 20 2026", text(d, R.id.txtScreenTitle));
		assertEquals("Seniors win the 2026 premiership", text(d, R.id.txtNewsTitle));
		// Two related links are shown as two dash lines in their order.
		assertEquals("- https://www.northbankrovers.example/news/premiership-2026\n"
				+ "- https://www.league.example/grand-final-2026\n", text(d, R.id.txtUrlLink));
		assertEquals("Premiership cup", galleryTitle(gallery, 0));
		assertEquals("Team photo", galleryTitle(gallery, 1));
		// Tapping the second gallery entry opens ImageActivity with that entry's title and its own
		// image url.
		gallery.getChildAt(1).performClick();
		ImageActivity image = follow(d, ImageActivity.class);
		assertEquals("Team photo", text(image, R.id.txtDesc));
		assertEquals(ClubService.start() + "/files/gallery-2.png", loadedUrl(image));
		// The medium image opens the full-size view, which loads the news image url and shows the
		// date as its title.
		d.findViewById(R.id.mediumImage).performClick();
		DetailImageActivity big = follow(d, DetailImageActivity.class);
		assertEquals("Oct 20 2026", text(big, R.id.txtScreenTitle));
		assertEquals(ClubService.start() + "/files/news-1.png", loadedUrl(big));
	}

	@Test
	public void myTeamNewsOpensItsDetail() {
		// Team news is tied to a user, so a user id is stored in LOGIN first.
		RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE)
				.edit().putString("userid", "12").commit();
		NewsByUser list = startTab(NewsByUser.class, "My Team News", 24);
		assertEquals("Senior Men: team selection for Round 1", rowText(list, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Match day guide", rowText(list, R.id.lst, 1, R.id.txtTitle));
		// Here the web link row is row 1, checked against the detail row 0.
		assertIconOnlyOnDetailRows(list, 0, 1);
		click(list, R.id.lst, 0);
		NewsByUserDetail d = follow(list, NewsByUserDetail.class);
		LinearLayout gallery = (LinearLayout) d.findViewById(R.id.gallery);
		// One gallery entry is expected, and the wait ends once it is added, without waiting for
		// its image.
		waitFor(() -> gallery.getChildCount() == 1);
		assertEquals("Nov 19 2026", text(d, R.id.txtScreenTitle));
		assertEquals("Senior Men: team selection for Round 1", text(d, R.id.txtNewsTitle));
		assertEquals("- https://www.northbankrovers.example/news/round-1-selection\n", text(d, R.id.txtUrlLink));
		assertEquals("Round 1 team", galleryTitle(gallery, 0));
	}

	@Test
	public void sponsorsListOpensSponsorDetail() {
		Sponsor list = startTab(Sponsor.class, "Our Sponsors", 4);
		// Without a type filter the list shows all four sponsors; the type test below sees only
		// two of them for one level.
		assertEquals(4, list.<ListView>findViewById(R.id.lst).getAdapter().getCount());
		assertEquals("Riverside Hardware", rowText(list, R.id.lst, 0, R.id.txt));
		click(list, R.id.lst, 0);
		SponserDetail d = follow(list, SponserDetail.class);
		// The detail fills asynchronously, and the link field is the last to fill, so it gates the
		// assertions.
		waitFor(() -> text(d, R.id.txtUrlLink).length() > 0);
		assertEquals("Our Sponsors", text(d, R.id.txtScreenTitle));
		assertEquals("Riverside Hardware", text(d, R.id.txtTitle));
		// Fields are reused across screens: the cost field shows the sponsor level, the date field
		// the website and the venue field the street address.
		assertEquals("Gold", text(d, R.id.txtCost));
		assertEquals("www.riversidehardware.example", text(d, R.id.txtDate));
		assertEquals("220 High Street", text(d, R.id.txtVenue));
		assertEquals("- https://www.riversidehardware.example/rovers\n", text(d, R.id.txtUrlLink));
	}

	@Test
	public void sponsorTypeListsOnlySponsorsOfThatType() {
		// Started with the same tab as Sponsor, SponserType lists sponsor levels instead of
		// sponsors.
		SponserType types = startTab(SponserType.class, "Our Sponsors", 4);
		assertEquals("Gold", rowText(types, R.id.lst, 0, R.id.txt));
		assertEquals("Silver", rowText(types, R.id.lst, 1, R.id.txt));
		// Tapping the second level starts Sponsor narrowed to it; followList waits for its rows
		// before they are counted.
		click(types, R.id.lst, 1);
		Sponsor silver = followList(types, Sponsor.class);
		assertEquals(2, silver.<ListView>findViewById(R.id.lst).getAdapter().getCount());
		assertEquals("Northbank Bakery", rowText(silver, R.id.lst, 0, R.id.txt));
		assertEquals("Eastside Physio", rowText(silver, R.id.lst, 1, R.id.txt));
	}

	@Test
	public void fixturesListOpensFixtureDetail() {
		FixtureList list = startTab(FixtureList.class, "Fixtures", 5);
		assertEquals("Northbank Rovers v/s Eastside United", rowText(list, R.id.lst, 0, R.id.txtTitle));
		// The list row uses the long weekday, day, month and year form, while the detail below
		// shows the service's raw date-time.
		assertEquals("Sat 21 November  2026", rowText(list, R.id.lst, 0, R.id.txtDate));
		click(list, R.id.lst, 0);
		Fixtures d = follow(list, Fixtures.class);
		// The link field fills last, so the wait on it means every other detail field is set.
		waitFor(() -> text(d, R.id.txtUrlLink).length() > 0);
		assertEquals("Northbank Rovers v/s Eastside United", text(d, R.id.txtNewsTitle));
		assertEquals("Nov 21 2026  2:10PM", text(d, R.id.txtDate));
		assertEquals("Rovers Park", text(d, R.id.txtVenue));
		assertEquals("Round 1, home game. Gates open at 12:30PM.", text(d, R.id.txtDesc));
		assertEquals("- https://www.league.example/fixtures/round-1\n", text(d, R.id.txtUrlLink));
	}

	@Test
	public void fixtureHeadingPassesTheChosenHeadingToFixtureList() {
		FixtureHeadingList headings = startTab(FixtureHeadingList.class, "Fixtures", 5);
		assertEquals("Home & Away", rowText(headings, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Finals", rowText(headings, R.id.lst, 1, R.id.txtTitle));
		// Picking the second heading starts a FixtureList narrowed to it, with a single row.
		click(headings, R.id.lst, 1);
		FixtureList finals = followList(headings, FixtureList.class);
		assertEquals(1, finals.<ListView>findViewById(R.id.lst).getAdapter().getCount());
		assertEquals("All teams", rowText(finals, R.id.lst, 0, R.id.txtTitle));
		// That row's title and date fields hold a team label and a link description instead of a
		// match and its date.
		assertEquals("Finals draw (league site)", rowText(finals, R.id.lst, 0, R.id.txtDate));
	}

	@Test
	public void membershipListOpensMembershipDetail() {
		// row 0 is the club's "Weblink" membership row, listed as "null"
		Membership list = startTab(Membership.class, "Membership", 6);
		// Row 1 is used because it is the first row that opens a detail screen.
		assertEquals("Senior Player", rowText(list, R.id.lst, 1, R.id.txt));
		click(list, R.id.lst, 1);
		MembershipDetail d = follow(list, MembershipDetail.class);
		waitFor(() -> text(d, R.id.txtUrlLink).length() > 0);
		assertEquals("Senior Player", text(d, R.id.txtScreenTitle));
		// The detail puts the membership name in the screen title and the cost, with its label, in
		// the news title field.
		assertEquals("Cost : $180.00", text(d, R.id.txtNewsTitle));
		assertEquals("Playing membership for the 2027 season, includes training kit.", text(d, R.id.txtDesc));
		assertEquals("- https://www.northbankrovers.example/membership\n", text(d, R.id.txtUrlLink));
	}

	@Test
	public void membershipAsWebLinkLoadsTheClubsLink() {
		// tab 6 is "Weblink" and hidden: More opens WebLinkPage
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "membership_web", "name", "Membership", "tabid", 6));
		// The link has to be fetched before anything loads, so the test waits for any loaded url
		// before comparing it.
		waitFor(() -> loadedUrl(page) != null);
		assertEquals("Membership", text(page, R.id.txtScreenTitle));
		// The club's membership link is a PDF, so it goes through the docs viewer like any other
		// PDF url.
		assertEquals("http://docs.google.com/gview?embedded=true&url=" + ClubService.start()
				+ "/files/membership-form.pdf", loadedUrl(page));
	}

	@Test
	public void merchandiseListOpensMerchandiseDetail() {
		MerchandiseList list = startTab(MerchandiseList.class, "Club Shop", 7);
		// In list rows the date field carries the item name and the title field carries the price.
		assertEquals("Home Jersey 2026", rowText(list, R.id.lst, 0, R.id.txtDate));
		assertEquals("Price: $ 89.95", rowText(list, R.id.lst, 0, R.id.txtTitle));
		click(list, R.id.lst, 0);
		Merchandise d = follow(list, Merchandise.class);
		// The detail fills asynchronously; the wait on the link field, which comes last, covers
		// the price, type and size fields.
		waitFor(() -> text(d, R.id.txtUrlLink).length() > 0);
		assertEquals("Home Jersey 2026", text(d, R.id.txtScreenTitle));
		assertEquals("Price: $ 89.95", text(d, R.id.txtCost));
		assertEquals("Type: Apparel", text(d, R.id.txtType));
		assertEquals("Size: S, M, L, XL", text(d, R.id.txtSize));
		assertEquals("- https://www.northbankrovers.example/shop\n", text(d, R.id.txtUrlLink));
	}

	@Test
	public void merchandiseAsWebLinkWithoutLinkSaysNoDataAndCloses() {
		// the club's merchandise rows are all "Detail": no link to load
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "merchandise_web", "name", "Club Shop", "tabid", 7));
		// With no link to load, the page shows the no-data dialog; shownDialog skips a progress
		// dialog that may still be the latest one.
		AlertDialog dialog = shownDialog();
		assertEquals(page.getString(R.string.no_data), shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
		// Until OK is pressed the page is not finishing, which ties the close to the button and
		// not to the failed lookup.
		assertFalse(page.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Finishing follows the click through the main looper, hence the wait instead of a direct
		// assertion.
		waitFor(page::isFinishing);
	}

	@Test
	public void weblinkRowOpensWebLinkPageWithItsUrl() {
		Event list = startTab(Event.class, "Club Events", 2);
		assertEquals("Season Launch Tickets", rowText(list, R.id.lst, 2, R.id.txt));
		// A web link row skips the detail screen and opens WebLinkPage directly, with the row's
		// title as the screen title and its url loaded.
		click(list, R.id.lst, 2);
		WebLinkPage page = follow(list, WebLinkPage.class);
		assertEquals("Season Launch Tickets", text(page, R.id.txtScreenTitle));
		assertEquals("https://www.northbankrovers.example/tickets", loadedUrl(page));
	}

	/** Starts a list screen as Home starts its tab. */
	private static <T extends Activity> T startTab(Class<T> screen, String name, int tabid) {
		// Every list screen here keeps its rows in the view with id lst, so one id serves all
		// tabs.
		return startList(screen, intent(screen, "name", name, "tabid", tabid), R.id.lst);
	}

	/** Follows a list screen that another list opened and waits for its rows. */
	private static <T extends Activity> T followList(Activity from, Class<T> screen) {
		// The list opened by another list loads its rows itself, so its rows are awaited before it
		// is returned.
		T a = follow(from, screen);
		waitForRows(a, R.id.lst);
		return a;
	}

	/**
	 * Taps an event row, follows into EventDetail and waits for its related-link field, which
	 * fills after the rest of the detail.
	 */
	private static EventDetail openEvent(Event list, int pos) {
		click(list, R.id.lst, pos);
		EventDetail d = follow(list, EventDetail.class);
		waitFor(() -> text(d, R.id.txtUrlLink).length() > 0);
		return d;
	}

	/** A detail row's view, scrolled off and used again for a web link row, hides the detail row's icon. */
	private static void assertIconOnlyOnDetailRows(Activity list, int detail, int weblink) {
		ListView lst = (ListView) list.findViewById(R.id.lst);
		// The detail row is drawn fresh first so that its icon is visible.
		View row = lst.getAdapter().getView(detail, null, lst);
		assertEquals(View.VISIBLE, row.findViewById(R.id.imgIcon).getVisibility());
		// Passing the detail row's view as the recycled view for the web link row checks that the
		// adapter hides the icon again on reuse, not only on fresh rows.
		assertEquals(View.GONE, lst.getAdapter().getView(weblink, row, lst).findViewById(R.id.imgIcon).getVisibility());
	}

	/** A gallery entry is a layout of its title and its image. */
	private static String galleryTitle(LinearLayout gallery, int i) {
		// Child 0 of a gallery entry is its title and child 1 its image.
		return ((TextView) ((ViewGroup) gallery.getChildAt(i)).getChildAt(0)).getText().toString();
	}

	private static boolean imageShown(View v) {
		// Gallery entries are layouts whose second child is the image, while the medium image is a
		// plain ImageView, so both kinds are accepted.
		ImageView img = (ImageView) (v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(1) : v);
		return img.getDrawable() != null;
	}
}
