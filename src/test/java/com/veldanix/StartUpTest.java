/*
 * Tests the way into the app against the club service. It covers Splash storing club settings,
 * Login with its field checks, failures and remembered user, and the sponsor page with its delay.
 * It also covers Home's tab layout and More list, About, push registration and team mode's route
 * into a sub-team. Most tests read the intent a screen records as its next screen and then start
 * that screen themselves. startHome writes the preferences Splash would store, starts Home, and
 * collects the tab specs by selecting each tab through TabHostWithViews.
 */
package com.veldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.beans.userBean;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import clubservice.ClubService;

/**
 * The way into the app: Splash, Login, SponserSplash, Home and its More tab,
 * About, push registration, and team mode's route to a sub-team's screens.
 */
public class StartUpTest extends ClubTestCase {

	@Test
	public void splashReadsTheClubSettingsAndOpensLogin() {
		// Cleared first, so the asserted logo text can only come from this Splash run.
		Utils.logoText = null;
		Splash splash = start(Splash.class, intent(Splash.class));
		// Splash's stored settings are checked only after it has recorded its next screen.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals("Northbank Rovers FC", Utils.logoText);
		assertTrue(Utils.logoPath.endsWith("/files/club-logo.png"));
		SharedPreferences shf = defaults();
		// Each default passed to the getter is the opposite of the expected value, so a missing
		// key fails rather than passing by chance.
		assertTrue(shf.getBoolean("userloginforapp", false));
		assertFalse(shf.getBoolean("IsTeam", true));
		assertEquals(1, shf.getInt("delay", 0));
		Login login = follow(splash, Login.class);
		assertEquals("Login", text(login, R.id.txtScreenTitle));
		assertEquals("", text(login, R.id.editUser));
	}

	@Test
	public void rememberedLoginOpensSponsorSplashAndTheNextStartSkipsLogin() {
		// With remember set to true, Login is expected to store "check" along with the profile
		// that the second Splash below relies on.
		Login login = login("jsmith", "secret1", true);
		assertEquals(SponserSplash.class.getName(), nextScreen(login));
		SharedPreferences spf = app().getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
		assertEquals("12", spf.getString("userid", null));
		assertEquals("John Smith", spf.getString("name", null));
		assertEquals("john.smith@mail.example", spf.getString("email", null));
		assertEquals("0412 555 018", spf.getString("phone", null));
		assertEquals("jsmith", spf.getString("username", null));
		// Of all the login fields, only the password must be absent from the stored profile.
		assertFalse("the password is not kept", spf.contains("password"));
		assertTrue(spf.getBoolean("check", false));
		assertEquals("12", userBean.getId());

		Splash splash = start(Splash.class, intent(Splash.class));
		assertEquals(SponserSplash.class.getName(), nextScreen(splash));
	}

