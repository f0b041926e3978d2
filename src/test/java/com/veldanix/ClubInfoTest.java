/*
 * Drives the club information screens under Robolectric, starting each from the intent its caller
 * builds and checking what it shows and which screen or intent it starts next. The base class
 * helpers start a screen, wait for worker threads by idling the main looper, tap list rows and
 * follow the next started activity into a new screen. Tests of user-specific screens first write a
 * user id or a whole user into the LOGIN shared preferences. The German-locale test puts the
 * previous default locale back in a finally block, so later tests still see English dates.
 */
package com.veldanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import clubservice.ClubService;

/**
 * The club's information screens under More: notifications, contact, committee,
 * Facebook and Twitter, club messages, settings, and the web link page.
 */
public class ClubInfoTest extends ClubTestCase {

	@Test
	public void notificationArchiveOpensTheNotification() {
		ArchivNotification list = startList(ArchivNotification.class,
				intent(ArchivNotification.class, "name", "Notifications"), R.id.lst);
		// The count of two and the row texts come from the club service's notification data;
		// startList has already waited for the rows to arrive.
		assertEquals(2, list.lst.getAdapter().getCount());
		assertEquals("Training is cancelled tonight because the ground is closed.",
				rowText(list, R.id.lst, 0, R.id.txtTitle));
		// The date cell shows a short weekday, a zero-padded day, the full month name and the
		// year, with two spaces before the year, rather than the service's own date text.
		assertEquals("Wed 14 October  2026", rowText(list, R.id.lst, 0, R.id.txtDate));

		// Tapping the second row starts NotificationDetail; follow checks the class of the started
		// intent and then starts that screen from the same intent.
		click(list, R.id.lst, 1);
		NotificationDetail detail = follow(list, NotificationDetail.class);
		// The detail screen takes its title from the list's name extra, shows the date in the
		// headline field and puts the message in the description field.
		assertEquals("Notifications", text(detail, R.id.txtScreenTitle));
		assertEquals("Fri 02 October  2026", text(detail, R.id.txtNewsTitle));
		assertEquals("Presentation Night tickets are now on sale.", text(detail, R.id.txtDesc));
	}

	@Test
	public void serviceDatesAreReadOnADeviceInAnotherLanguage() {
		// the service writes English months ("Oct 14 2026"); the screens show them in the device's language
		Locale device = Locale.getDefault();
		// The default locale changes only inside this try, and the finally block restores it even
		// when an assertion fails, so no other test inherits German names.
		Locale.setDefault(Locale.GERMANY);
		try {
			ArchivNotification archive = startList(ArchivNotification.class,
					intent(ArchivNotification.class, "name", "Notifications"), R.id.lst);
			// German short weekdays carry a trailing dot, and the gap before the year stays at two
			// spaces, as in the English form.
			assertEquals("Mi. 14 Oktober  2026", rowText(archive, R.id.lst, 0, R.id.txtDate));
			click(archive, R.id.lst, 1);
			assertEquals("Fr. 02 Oktober  2026", text(follow(archive, NotificationDetail.class), R.id.txtNewsTitle));

			// Club messages belong to a user, so a user id is stored in LOGIN before that list
			// starts.
			login().edit().putString("userid", "12").commit();
			ClubMessageList messages = startList(ClubMessageList.class,
					intent(ClubMessageList.class, "tabid", 25, "name", "Club Messages"), R.id.lst);
			assertEquals("Mo. 19 Oktober  2026", rowText(messages, R.id.lst, 0, R.id.txtDate));
			click(messages, R.id.lst, 1);
			assertEquals("Do. 15 Oktober  2026", text(follow(messages, ClubMessageListDetail.class), R.id.txtNewsTitle));

			Event events = startList(Event.class, intent(Event.class, "name", "Club Events", "tabid", 2), R.id.lst);
			// The event row's image cell holds a line break and a number, the same text the
			// English test in ClubListsTest expects, so it does not depend on the locale.
			assertEquals("\n12", rowText(events, R.id.lst, 0, R.id.img));
			// Fixture and training rows use the same long weekday, day, month and year form, so
			// they are checked under German too.
			FixtureList fixtures = startList(FixtureList.class, intent(FixtureList.class, "name", "Fixtures", "tabid", 5), R.id.lst);
			assertEquals("Sa. 21 November  2026", rowText(fixtures, R.id.lst, 0, R.id.txtDate));
			TrainingScreen training = startList(TrainingScreen.class,
					intent(TrainingScreen.class, "name", "Training", "tabid", 9), R.id.lst);
			assertEquals("Di. 17 November  2026", rowText(training, R.id.lst, 0, R.id.txtDate));
		} finally {
			Locale.setDefault(device);
		}
	}

