package com.veldanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.beans.userBean;
import com.utils.StaticData;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import clubservice.ClubService;

/**
 * Runs the app's screens under Robolectric against the club service stand-in,
 * started as the app starts them: from the intent their caller builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostWithViews.class)
public abstract class ClubTestCase {

	/**
	 * Runs before each test and sets the statics before any screen is started.
	 */
	@Before
	public void startClub() {
		ClubService.start();
		Context app = RuntimeEnvironment.getApplication();
		StaticData.appContext = app;
		StaticData.res = app.getResources();
		userBean.setClubid(app.getString(R.string.cid));
		// Resets the user id so a user set by one test does not carry into the next.
		userBean.setId("0");
	}

	/** Waits (bounded) for the app's worker threads, running the main looper. */
	static void waitFor(BooleanSupplier done) {
		// Gives up after 15 seconds. Each pass idles the main looper first so that posted UI work
		// runs before the check, then sleeps 20 ms.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for the screen");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static Intent intent(Class<?> screen, Object... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
		// Extras come as name and value pairs, so an odd count throws on the last name. Any value
		// that is neither Integer nor Boolean is cast to String, so a Long would throw
		// ClassCastException.
		for (int k = 0; k < extras.length; k += 2) {
			Object v = extras[k + 1];
			if (v instanceof Integer)
				i.putExtra((String) extras[k], (Integer) v);
			else if (v instanceof Boolean)
				i.putExtra((String) extras[k], (Boolean) v);
			else
				i.putExtra((String) extras[k], (String) v);
		}
		return i;
	}

	static <T extends Activity> T start(Class<T> screen, Intent i) {
		// setup() drives the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	/** Starts a list screen and waits until its list has rows. */
	static <T extends Activity> T startList(Class<T> screen, Intent i, int listId) {
		T a = start(screen, i);
		waitForRows(a, listId);
		return a;
	}

	/** Waits until the screen's list has rows, and returns the list. */
	static ListView waitForRows(Activity a, int listId) {
		ListView lst = (ListView) a.findViewById(listId);
		waitFor(() -> lst.getAdapter() != null && lst.getAdapter().getCount() > 0);
		return lst;
	}

	/** The dialog shown once the screen's progress dialog is gone. */
	static AlertDialog shownDialog() {
		waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// A ProgressDialog is itself an AlertDialog, so it is skipped until a message dialog
			// appears.
			return d != null && !(d instanceof ProgressDialog);
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The next screen that the activity started, built from its intent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// This consumes the next started intent, so a second follow on the same activity sees the
		// one after it.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null || !screen.getName().equals(next.getComponent().getClassName()))
			throw new AssertionError("expected " + screen.getSimpleName() + ", got " + next);
		return start(screen, next);
	}

	/** Clicks a row of a list, as a user taps it. */
	static void click(Activity a, int listId, int pos) {
		ListView lst = (ListView) a.findViewById(listId);
		shadowOf(lst).performItemClick(pos);
	}

	/** The text of a view in a row of a list, as its adapter draws it. */
	static String rowText(Activity a, int listId, int pos, int viewId) {
		ListView lst = (ListView) a.findViewById(listId);
		// Passing null for convertView makes the adapter inflate a fresh row, so no recycled view
		// affects the text.
		View row = lst.getAdapter().getView(pos, null, lst);
		return ((TextView) row.findViewById(viewId)).getText().toString();
	}

	/** The URL the screen's WebView was asked to load. */
	static String loadedUrl(Activity page) {
		WebView web = (WebView) page.findViewById(R.id.web);
		// Waits because some pages fetch their url from the service before loading it.
		waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
		return shadowOf(web).getLastLoadedUrl();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Runs the steps with the club service out of reach, as when its host is down. */
	static void whileTheServiceIsDown(Runnable steps) {
		onServiceCalls(() -> {
			throw new UncheckedIOException(new ConnectException("club service down"));
		}, steps);
	}

	/** Runs the steps; each call that the app makes to the club service first runs the given action. */
	static void onServiceCalls(Runnable call, Runnable steps) {
		ProxySelector net = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// Only requests whose path ends in .asmx count as service calls. Other urls, such
				// as file downloads, pass through untouched.
				if (uri.getPath().endsWith(".asmx"))
					call.run();
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
		try {
			steps.run();
		} finally {
			// Restores the previous selector even when the steps throw, so later tests can reach
			// the service.
			ProxySelector.setDefault(net);
		}
	}
}