	@Test
	public void forgotPasswordAndRegistrationOpenTheirClubPages() {
		Login login = start(Login.class, intent(Login.class));
		int[] buttons = { R.id.btnForgotton, R.id.btnSignUp };
		String[] titles = { "Forgot Password", "Registration" };
		String[] urls = { "http://clubportal.example/ForgotPassword.aspx?clubid=7",
				"http://clubportal.example/Registration.aspx?clubid=7" };
		// For each button, the recorded intent must carry the page's title and URL, and the
		// WebLinkPage started from it must show that title and load that URL.
		for (int k = 0; k < buttons.length; k++) {
			login.findViewById(buttons[k]).performClick();
			// peek leaves the intent queued, so follow can still start the page from it.
			Intent i = shadowOf(login).peekNextStartedActivity();
			assertEquals(titles[k], i.getStringExtra("title"));
			assertEquals(urls[k], i.getStringExtra("url"));
			WebLinkPage page = follow(login, WebLinkPage.class);
			assertEquals(titles[k], text(page, R.id.txtScreenTitle));
			assertEquals(urls[k], shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
		}
	}

	@Test
	public void sponsorSplashShowsTheSponsorPageThenHomeAfterTheClubDelay() {
		// A one-second delay gives the timing check below a floor: Home must not be recorded
		// before 1,000,000,000 ns have passed since t0.
		defaults().edit().putInt("delay", 1).commit(); // as Splash stores the club's delayTime
		long t0 = System.nanoTime();
		SponserSplash s = start(SponserSplash.class, intent(SponserSplash.class));
		WebView web = (WebView) s.findViewById(R.id.web);
		assertEquals("http://clubportal.example/SponsorPage.aspx?clubid=7", shadowOf(web).getLastLoadedUrl());
		assertEquals(Home.class.getName(), nextScreen(s));
		assertTrue("Home opened before the delay", System.nanoTime() - t0 >= 1_000_000_000L);
		// The sponsor screen must also finish itself once it has handed over to Home.
		waitFor(s::isFinishing);
	}

	@Test
	public void homeBuildsItsTabsFromTheClubAndPutsTheRestUnderMore() {
		List<TabHost.TabSpec> specs = startHome(false);
		// Parallel arrays, one entry per tab in order: label, "name" extra, target class and
		// "tabid" extra. The 0 for More matches either an extra of 0 or none at all, since 0 is
		// the default given to getIntExtra.
		String[] titles = { "News", "Events", "Fixtures", "Results", "Sponsors", "More" };
		String[] names = { "Club News", "Club Events", "Fixtures", "Results", "Our Sponsors", "More" };
		Class<?>[] screens = { News.class, Event.class, FixtureList.class, ResultScren.class, Sponsor.class, More.class };
		int[] tabids = { 3, 2, 5, 11, 4, 0 };
		assertEquals(titles.length, specs.size());
		for (int k = 0; k < specs.size(); k++) {
			Intent content = shadowOf(specs.get(k)).getContentAsIntent();
			assertEquals(titles[k], shadowOf(specs.get(k)).getIndicatorLabel());
			assertEquals(screens[k].getName(), content.getComponent().getClassName());
			assertEquals(names[k], content.getStringExtra("name"));
			assertEquals(tabids[k], content.getIntExtra("tabid", 0));
		}
		More more = start(More.class, shadowOf(specs.get(5)).getContentAsIntent());
		assertEquals("More", text(more, R.id.txtScreenTitle));
		// All nineteen rows are read from each row's R.id.txt, in adapter order.
		assertEquals(Arrays.asList("About the App", "Membership", "Club Shop", "Grounds", "Training", "Our Teams",
				"Ladders", "Statistics", "Player Profiles", "Photo Gallery", "Videos", "Notifications", "Contact Us",
				"Committee", "Facebook", "Twitter", "My Team News", "Club Messages", "Settings"), rows(more));
	}

	@Test
	public void aboutShowsTheDeveloperSocialButtonsAndBanner() {
		About about = start(About.class, intent(About.class, "name", "About the App", "tabid", 1));
		// About fills its fields only after its reply, so the test waits for a non-empty name.
		waitFor(() -> text(about, R.id.txtName).length() > 0);
		assertEquals("Name: Veldanix Apps", text(about, R.id.txtName));
		assertEquals("Emali: support@veldanix.example", text(about, R.id.txtEmail));
		assertEquals("Phone: 1300 555 210", text(about, R.id.txtPhone));
		assertEquals("WebSite: www.veldanix.example", text(about, R.id.txtWebSite));
		assertEquals("Veldanix builds mobile apps for community sports clubs.", text(about, R.id.txtDesc));
		// The Facebook and Twitter buttons show while the link button stays gone. The Twitter
		// click must open WebLinkPage with the screen's "name" as its title.
		assertEquals(View.VISIBLE, about.findViewById(R.id.btnFb).getVisibility());
		assertEquals(View.VISIBLE, about.findViewById(R.id.btnTwt).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.btnLink).getVisibility());
		WebView banner = (WebView) about.findViewById(R.id.webAdd);
		assertEquals("http://clubportal.example/admin/bannershow.aspx?clubid=7", shadowOf(banner).getLastLoadedUrl());
		about.findViewById(R.id.btnTwt).performClick();
		Intent twt = shadowOf(about).getNextStartedActivity();
		assertEquals(WebLinkPage.class.getName(), twt.getComponent().getClassName());
		assertEquals("About the App", twt.getStringExtra("title"));
		assertEquals("https://twitter.example/veldanix", twt.getStringExtra("url"));
	}

