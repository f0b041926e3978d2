/*
 * Drives the app from Splash towards Home as a user would, printing each screen it reaches. At
 * Home it prints the label of every tab and each row of the More list. next waits until the
 * current screen records an intent, then starts the class named in that intent's component. Login
 * is filled in and clicked only if Splash leads to it; either way, one further next call follows.
 */
package com.veldanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts the app as Android does, from its launcher activity Splash, with
 * Robolectric as the host and the club service stand-in on loopback, and
 * follows its own flow to Home. Not a test: run it by name (see README).
 */
public class RunApp extends ClubTestCase {

	@Test
	public void run() {
		Activity screen = start(Splash.class, intent(Splash.class));
		System.out.println("Screen: Splash");
		screen = next(screen);
		// Login is handled only when Splash leads to it. After Login, one more next reaches its
		// follow-up screen, just as after Splash alone.
		if (screen instanceof Login) {
			((TextView) screen.findViewById(R.id.editUser)).setText("jsmith");
			((TextView) screen.findViewById(R.id.editPass)).setText("secret1");
			System.out.println("  typed user jsmith and its password, clicked Login");
			screen.findViewById(R.id.btnLogin).performClick();
			screen = next(screen);
		}
		screen = next(screen);
		// Tabs are walked only after Home has added at least one.
		waitFor(() -> Home.tabHost.getTabWidget().getTabCount() > 0);
		// The custom shadow exposes the current tab's spec, so each index is selected in turn to
		// read its label.
		TabHostWithViews tabs = Shadow.extract(Home.tabHost);
		for (int i = 0; i < Home.tabHost.getTabWidget().getTabCount(); i++) {
			Home.tabHost.setCurrentTab(i);
			TabHost.TabSpec spec = tabs.getCurrentTabSpec();
			System.out.println("  tab: " + shadowOf(spec).getIndicatorLabel());
			// The "more" tab's content intent is started directly so its list rows can be printed.
			if ("more".equals(spec.getTag())) {
				Activity more = start(More.class, shadowOf(spec).getContentAsIntent());
				ListView lst = (ListView) more.findViewById(R.id.lst);
				for (int r = 0; r < lst.getAdapter().getCount(); r++)
					System.out.println("    More: " + rowText(more, R.id.lst, r, R.id.txt));
			}
		}
	}

	private static Activity next(Activity from) {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent i = shadowOf(from).getNextStartedActivity();
		Activity screen = start(classOf(i), i);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		return screen;
	}

	/**
	 * Resolves a recorded intent's component to a class; an unknown class name fails the run as an
	 * AssertionError.
	 */
	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent i) {
		try {
			return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