	@Test
	public void contactUsShowsTheClubAndItsSocialPages() {
		ContactUs contact = start(ContactUs.class, intent(ContactUs.class, "name", "Contact Us", "tabid", 19));
		// The contact fields fill in after a worker call returns, so the test waits for the club
		// name to be non-empty before reading any field.
		waitFor(() -> text(contact, R.id.txtClub_Name).length() > 0);
		assertEquals("Northbank Rovers FC", text(contact, R.id.txtClub_Name));
		assertEquals("1 Riverside Drive", text(contact, R.id.txtAddress));
		assertEquals("Northbank VIC\nAustralia 3031", text(contact, R.id.txtAddressOther));
		assertEquals("(03) 9555 0170", text(contact, R.id.txtPhone));
		assertEquals("Rovers Park", text(contact, R.id.txtGround));
		// The ground address is checked for visibility before its text, because a hidden view that
		// still holds text would pass the text check alone.
		assertEquals(View.VISIBLE, contact.findViewById(R.id.txtGroundAddress).getVisibility());
		assertEquals("1 Riverside Drive, Northbank VIC 3031", text(contact, R.id.txtGroundAddress));

		// This icon only starts an activity; the test reads the url extra from that intent without
		// starting the screen.
		contact.findViewById(R.id.imgContact_twt).performClick();
		assertEquals("https://twitter.example/northbankrovers",
				shadowOf(contact).getNextStartedActivity().getStringExtra("url"));
		// The other icon is followed into WebLinkPage, which keeps the caller's screen name as its
		// title and loads the club's social page.
		contact.findViewById(R.id.imgContact_fb).performClick();
		WebLinkPage fb = follow(contact, WebLinkPage.class);
		assertEquals("Contact Us", text(fb, R.id.txtScreenTitle));
		assertEquals("https://www.facebook.example/northbankrovers", loadedUrl(fb));
	}

	@Test
	public void committeeListsTitlesAndNames() {
		CommitteeActivity committee = start(CommitteeActivity.class,
				intent(CommitteeActivity.class, "name", "Committee", "tabid", 20));
		TableLayout table = (TableLayout) committee.findViewById(R.id.tblCommittee);
		// Table rows are added once the worker returns, so the test waits for the first child; the
		// table then holds one row per committee member, three here.
		waitFor(() -> table.getChildCount() > 0);
		assertEquals(3, table.getChildCount());
		View first = table.getChildAt(0);
		assertEquals("President", cell(first, R.id.txtTitle));
		assertEquals("David Morgan", cell(first, R.id.txtName));
		// The phone and email cells are expected with their label prefixes in front of the values.
		assertEquals("Mobile: 0411 222 301", cell(first, R.id.txtPhone));
		assertEquals("Email: president@northbankrovers.example", cell(first, R.id.txtEmail));
		// The last row is child two of three, which checks that the members keep the order in
		// which they arrive.
		assertEquals("Treasurer", cell(table.getChildAt(2), R.id.txtTitle));
		assertEquals("Chris Walker", cell(table.getChildAt(2), R.id.txtName));
	}