	@Test
	public void openingHomeRegistersForPushWithTheUserAndClub() throws Exception {
		userBean.setId("12"); // as Login stores it for jsmith
		List<TabHost.TabSpec> specs = startHome(false);
		// Asks the Google Cloud Messaging instance for a registration id, which the expected
		// record must carry together with user 12 and club 7.
		String regId = GoogleCloudMessaging.getInstance(app()).register("583019274461");
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("registrationId", regId);
		expected.put("userid", "12");
		expected.put("clubid", "7");
		// On failure, the message lists every recorded registration. Map equality ignores key
		// order, so the LinkedHashMap only fixes how the map prints.
		assertTrue(ClubService.pushRegistrations().toString(), ClubService.pushRegistrations().contains(expected));
		assertEquals(6, specs.size());
		assertEquals("News", shadowOf(specs.get(0)).getIndicatorLabel());
	}

	@Test
	public void loginWithAnEmptyFieldMarksItAndSendsNothing() {
		Login login = start(Login.class, intent(Login.class));
		EditText user = (EditText) login.findViewById(R.id.editUser);
		EditText pass = (EditText) login.findViewById(R.id.editPass);
		// With both fields empty, the error must appear on the user field.
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals("Please Enter Username", String.valueOf(user.getError()));
		user.setText("jsmith");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals("Please Enter Password", String.valueOf(pass.getError()));
		// No progress dialog and no recorded screen show that Login never sent a request.
		assertNull("no request (no progress dialog)", ShadowDialog.getLatestDialog());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void loginWithoutRememberLeavesTheNextLoginEmpty() {
		// With remember off, a fresh Login must come up with both fields empty.
		assertEquals(SponserSplash.class.getName(), nextScreen(login("jsmith", "secret1", false)));
		Login next = start(Login.class, intent(Login.class));
		assertEquals("", text(next, R.id.editUser));
		assertEquals("", text(next, R.id.editPass));
	}

	@Test
	public void screensThatCannotReachTheServiceSaySo() {
		// Inside this block, Login must show the no_internet string while About and ContactUs show
		// invalid, and Login must open no further screen.
		whileTheServiceIsDown(() -> {
			Login login = login("jsmith", "secret1", true);
			assertEquals(login.getString(R.string.no_internet), dialogMessage());
			assertNull(shadowOf(login).getNextStartedActivity());
			About about = start(About.class, intent(About.class, "name", "About the App", "tabid", 1));
			assertEquals(about.getString(R.string.invalid), dialogMessage());
			ContactUs contact = start(ContactUs.class, intent(ContactUs.class, "name", "Contact Us", "tabid", 19));
			assertEquals(contact.getString(R.string.invalid), dialogMessage());
		});
	}

	@Test
	public void loginWithAWrongPasswordShowsInvalid() {
		Login login = login("jsmith", "wrong", false);
		assertEquals(login.getString(R.string.invalid), dialogMessage());
		assertNull(shadowOf(login).getNextStartedActivity());
		// A failed login must leave no user id in "LOGIN".
		assertNull(app().getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getString("userid", null));
	}

	@Test
	public void loginWithAnInactiveAccountShowsNotActive() {
		Login login = login("oldmember", "secret2", true);
		assertEquals(login.getString(R.string.not_active), dialogMessage());
		assertNull(shadowOf(login).getNextStartedActivity());
		// "remember me" does not let an inactive account skip Login next time
		assertFalse(login.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).getBoolean("check", true));
	}

	@Test
	public void moreOpensAHiddenTabsScreen() {
		More more = start(More.class, shadowOf(startHome(false).get(5)).getContentAsIntent());
		// Row 5 of More is "Our Teams", whose intent must carry tabid 10 through to
		// TeamListActivity.
		assertEquals("Our Teams", rowText(more, R.id.lst, 5, R.id.txt));
		click(more, R.id.lst, 5);
		Intent next = shadowOf(more).peekNextStartedActivity();
		assertEquals("Our Teams", next.getStringExtra("name"));
		assertEquals(10, next.getIntExtra("tabid", 0));
		TeamListActivity teams = follow(more, TeamListActivity.class);
		waitForRows(teams, R.id.lst);
		assertEquals("Our Teams", text(teams, R.id.txtScreenTitle));
		assertEquals("Senior Men", rowText(teams, R.id.lst, 0, R.id.txt));
	}

