/*
 * Checks two things. First, a screen left before its club-service reply arrives must close its
 * progress dialog and must show no dialog when the late reply lands. Second, a detail screen
 * created without its list's data must finish straight away. leaveWhileLoading holds every service
 * call on a latch, leaves the screen, and only then releases the reply. It then joins the held
 * threads and drains the main looper before it compares the latest dialog.
 */
package com.veldanix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens that the user leaves while their data is still on its way, and detail
 * screens that Android restores after the app's process was killed in the background.
 */
public class LeavingScreensTest extends ClubTestCase {

	@Test
	public void aScreenLeftWhileLoadingClosesItsProgressAndOpensNothingLater() {
		leaveWhileLoading(About.class, "name", "About the App", "tabid", 1);
		leaveWhileLoading(GraoundsActivity.class, "name", "Grounds", "tabid", 8);
		leaveWhileLoading(TeamList.class, "name", "Teams", "tabid", 1);
		leaveWhileLoading(TeamListActivity.class, "name", "Our Teams", "tabid", 10);
		// Senior Women (sub-team 102) has no images: the late reply would say "no data"
		leaveWhileLoading(TeamImages.class, "id", 102, "name", "Photo Gallery", "tabid", 15);

		// NewsDetail is opened with "pos" 0, so the News list is loaded first. NewsByUser and
		// PlayerList play the same part for their detail screens below.
		startList(News.class, intent(News.class, "name", "Club News", "tabid", 3), R.id.lst);
		leaveWhileLoading(NewsDetail.class, "pos", 0, "tabid", 3);
		// commit() writes at once, so user 12 is stored in "LOGIN" before NewsByUser starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", Context.MODE_PRIVATE)
				.edit().putString("userid", "12").commit();
		startList(NewsByUser.class, intent(NewsByUser.class, "name", "My Team News", "tabid", 24), R.id.lst);
		leaveWhileLoading(NewsByUserDetail.class, "pos", 0, "tabid", 24);
		startList(PlayerList.class, intent(PlayerList.class, "name", "Player Profiles", "tabid", 14), R.id.lst);
		leaveWhileLoading(PlayerDetails.class, "pos", 0, "name", "Player Profiles", "tabid", 14);
	}

	@Test
	public void aDetailScreenRestoredWithoutItsListCloses() {
		// Clearing the list's static field leaves the detail screen nothing to take its "pos"
		// from.
		ClubMessageList.clubmsglist = null;
		assertRestoredAndClosed(ClubMessageListDetail.class, "pos", 1, "name", "Club Messages");
		GraoundsActivity.graounds = null;
		assertRestoredAndClosed(GroundsDetail.class, "pos", 0, "tabid", 8);
	}

	/**
	 * Opens the screen and leaves it, as the back key does, while the club service
	 * still holds its reply back; then lets the reply arrive.
	 */
	private static void leaveWhileLoading(Class<? extends Activity> screen, Object... extras) {
		Intent i = intent(screen, extras);
		String name = screen.getSimpleName();
		// Every held service call waits on this latch. The finally below opens it even when an
		// assertion fails, so no worker thread stays blocked.
		CountDownLatch reply = new CountDownLatch(1);
		// Copy-on-write, because service threads add to the list while the test thread reads it.
		List<Thread> held = new CopyOnWriteArrayList<>();
		// One-element array so the lambda can hand the progress dialog out to the final
		// assertSame.
		Dialog[] loading = new Dialog[1];
		onServiceCalls(() -> {
			held.add(Thread.currentThread());
			try {
				// The wait is bounded at 15 seconds, so a missed countDown cannot hang the run.
				reply.await(15, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}, () -> {
			try {
				ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, i).setup();
				// The screen is left only once a service call is held, so its reply is surely
				// still pending.
				waitFor(() -> !held.isEmpty());
				// The latest dialog at this moment is taken to be the screen's progress dialog.
				loading[0] = ShadowDialog.getLatestDialog();
				// finish() followed by pause, stop and destroy, the sequence the back key drives.
				c.get().finish();
				c.pause().stop().destroy();
				assertFalse(name + " left its progress showing", loading[0].isShowing());
			} finally {
				reply.countDown();
			}
			// Joining the released threads lets their late replies post to the main looper. Idling
			// it afterwards runs what they posted, so any dialog they open exists before the
			// check.
			for (Thread t : held)
				try {
					t.join(15000);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			shadowOf(Looper.getMainLooper()).idle();
		});
		// Had the late reply shown a dialog, the latest dialog would no longer be the progress
		// one.
		assertSame(name + " opened a dialog once left", loading[0], ShadowDialog.getLatestDialog());
	}

	private static void assertRestoredAndClosed(Class<? extends Activity> detail, Object... extras) {
		// Only create() runs, and the detail screen must already be finishing by then.
		assertTrue(detail.getSimpleName(), Robolectric.buildActivity(detail, intent(detail, extras)).create().get().isFinishing());
	}
}