	@Test
	public void facebookTabLoadsTheClubsPage() {
		// With the title extra fb and no url extra, the page must find the club's page itself; the
		// name extra becomes the screen title.
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "fb", "name", "Facebook", "tabid", 21));
		assertEquals("https://www.facebook.example/northbankrovers", loadedUrl(page));
		assertEquals("Facebook", text(page, R.id.txtScreenTitle));
	}

	@Test
	public void twitterFeedListsTweetsAndOpensTheClubsTwitterPage() {
		TwitterList feed = startList(TwitterList.class,
				intent(TwitterList.class, "name", "Twitter", "title", "twt", "tabid", 22), R.id.lst);
		assertEquals(2, feed.lst.getAdapter().getCount());
		assertEquals("NorthbankRovers", rowText(feed, R.id.lst, 0, R.id.txt_sender));
		// The date-time cell keeps the service's text as it is, with two spaces before the time,
		// unlike the reformatted dates on the notification and message lists.
		assertEquals("Oct 18 2026  5:42PM", rowText(feed, R.id.lst, 0, R.id.txt_datetime));
		assertEquals("NorthbankRovers: Premiers! The Senior Men win the 2026 flag, 82 to 54.",
				rowText(feed, R.id.lst, 0, R.id.txt_desc));

		click(feed, R.id.lst, 1);
		WebLinkPage page = follow(feed, WebLinkPage.class);
		// The intent carries the tweet's own link as its url extra; the next assertion shows that
		// this extra is not what gets loaded.
		assertEquals("https://twitter.example/northbankrovers/status/1002", page.getIntent().getStringExtra("url"));
		// the "twt" page asks the service for the club's Twitter page and loads that
		assertEquals("https://twitter.example/northbankrovers", loadedUrl(page));
	}

	@Test
	public void clubMessagesShowTheUsersMessages() {
		// A user id is stored first, as a logged-in user would have one, before the message list
		// starts.
		login().edit().putString("userid", "12").commit();
		ClubMessageList list = startList(ClubMessageList.class,
				intent(ClubMessageList.class, "tabid", 25, "name", "Club Messages"), R.id.lst);
		assertEquals(2, list.lst.getAdapter().getCount());
		assertEquals("Hi John, your 2027 membership renewal is due on 30 November.",
				rowText(list, R.id.lst, 0, R.id.txtTitle));
		assertEquals("Mon 19 October  2026", rowText(list, R.id.lst, 0, R.id.txtDate));

		click(list, R.id.lst, 1);
		// As with notifications, the detail's headline field holds the date and the description
		// holds the message text.
		ClubMessageListDetail detail = follow(list, ClubMessageListDetail.class);
		assertEquals("Club Messages", text(detail, R.id.txtScreenTitle));
		assertEquals("Thu 15 October  2026", text(detail, R.id.txtNewsTitle));
		assertEquals("Senior Men team meeting on Thursday at 7PM in the clubrooms.", text(detail, R.id.txtDesc));
	}

	@Test
	public void settingsShowTheUserAndTheRememberToggleClearsCheck() {
		// The helper stores a full user with the remember flag set; it takes the phone as a
		// parameter so the edit test can store an older number.
		UserDetail settings = settings("0412 555 018");
		assertEquals("John Smith", text(settings, R.id.txt_name));
		assertEquals("0412 555 018", text(settings, R.id.txt_phone));
		assertEquals("john.smith@mail.example", text(settings, R.id.txt_email));
		ToggleButton remember = (ToggleButton) settings.findViewById(R.id.btn_toggle);
		// The toggle starts checked because the stored check flag is true.
		assertTrue(remember.isChecked());

		// One tap clears the stored check flag and leaves the toggle unchecked and disabled, so it
		// cannot be tapped back on from this screen.
		remember.performClick();
		assertFalse(login().getBoolean("check", true));
		assertFalse(remember.isChecked());
		assertFalse(remember.isEnabled());
	}

	@Test
	public void editDetailsOpensTheProfilePageAndReloadsTheUserOnReturn() {
		UserDetail settings = settings("0400 000 000"); // stored before the user edits the phone online
		settings.findViewById(R.id.btn_editdetail).performClick();
		ShadowActivity shadow = shadowOf(settings);
		// The profile page starts only after some asynchronous work, so the test waits for the
		// started-for-result intent to appear.
		waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
		assertEquals(111, edit.requestCode);
		String url = "https://clubportal.example/admin/EditProfileApp.aspx?clubid=7&userid=12&key=5F2C9A71E4";
		// The url extra carries the club id, the user id and a key as query parameters, and it
		// must match exactly.
		assertEquals(url, edit.intent.getStringExtra("url"));

		EditInfoWebPage page = start(EditInfoWebPage.class, edit.intent);
		// The profile page is started from the same intent that settings built and loads its url
		// extra unchanged.
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
		page.onBackPressed();
		// Pressing back on the page sets the result code that settings is then given through
		// receiveResult.
		assertEquals(112, shadowOf(page).getResultCode());
		shadow.receiveResult(edit.intent, 112, null);
		// Getting that result makes settings load the user again, so both the screen and the
		// stored LOGIN phone change from the helper's older number to the one from the service.
		waitFor(() -> text(settings, R.id.txt_phone).equals("0412 555 018"));
		assertEquals("0412 555 018", login().getString("phone", ""));
		assertEquals("John Smith", text(settings, R.id.txt_name));
	}

	@Test
	public void webLinkLoadsAPlainUrlWithItsScheme() {
		// as PlayerDetails opens a player's sponsor link
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "Riverside Hardware", "url", "www.riversidehardware.example"));
		assertEquals("Riverside Hardware", text(page, R.id.txtScreenTitle));
		assertEquals("http://www.riversidehardware.example", loadedUrl(page));
		// With no map extra and a url that is not a PDF, the extra button stays hidden.
		assertEquals(View.GONE, page.findViewById(R.id.btnMapApp).getVisibility());
	}

	@Test
	public void mapPageOffersTheMapsApp() {
		// as GroundsDetail opens the Eastside Reserve ground
		String url = "https://maps.google.com/?f=d&daddr=-37.7610,145.0122";
		// The map extra is a geo URI for a maps app, separate from the web url that the WebView
		// loads.
		String geo = "geo:0,0?q=-37.7610,145.0122(Eastside Reserve)";
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "Eastside Reserve", "url", url, "map", geo));
		assertEquals(url, loadedUrl(page));
		View maps = page.findViewById(R.id.btnMapApp);
		assertEquals(View.VISIBLE, maps.getVisibility());

		// The extra button, shown here as the maps button, starts a VIEW intent whose data is
		// exactly the geo extra.
		maps.performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(geo, next.getDataString());
	}

	@Test
	public void pdfPageDownloadsThePdfIntoTheClubFolder() throws Exception {
		// as News opens its "2027 Season Draw (PDF)" row
		String pdf = ClubService.start() + "/files/season-draw.pdf";
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "2027 Season Draw (PDF)", "url", pdf));
		// A PDF url is loaded through the Google Docs viewer with the raw url appended, and the
		// same button then acts as a download button.
		assertEquals("http://docs.google.com/gview?embedded=true&url=" + pdf, loadedUrl(page));
		View download = page.findViewById(R.id.btnMapApp);
		assertEquals(View.VISIBLE, download.getVisibility());

		// External storage is marked mounted before the click so the download has a place to
		// write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		download.performClick();
		// The download runs off the main thread; the intent that opens the file appears only after
		// the download ends.
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent open = shadowOf(page).getNextStartedActivity();
		// The file goes into a SportsClub folder under external storage and keeps the last path
		// segment of the url as its name.
		File file = new File(Environment.getExternalStorageDirectory(), "SportsClub/season-draw.pdf");
		assertEquals("application/pdf", open.getType());
		// The opening intent has the PDF MIME type and points at the saved file, whose bytes must
		// equal the resource that ClubService serves.
		assertEquals(file.getPath(), open.getData().getPath());
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("clubservice/files/season-draw.pdf")) {
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
	}

	@Test
	public void pdfThatCannotBeDownloadedIsNotOpened() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WebLinkPage page = start(WebLinkPage.class,
				intent(WebLinkPage.class, "title", "Old draw", "url", ClubService.start() + "/files/no-such-draw.pdf"));
		page.findViewById(R.id.btnMapApp).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		// A failed download shows a toast and starts nothing, so no viewer opens a missing or
		// partial file.
		assertEquals("Download failed. Please try again.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	private static SharedPreferences login() {
		// The LOGIN preferences in private mode hold the user for these tests and are read back
		// after the screens change them.
		return RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
	}

	/** Settings as More's "Settings" row opens it, after Login stored the user jsmith. */
	private static UserDetail settings(String phone) {
		// Writes every field the settings screen shows, plus the user id, username, password and
		// check flag, and commits synchronously so the screen can read them when it starts.
		login().edit().putString("name", "John Smith").putString("phone", phone)
				.putString("email", "john.smith@mail.example").putString("userid", "12")
				.putBoolean("check", true).putString("username", "jsmith").putString("password", "secret1").commit();
		return start(UserDetail.class, intent(UserDetail.class, "name", "Settings", "title", "twt", "tabid", 101));
	}

	private static String cell(View row, int id) {
		// Rows of the committee table are plain views, not activities, so their text is read here
		// instead of through text().
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