	@Test
	public void teamModeRoutesATabThroughTeamAndSubTeamToTheSubTeamsNewsAndItsLinks() {
		// With IsTeam true, Home's first tab targets TeamList, where the non-team layout has News.
		Intent tab = shadowOf(startHome(true).get(0)).getContentAsIntent();
		assertEquals(TeamList.class.getName(), tab.getComponent().getClassName());
		TeamList teams = startList(TeamList.class, tab, R.id.lst);
		assertEquals(Arrays.asList("Seniors", "Juniors"), rows(teams));
		click(teams, R.id.lst, 0);
		SubTeam sub = follow(teams, SubTeam.class);
		waitForRows(sub, R.id.lst);
		assertEquals(Arrays.asList("Senior Men", "Senior Women"), rows(sub));
		click(sub, R.id.lst, 0);
		Intent toNews = shadowOf(sub).peekNextStartedActivity();
		// Choosing Senior Men must pass its sub-team id 101 along with News's tabid 3.
		assertEquals(101, toNews.getIntExtra("id", 0));
		assertEquals(3, toNews.getIntExtra("tabid", 0));
		News news = follow(sub, News.class);
		waitForRows(news, R.id.lst);
		assertEquals("Club News", text(news, R.id.txtScreenTitle));
		assertEquals(2, ((ListView) news.findViewById(R.id.lst)).getAdapter().getCount());
		assertEquals("Seniors win the 2026 premiership", rowText(news, R.id.lst, 0, R.id.txtTitle));
		click(news, R.id.lst, 0);
		assertEquals(3, shadowOf(news).peekNextStartedActivity().getIntExtra("tabid", 0));
		NewsDetail detail = follow(news, NewsDetail.class);
		TextView links = (TextView) detail.findViewById(R.id.txtUrlLink);
		// The link view becomes visible once the detail has loaded. Each link is listed as "- "
		// plus the URL and a newline.
		waitFor(() -> links.getVisibility() == View.VISIBLE);
		assertEquals("Seniors win the 2026 premiership", text(detail, R.id.txtNewsTitle));
		assertEquals("- https://www.northbankrovers.example/news/premiership-2026\n"
				+ "- https://www.league.example/grand-final-2026\n", links.getText().toString());
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static SharedPreferences defaults() {
		return PreferenceManager.getDefaultSharedPreferences(app());
	}

	/** Starts Home with the settings Splash stores for this club, and returns its tabs in order. */
	private static List<TabHost.TabSpec> startHome(boolean isTeam) {
		// userloginforapp is set alongside IsTeam, as Splash stores it for this club.
		defaults().edit().putBoolean("IsTeam", isTeam).putBoolean("userloginforapp", true).commit();
		start(Home.class, intent(Home.class));
		waitFor(() -> Home.tabHost.getTabWidget().getTabCount() > 0);
		// The extracted shadow's getCurrentTabSpec reads the selected tab, so selecting each index
		// in turn collects every spec in tab order.
		TabHostWithViews host = Shadow.extract(Home.tabHost);
		List<TabHost.TabSpec> specs = new ArrayList<>();
		for (int k = 0; k < Home.tabHost.getTabWidget().getTabCount(); k++) {
			Home.tabHost.setCurrentTab(k);
			specs.add(host.getCurrentTabSpec());
		}
		return specs;
	}

	private static Login login(String user, String pass, boolean remember) {
		// Fills both fields and the remember box, then clicks Login. Waiting for the result is
		// left to the caller.
		Login login = start(Login.class, intent(Login.class));
		((TextView) login.findViewById(R.id.editUser)).setText(user);
		((TextView) login.findViewById(R.id.editPass)).setText(pass);
		((CheckBox) login.findViewById(R.id.chkRemember)).setChecked(remember);
		login.findViewById(R.id.btnLogin).performClick();
		return login;
	}

	/** The message of the dialog shown once the login's progress dialog is gone. */
	private static String dialogMessage() {
		return shadowOf(shownDialog()).getMessage().toString();
	}

	/** The class of the screen the activity's worker opens (recorded, not started). */
	private static String nextScreen(Activity a) {
		// getNextStartedActivity consumes the recorded intent, so a second call on the same
		// activity sees the intent after it.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	private static List<String> rows(Activity a) {
		List<String> rows = new ArrayList<>();
		// Reads R.id.txt of each row of R.id.lst, in adapter order.
		for (int r = 0; r < ((ListView) a.findViewById(R.id.lst)).getAdapter().getCount(); r++)
			rows.add(rowText(a, R.id.lst, r, R.id.txt));
		return rows;
	}
}
